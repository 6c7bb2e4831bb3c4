/*
 * Shows a vertical, fixed-size RecyclerView filled by DvdListAdapter and puts a 50-dp Facebook
 * Audience Network banner into the banner container below it. The AdView is created in onCreate
 * and released in onDestroy, so onDestroy relies on onCreate having reached the line that builds
 * it.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

import unnamed.DvdAdListener;
import unnamed.DvdListAdapter;

public class DVDListActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dvd_list);
        getSupportActionBar().hide();
        recyclerView = findViewById(R.id.rDVDMainData);
        DvdListAdapter adapter = new DvdListAdapter(DVDListActivity.this);
        // The list's own size does not change with its content, so RecyclerView can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DVDListActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new DvdAdListener(this);
        // Loading runs asynchronously; DvdAdListener receives the load and error callbacks, and
        // the view is added to the container even before an ad arrives.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        adContainer.addView(adView);
    }

    @Override
    public void onDestroy() {
        // Frees the banner before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Takes a View so a layout can bind it through android:onClick; it behaves like the system
     * back key.
     */
    public void imgBack(View view) {
        onBackPressed();
    }
}

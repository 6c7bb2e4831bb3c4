/*
 * Lets the user pick one of three modes, shown as on/off icons, and saves the choice under "mode"
 * in the "tvR" preferences, restoring the highlight from that key on open. Each icon click both
 * redraws the icons through selectMode and commits the new value at once. OK opens
 * TVRemoteActivity, Cancel goes back, and a 90-dp Facebook banner is loaded into the banner
 * container and destroyed in onDestroy.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

import unnamed.ModeAdListener;

public class ModeActivity extends AppCompatActivity {

    public ImageView connectionIcon, irIcon, wifiIcon, okButton, cancelButton;
    public SharedPreferences.Editor prefsEditor;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);
        getSupportActionBar().hide();

        connectionIcon = findViewById(R.id.img_1);
        irIcon = findViewById(R.id.img_2);
        wifiIcon = findViewById(R.id.img_3);
        okButton = findViewById(R.id.bOk);
        cancelButton = findViewById(R.id.bCancel);

        // One editor is kept for the activity's lifetime and reused by every click handler.
        prefsEditor = getSharedPreferences("tvR", MODE_PRIVATE).edit();

        // select the previous one
        String lastMode = getSharedPreferences("tvR", MODE_PRIVATE).getString("mode", "Connection");
        // "Connection" is only the default; the connection icon actually stores "ip", so both map
        // to it. Any other stored value matches no branch and leaves the icons as the layout drew
        // them.
        if (lastMode.equalsIgnoreCase("Connection") || lastMode.equalsIgnoreCase("ip")) {
            selectMode(connectionIcon, irIcon, wifiIcon);
        } else if (lastMode.equalsIgnoreCase("ir")) {
            selectMode(irIcon, connectionIcon, wifiIcon);
        } else if (lastMode.equalsIgnoreCase("wifi")) {
            selectMode(wifiIcon, connectionIcon, irIcon);
        }

        connectionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMode(connectionIcon, irIcon, wifiIcon);

                // IP -> connection
                prefsEditor.putString("mode", "ip");
                // commit writes synchronously; its boolean result is not checked.
                prefsEditor.commit();
            }
        });

        irIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMode(irIcon, connectionIcon, wifiIcon);

                // Example: tapping the IR icon turns it on, turns the other two off and stores
                // "ir", which the check above reads the next time this screen opens.
                prefsEditor.putString("mode", "ir");
                prefsEditor.commit();
            }
        });

        wifiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMode(wifiIcon, connectionIcon, irIcon);

                prefsEditor.putString("mode", "wifi");
                prefsEditor.commit();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished, so back from the remote returns here;
                // TVRemoteActivity as shown reads the "spwremote" file, not "tvR".
                Intent intent = new Intent(ModeActivity.this, TVRemoteActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_90);
        AdListener adListener = new ModeAdListener(this);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        adContainer.addView(adView);
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    public void imgBack(View view) {
        onBackPressed();
    }

    /**
     * Argument order matters: the first view gets the on image and the other two the off image.
     */
    public void selectMode(ImageView selected, ImageView notSelected1, ImageView notSelected2) {
        selected.setImageResource(R.drawable.on_);
        notSelected1.setImageResource(R.drawable.off_);
        notSelected2.setImageResource(R.drawable.off_);
    }
}

/*
 * Turns a brand folder into a swipeable list of remotes: the intent extra "main" names an asset
 * folder, its sub-entries become remoteNames, and RemotePagerAdapter builds one page per name. The
 * back and next arrows are shown or hidden from the page index, both while swiping and when
 * tapped, and both paths compare that index with remoteNames.size().
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.RemotePagerAdapter;

public class ShowRemoteListActivity extends AppCompatActivity {

    public ViewPager pager;
    public ArrayList<String> remoteNames;
    public ImageView backButton, nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_remote_list);
        getSupportActionBar().hide();
        Intent intent = getIntent();
        String brandFolder = intent.getStringExtra("main");

        String[] remoteFolders;
        try {
            remoteFolders = getAssets().list(brandFolder);
        } catch (IOException e) {
            // An unreadable folder gives an empty list, so the pager shows no pages.
            remoteFolders = new String[0];
        }

        remoteNames = new ArrayList<>(Arrays.asList(remoteFolders));

        pager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.imgBack);
        nextButton = findViewById(R.id.imgNext);

        RemotePagerAdapter remotePagerAdapter = new RemotePagerAdapter(this, remoteNames, brandFolder);
        pager.setAdapter(remotePagerAdapter);

        // notify the pager and the adapter's observers that the data set changed
        pager.getAdapter().notifyDataSetChanged();

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the left-most visible page while scrolling; page 0 has nothing
                // before it, so the back arrow is hidden.
                if (position == 0) {
                    backButton.setVisibility(View.GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }

                // Example with 3 remotes: position 2 gives 2+1 >= 3, so next is hidden; with an
                // empty list, 0+1 >= 0 also hides it.
                if ((position + 1) >= remoteNames.size()) {
                    nextButton.setVisibility(View.GONE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Going back always leaves a page ahead, so next is shown again.
                nextButton.setVisibility(View.VISIBLE);

                // Checked before moving: from page 1 the target is page 0, so back is hidden
                // before the smooth scroll starts.
                if ((pager.getCurrentItem()-1) == 0) {
                    backButton.setVisibility(View.GONE);
                }
                pager.setCurrentItem(pager.getCurrentItem()-1, true);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                backButton.setVisibility(View.VISIBLE);

                // The move happens first, so the check below sees the new index; with 3 remotes,
                // going from page 1 to 2 gives 2+1 >= 3 and hides next.
                pager.setCurrentItem(pager.getCurrentItem()+1, true);

                if (pager.getCurrentItem()+1 >= remoteNames.size()) {
                    nextButton.setVisibility(View.GONE);
                }
            }
        });
    }

    public void imgBack(View view) {
        onBackPressed();
    }
}

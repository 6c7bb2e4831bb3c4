/*
 * Shows a vertical, fixed-size RecyclerView whose items come from TvListAdapter, which gets this
 * activity as its context; a back handler lets the layout close the screen.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

import unnamed.TvListAdapter;

public class TVListActivity extends AppCompatActivity {

    public RecyclerView tvList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_list);
        getSupportActionBar().hide();

        tvList = findViewById(R.id.rTvList);
        TvListAdapter tvListAdapter = new TvListAdapter(this);

        tvList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The layout manager must be set before the list can lay out any adapter rows.
        tvList.setLayoutManager(layoutManager);
        tvList.setAdapter(tvListAdapter);
    }

    public void imgBack(View view) {
        onBackPressed();
    }
}

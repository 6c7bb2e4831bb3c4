/*
 * Main menu screen: it inflates activity_main, hides the action bar and wires three text views so
 * that each tap starts another screen (TV list, DVD list or AC remote) on top of this one, which
 * stays on the back stack.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.Ac.AcRemotesmartyActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.DVDListActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.TVListActivity;

/**
 * Main menu: opens the TV, DVD and AC remotes.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Bound in onCreate and null until then.
     */
    public TextView tvButton, dvdButton, acButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();

        // findViewById works only after setContentView has inflated the layout, so these lookups
        // must come after it.
        tvButton = findViewById(R.id.bTv);
        dvdButton = findViewById(R.id.bDvd);
        acButton = findViewById(R.id.bAc);

        // Each listener starts its screen without finishing this one, so Back returns here.
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TVListActivity.class));
            }
        });

        dvdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, DVDListActivity.class));
            }
        });

        acButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AcRemotesmartyActivity.class));
            }
        });
    }
}

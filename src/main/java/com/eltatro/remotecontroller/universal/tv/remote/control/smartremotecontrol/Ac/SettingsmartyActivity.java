/*
 * Settings screen that toggles two integer flags in the shared "tvR" preferences, which
 * AcRemotesmartyActivity reads when it resumes. Sound is stored as 1 for on, and Vibration as 0
 * for on; both default to 0 when missing. onCreate sets each icon from the stored value, and
 * onClick flips the value and its icon together and commits at once.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.Ac;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

public class SettingsmartyActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Editor for the same "tvR" file as prefs. Each change is committed before the next read.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public ImageView soundIcon;
    public ImageView vibrationIcon;

    /**
     * Has the single View parameter that a layout onClick attribute needs, and it simply goes
     * back.
     */
    public void imgBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            case R.id.lysound:
                // A missing Sound key counts as 0 (off), so the first tap turns sound on.
                if (this.prefs.getInt("Sound", 0) == 1) {
                    this.soundIcon.setImageResource(R.drawable.off_);
                    this.prefsEditor.putInt("Sound", 0);
                    // commit writes synchronously, so the new value is in place before the remote
                    // screen's onResume reads it.
                    this.prefsEditor.commit();
                    return;
                }
                this.soundIcon.setImageResource(R.drawable.on_);
                this.prefsEditor.putInt("Sound", 1);
                this.prefsEditor.commit();
                return;
            case R.id.lyvibration:
                // A stored "Vibration" value of 0 means vibration is enabled
                if (this.prefs.getInt("Vibration", 0) == 0) {
                    // Stores 1 to disable vibration and shows the off icon. The next tap stores 0
                    // and re-enables it.
                    this.vibrationIcon.setImageResource(R.drawable.off_);
                    this.prefsEditor.putInt("Vibration", 1);
                    this.prefsEditor.commit();
                    return;
                }
                this.vibrationIcon.setImageResource(R.drawable.on_);
                this.prefsEditor.putInt("Vibration", 0);
                this.prefsEditor.commit();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        getSupportActionBar().hide();
        findViewById(R.id.back).setOnClickListener(this);
        this.prefsEditor = getSharedPreferences("tvR", MODE_PRIVATE).edit();
        this.prefs = getSharedPreferences("tvR", MODE_PRIVATE);
        findViewById(R.id.lyvibration).setOnClickListener(this);
        findViewById(R.id.lysound).setOnClickListener(this);
        this.vibrationIcon = findViewById(R.id.imgcon1);
        this.soundIcon = findViewById(R.id.imgcon2);
        // The icons mirror the two encodings: Vibration 0 or missing shows on, and Sound shows on
        // only when it is 1.
        if (this.prefs.getInt("Vibration", 0) == 0) {
            this.vibrationIcon.setImageResource(R.drawable.on_);
        } else {
            this.vibrationIcon.setImageResource(R.drawable.off_);
        }
        if (this.prefs.getInt("Sound", 0) == 1) {
            this.soundIcon.setImageResource(R.drawable.on_);
        } else {
            this.soundIcon.setImageResource(R.drawable.off_);
        }
    }
}

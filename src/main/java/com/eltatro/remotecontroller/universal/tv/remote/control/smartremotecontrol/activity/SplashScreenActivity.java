/*
 * Full-screen splash that hides the action bar and initializes the Audience Network SDK. It then
 * starts a SplashCountDownTimer built with this activity, 5000 and 1000.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

import unnamed.SplashCountDownTimer;

public class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();


        // initialize Facebook audience SDK
        AudienceNetworkAds.initialize(this);
        // Nothing else happens in this activity, so whatever follows the splash depends on
        // SplashCountDownTimer.
        new SplashCountDownTimer(SplashScreenActivity.this,5000,1000).start();
    }


}

/*
 * Start screen that wires five buttons to opening the main screen, the store pages, a share sheet
 * and a policy page. It also requests a native ad at creation and keeps an interstitial ad ready.
 * The interstitial is recreated on every onResume. After the start button opens MainActivity, the
 * ad is shown if it has loaded and is still valid; otherwise the click drops it and requests a new
 * one. A permission result with request code 14 also opens MainActivity, either directly below API
 * 23 or once both storage permissions are granted.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.MainActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

import unnamed.NativeAdCallback;

public class FirstActivity extends AppCompatActivity {
    public ImageView startButton, moreButton;
    public LinearLayout rateButton, shareButton, policyButton,extraLayout;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;// native ads
    public InterstitialAd interstitialAd; //interstitial ads

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        getSupportActionBar().hide();

        startButton = findViewById(R.id.bStart);
        moreButton = findViewById(R.id.bMore);
        rateButton = findViewById(R.id.bRate);
        shareButton = findViewById(R.id.bShare);
        policyButton = findViewById(R.id.bPolicy);


        //native ads
        nativeAd = new NativeAd(this,getResources().getString(R.string.fb_native));
        // The native ad loads asynchronously, and its results go to NativeAdCallback, which is
        // given this activity.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdCallback(this))
                        .build());


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started first; the interstitial, if ready, is shown afterward.
                startActivity(new Intent(FirstActivity.this, MainActivity.class));
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // A loaded but invalidated ad is neither shown nor replaced here; the next
                    // onResume requests a new one.
                    if (!interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }
                } else {
                    // Clearing the field first means loadInterstitialAd finds nothing to destroy
                    // and just starts a new request.
                    interstitialAd = null;
                    loadInterstitialAd();
                }
            }
        });


        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="+" Sample Apps Studio")));

            }
        });


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme is tried first. If no app handles it, the
                // ActivityNotFoundException falls back to the web page of the same package.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(getApplicationContext().getPackageName()).toString())));
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the store page of this package as plain text through a chooser.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareText = "https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()+"\n";
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(i, "choose one"));
            }
        });

        policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sampleappsstudio.example")));
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 14 is handled; results for any other code are ignored.
        if (requestCode == 14) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                startActivity(new Intent(this, MainActivity.class));

            }
            else {
                // MainActivity opens only when both read and write storage are granted; if either
                // is denied, nothing happens.
                boolean readDenied = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;

                if (!(readDenied || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen requests a fresh interstitial, replacing any earlier one.
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        // The previous ad is destroyed before its reference is overwritten.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(FirstActivity.this, getResources().getString(R.string.fb_interstitial));
        // Every callback here is empty, so readiness is checked through isAdLoaded in the start
        // button's handler instead.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }
            @Override
            public void onError(Ad ad, AdError adError) {

            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}

package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's InterstitialAd: loads at once; show() reports it displayed. */
public class InterstitialAd implements Ad {
    private final LoadAdConfig config = new LoadAdConfig(this);

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return config;
    }

    public void loadAd(LoadAdConfig config) {
        config.load();
    }

    public boolean isAdLoaded() {
        return config.loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (config.listener instanceof InterstitialAdListener) {
            ((InterstitialAdListener) config.listener).onInterstitialDisplayed(this);
        }
        return true;
    }
}

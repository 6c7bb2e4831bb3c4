package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's InterstitialAd: loads at once; show() reports it displayed. */
public class InterstitialAd extends LoadableAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * Never calls onInterstitialDismissed, which the SDK sends when the ad is closed.
     */
    public boolean show() {
        if (config.listener instanceof InterstitialAdListener) {
            ((InterstitialAdListener) config.listener).onInterstitialDisplayed(this);
        }
        return true;
    }
}

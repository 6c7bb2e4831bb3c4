package com.facebook.ads;

/** Part of the Audience Network stand-in (see Ad): what NativeAd and InterstitialAd share. */
abstract class LoadableAd implements Ad {
    final LoadAdConfig config = new LoadAdConfig(this);

    public LoadAdConfig buildLoadAdConfig() {
        return config;
    }

    public void loadAd(LoadAdConfig config) {
        config.load();
    }

    public boolean isAdLoaded() {
        return config.loaded;
    }

    public void destroy() {
        config.destroy();
    }
}

package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's Ad, with no ad server and no network: a load reports
 * at once to its listener that the ad loaded.
 */
public interface Ad {
    /** What buildLoadAdConfig().withAdListener(listener).build() gives to loadAd. */
    class LoadAdConfig {
        private final Ad ad;
        AdListener listener;
        boolean loaded;

        LoadAdConfig(Ad ad) {
            this.ad = ad;
        }

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }

        /**
         * Calls onAdLoaded at once, inside loadAd; the SDK reports after a network request and can
         * call onError instead.
         */
        void load() {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        /** Drops the listener and the loaded ad, so nothing reports to the screen any more. */
        void destroy() {
            listener = null;
            loaded = false;
        }
    }
}

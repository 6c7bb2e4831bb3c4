package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the Audience Network SDK's banner AdView: an empty view that loads at once. */
public class AdView extends RelativeLayout implements Ad {
    private final LoadAdConfig config = new LoadAdConfig(this);

    /**
     * Placement and size are ignored, and no ad content is ever added.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return config;
    }

    public void loadAd(LoadAdConfig config) {
        config.load();
    }

    public void destroy() {
        config.destroy();
    }
}

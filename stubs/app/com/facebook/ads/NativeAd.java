package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for the Audience Network SDK's NativeAd: loads at once, with empty texts. */
public class NativeAd extends LoadableAd {
    public NativeAd(Context context, String placementId) {
    }

    /**
     * Always empty here; the SDK gives the loaded ad's advertiser, and likewise for the two
     * getters below.
     */
    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    /** A click on any of the views is reported to the listener as a click on the ad. */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    config.listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }
}

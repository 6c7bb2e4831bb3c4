/*
 * Connects the home activity's native ad to its layout. When a load finishes, it inflates an ad
 * card into the activity's container, fills the card's texts from the ad and registers the card
 * for clicks. All state lives in the activity's nativeAd, nativeAdLayout and extraLayout fields,
 * which this callback reads and sets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.activity.FirstActivity;

import java.util.Arrays;

/**
 * Shows the home screen's native ad once it has loaded; an error leaves the screen as it is.
 */
public class NativeAdCallback implements NativeAdListener {
    /**
     * The activity whose nativeAd is compared with each loaded ad and whose layout fields get
     * filled.
     */
    public FirstActivity activity;

    public NativeAdCallback(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.nativeAd;
        // Only the activity's current ad is shown.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflating with the container as parent but not attached gives the card the container's
        // layout params. The card is then added explicitly, and each accepted load adds another
        // card.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        activity.extraLayout = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_ad_layout, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.extraLayout);

        TextView title = activity.extraLayout.findViewById(R.id.native_ad_title);
        TextView body = activity.extraLayout.findViewById(R.id.native_ad_body);
        TextView callToAction = activity.extraLayout.findViewById(R.id.native_ad_call_to_action);
        MediaView media = activity.extraLayout.findViewById(R.id.native_ad_media);
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        callToAction.setText(nativeAd.getAdCallToAction());
        // Only the title and call-to-action are passed as clickable, so taps on the body text do
        // not open the ad.
        nativeAd.registerViewForInteraction(activity.extraLayout, media, Arrays.<View>asList(title, callToAction));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

/*
 * Ad callback that reacts only to failures, showing the SDK's error text in a toast on the given
 * context; loads, clicks and impressions are ignored.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listener of a screen's banner: an error is told to the user in a short toast.
 */
public class ModeAdListener implements AdListener {
    public Context context;

    public ModeAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Subclasses such as the DVD list's listener inherit this behaviour unchanged.
        Toast.makeText(context, adError.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX appcompat's AppCompatActivity (not on Maven Central): a platform Activity
 * whose support action bar is the platform's own bar.
 */
public class AppCompatActivity extends Activity {
    /**
     * Never null here, unlike AppCompat, which gives null when the window has no action bar.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}

/*
 * Robolectric tests that walk the app from the splash screen through FirstActivity's buttons and
 * native ad to the main menu, and then to the back controls of the list and remote screens. Each
 * test builds a fresh activity with open, clicks a view, and reads what the click started with
 * clickAndNext. The activity's shadow queues started intents, and getNextStartedActivity takes
 * them in order. So each click that starts something is followed by one read, even where the
 * result goes unchecked.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.Ac.AcRemotesmartyActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.DVDListActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.RemoteActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.ShowRemoteListActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.ModeActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.TVListActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.activity.FirstActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.activity.SplashScreenActivity;
import com.facebook.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.NativeAdCallback;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * setup() runs create, start, postCreate, resume and visible, so views and click listeners
     * exist before any click.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * performClick runs the listener at once, so any startActivity it makes is already queued; a
     * null result means the click started nothing.
     */
    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashIsFullScreenAndOpensHomeAfterFiveSeconds() {
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        // FLAG_FULLSCREEN is one bit of the window flags, so the masked value is non-zero only
        // when that bit is set.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Nothing may start within 4 s. One more second brings the clock to 5 s, so the hand-off
        // must be due after 4 s and by 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensMainMenuAndShowsOrLoadsTheInterstitial() {
        FirstActivity home = open(FirstActivity.class);
        // Clearing the field sends the first Start click down the path that makes and loads a new
        // interstitial, and the ad classes here report a load at once.
        home.interstitialAd = null;
        assertEquals(MainActivity.class.getName(), clickAndNext(home, R.id.bStart).getComponent().getClassName());
        assertTrue(home.interstitialAd.isAdLoaded());
        // With an ad already loaded, a second click must keep the same object instead of making
        // another.
        Object loaded = home.interstitialAd;
        clickAndNext(home, R.id.bStart);
        assertSame(loaded, home.interstitialAd);
    }

    @Test
    public void homeLinksOpenTheirPages() {
        FirstActivity home = open(FirstActivity.class);
        assertTrue(clickAndNext(home, R.id.bMore).getData().toString().contains("store/apps/developer"));
        assertEquals("market://details?id=" + home.getPackageName(), clickAndNext(home, R.id.bRate).getDataString());
        assertEquals("https://sampleappsstudio.example", clickAndNext(home, R.id.bPolicy).getDataString());
        // Share goes through a chooser, so the shared text sits on the intent wrapped in
        // EXTRA_INTENT, not on the chooser.
        Intent chooser = clickAndNext(home, R.id.bShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + home.getPackageName()));
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        FirstActivity home = open(FirstActivity.class);
        String web = "http://play.google.com/store/apps/details?id=" + home.getPackageName();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The match is on this exact ACTION_VIEW intent and URI, so a web URL that differs in
        // scheme or package name would not resolve.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, clickAndNext(home, R.id.bRate).getDataString());
    }

    @Test
    public void nativeAdShowsInItsContainerOnlyForTheActivitysAd() {
        FirstActivity home = open(FirstActivity.class);
        ViewGroup container = home.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertSame(home.extraLayout, container.getChildAt(0));
        assertTrue(home.extraLayout.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
        // Neither an error for the activity's own ad nor a load of another NativeAd may add or
        // remove a child, so the count stays 1.
        NativeAdCallback callback = new NativeAdCallback(home);
        callback.onError(home.nativeAd, new AdError(1001, "No fill"));
        callback.onAdLoaded(new com.facebook.ads.NativeAd(home, "other"));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void mainMenuOpensTheThreeRemotes() {
        MainActivity menu = open(MainActivity.class);
        assertEquals(TVListActivity.class.getName(), clickAndNext(menu, R.id.bTv).getComponent().getClassName());
        assertEquals(DVDListActivity.class.getName(), clickAndNext(menu, R.id.bDvd).getComponent().getClassName());
        assertEquals(AcRemotesmartyActivity.class.getName(), clickAndNext(menu, R.id.bAc).getComponent().getClassName());
    }

    @Test
    public void eachBackControlClosesItsScreen() {
        // One intent, carrying the main and mm extras, is used to build all five screens.
        Intent remotes = new Intent().putExtra("main", "dvd/Sony").putExtra("mm", "dvd/Sony/r1");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(TVListActivity.class, ModeActivity.class,
                DVDListActivity.class, ShowRemoteListActivity.class, RemoteActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen, remotes).setup().get();
            // If no view's text is exactly Back, findText returns null and performClick fails with
            // a NullPointerException. Otherwise, a screen left open is named by the assertion
            // message.
            findText(activity.findViewById(android.R.id.content), "Back").performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    /**
     * Searches depth-first in child order and returns the first TextView, Buttons included, whose
     * text equals the string character for character. contentEquals accepts any CharSequence, so
     * styled text matches too. A view that is not a ViewGroup fails the loop test at once and
     * gives null unless it matched itself.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

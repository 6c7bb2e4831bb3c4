/*
 * Robolectric tests of the TV remote flow. The brand list stores the tapped name in shared
 * preferences, and the mode screen saves and restores the chosen link and opens the remote. The
 * remote reads the stored name and sizes its keys from the screen width; with the manufacturer and
 * SDK_INT set by openOnOldHtc, it may send a probe through the IR service. Preferences written in
 * one step are read by the next activity built in the same test. IR output is checked through
 * ShadowConsumerIrManager, whose fields record the last transmit.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.ModeActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.TVListActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.TVRemoteActivity;
import com.facebook.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shadows.ShadowConsumerIrManager;
import unnamed.IrSender;
import unnamed.ModeAdListener;

@RunWith(RobolectricTestRunner.class)
public class TvRemoteTest {
    /**
     * getCreatedFromResId gives the resource id the drawable was made from, so the tests can tell
     * which icon an ImageView shows.
     */
    private static int shownRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowTapStoresTheNameAndOpensTheModeScreen() {
        TVListActivity list = Robolectric.buildActivity(TVListActivity.class).setup().get();
        String[] names = list.getResources().getStringArray(R.array.tv_names);
        // The row count equals the name count because this RecyclerView makes a view for every
        // item; tapping row 1 must save names[1] under CableRemote in spwremote.
        assertEquals(names.length, list.tvList.getChildCount());
        list.tvList.getChildAt(1).performClick();
        assertEquals(names[1], list.getSharedPreferences("spwremote", 0).getString("CableRemote", null));
        assertEquals(ModeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modeIsSavedAndRestoredAndOkOpensTheRemote() {
        ModeActivity mode = Robolectric.buildActivity(ModeActivity.class).setup().get();
        assertEquals(R.drawable.on_, shownRes(mode.connectionIcon));
        // Tapping wifi saves the mode. The second ModeActivity below reads it back and must swap
        // the icons, and the remaining checks run on that second screen.
        mode.wifiIcon.performClick();
        assertEquals("wifi", mode.getSharedPreferences("tvR", 0).getString("mode", null));
        mode = Robolectric.buildActivity(ModeActivity.class).setup().get();
        assertEquals(R.drawable.on_, shownRes(mode.wifiIcon));
        assertEquals(R.drawable.off_, shownRes(mode.connectionIcon));
        mode.okButton.performClick();
        assertEquals(TVRemoteActivity.class.getName(), shadowOf(mode).getNextStartedActivity().getComponent().getClassName());
        mode.cancelButton.performClick();
        assertTrue(mode.isFinishing());
        assertEquals(1, ((ViewGroup) mode.findViewById(R.id.banner_container)).getChildCount());
        // A null ad is enough here; only the AdError's message must reach the toast.
        new ModeAdListener(mode).onError(null, new AdError(1001, "No fill"));
        assertEquals("No fill", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remoteOpensWithItsTitleAndKeysSizedToTheScreen() {
        // commit() writes synchronously, so the name is stored before the remote's onCreate reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("spwremote", 0).edit().putString("CableRemote", "LG").commit();
        TVRemoteActivity remote = Robolectric.buildActivity(TVRemoteActivity.class).setup().get();
        assertEquals("LG", remote.getTitle().toString());
        int width = remote.getResources().getDisplayMetrics().widthPixels;
        // Sizes scale a 1080-pixel design to the real width, multiplying before dividing in int
        // math. At width 320, 320*158/1080 is 46, where 320/1080*158 would be 0.
        assertEquals(width * 158 / 1080, remote.keyButton8.getLayoutParams().width);
        assertEquals(width * 110 / 1080, remote.keyButton36.getLayoutParams().height);
        assertEquals(width * 78 / 1080, remote.channelLayout.getLayoutParams().width);
        assertEquals(View.GONE, remote.appPopup.getVisibility());
    }

    private static ShadowConsumerIrManager emitter() {
        // frequency stays 0, the int default, until something is transmitted.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    private static TVRemoteActivity openOnOldHtc() {
        // Both values are set before the activity is built, so its onCreate sees this manufacturer
        // on API 22.
        ShadowBuild.setManufacturer("HTC");
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        return Robolectric.buildActivity(TVRemoteActivity.class).setup().get();
    }

    @Test
    public void oldHtcWithTheIrModuleSendsTheProbe() {
        PackageInfo module = new PackageInfo();
        module.packageName = "com.htc.cirmodule";
        module.applicationInfo = new ApplicationInfo();
        module.applicationInfo.packageName = module.packageName;
        // Installing a package with this name is what makes the module look present to the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(module);
        openOnOldHtc();
        assertEquals(38000, emitter().frequency);
        // The probe must go out at 38000 Hz with exactly IrSender.PROBE's frame.
        assertArrayEquals(IrSender.PROBE.getFrame(), emitter().pattern);
    }

    @Test
    public void oldHtcWithoutTheModuleStillOpens() {
        TVRemoteActivity remote = openOnOldHtc();
        // Without the module nothing is transmitted. With no CableRemote stored in this test, the
        // title must be the fixed string asserted below.
        assertEquals(0, emitter().frequency);
        assertEquals("Cisco IPN330HD", remote.getTitle().toString());
    }
}

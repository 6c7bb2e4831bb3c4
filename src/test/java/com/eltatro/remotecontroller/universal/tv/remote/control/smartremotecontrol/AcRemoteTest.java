/*
 * Robolectric tests that drive the AC remote screen through its own buttons and read back the
 * texts, visibilities, toasts, dialog and settings screen those buttons change. Each test starts
 * from a fresh activity built in setup. Helpers click a view and return a text, and cycling
 * through the modes resets the temperature display to Cooling.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.Ac.AcRemotesmartyActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.Ac.SettingsmartyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AcRemoteTest {
    private ActivityController<AcRemotesmartyActivity> controller;
    private AcRemotesmartyActivity remote;

    @Before
    public void openRemote() {
        // ShadowMediaPlayer needs media info registered for the raw sound's URI before the remote
        // prepares it; here the sound is 100 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + "com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol/" + R.raw.remotescner),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildActivity(AcRemotesmartyActivity.class).setup();
        remote = controller.get();
    }

    /**
     * Clicks one view and returns another view's text, because most controls update a separate
     * label.
     */
    private String click(int id, int viewId) {
        remote.findViewById(id).performClick();
        return text(viewId);
    }

    private String text(int id) {
        return ((TextView) remote.findViewById(id)).getText().toString();
    }

    /**
     * The mode cycle has five steps (Cooling, Heating, Auto, Fan and a dehumidifying mode), so
     * five clicks from Cooling return to Cooling and show its temperature.
     */
    private String backToCooling() {
        for (int i = 0; i < 5; i++) {
            click(R.id.mode_btn, R.id.tempText);
        }
        return text(R.id.tempText);
    }

    private boolean shown(int id) {
        return remote.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void controlsChangeTheDisplay() {
        // The power button's label names the next action: after one tap it reads On and the
        // display is hidden, and a second tap brings both back.
        assertEquals("On", click(R.id.off_btn, R.id.off_btn));
        assertFalse(shown(R.id.rl_displayView));
        assertEquals("Off", click(R.id.off_btn, R.id.off_btn));
        assertTrue(shown(R.id.rl_displayView));
        assertEquals("Speed\nLow", click(R.id.speed_btn, R.id.speedText));
        // The temperature starts at 24, so one step up shows 25.
        assertEquals("25", click(R.id.tempUp_btn, R.id.tempText));
        click(R.id.sleep_btn, R.id.sleep_btn);
        assertTrue(shown(R.id.ll_sleep));
        click(R.id.timer_btn, R.id.timer_btn);
        assertEquals("Timer On", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsTogglesAreKeptAndReachTheRemote() {
        // The settings screen is built from the intent the remote started, with the remote paused
        // around it as the system would do.
        remote.findViewById(R.id.settingBtn).performClick();
        Intent next = shadowOf(remote).getNextStartedActivity();
        controller.pause();
        SettingsmartyActivity settings = Robolectric.buildActivity(SettingsmartyActivity.class, next).setup().get();
        settings.findViewById(R.id.lysound).performClick();
        settings.findViewById(R.id.lyvibration).performClick();
        // One tap each leaves sound on and vibration off.
        assertEquals(R.drawable.on_, shadowOf(settings.soundIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.off_, shadowOf(settings.vibrationIcon.getDrawable()).getCreatedFromResId());
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        controller.resume();
        click(R.id.speed_btn, R.id.speedText);
        click(R.id.direction_btn, R.id.directionText);
        // After resume, the remote plays its click sound but does not vibrate, matching the
        // toggled settings.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(remote.mediaPlayer).getState());
        assertFalse(shadowOf(remote.vibrator).isVibrating());
        // A second settings screen reads the stored state and shows sound still on; tapping it
        // stores 0 under Sound.
        settings = Robolectric.buildActivity(SettingsmartyActivity.class).setup().get();
        assertEquals(R.drawable.on_, shadowOf(settings.soundIcon.getDrawable()).getCreatedFromResId());
        settings.findViewById(R.id.lysound).performClick();
        assertEquals(0, settings.prefs.getInt("Sound", -1));
    }

    @Test
    public void modeCycleSetsTemperatureAndHidesItInAutoAndDehumidifying() {
        // Cooling's own temperature drops to 23 here; Heating then shows 20, Fan shows 24, and
        // back in Cooling the 23 returns.
        click(R.id.tempDown_btn, R.id.tempText);
        assertEquals("20", click(R.id.mode_btn, R.id.tempText));
        assertEquals("Heating", text(R.id.modeText));
        click(R.id.mode_btn, R.id.modeText);
        // Auto hides the temperature, shows the auto icon and makes the speed cycle show Auto.
        assertFalse(shown(R.id.tempText));
        assertTrue(shown(R.id.auto_icon));
        assertEquals("Speed\nAuto", click(R.id.speed_btn, R.id.speedText));
        assertEquals("24", click(R.id.mode_btn, R.id.tempText));
        assertEquals("Fan", text(R.id.modeText));
        // The next mode also hides the temperature.
        click(R.id.mode_btn, R.id.modeText);
        assertFalse(shown(R.id.tempText));
        assertEquals("23", click(R.id.mode_btn, R.id.tempText));
        assertEquals("Cooling", text(R.id.modeText));
        // Back in Cooling, the speed cycle starts again at Low.
        assertEquals("Speed\nLow", click(R.id.speed_btn, R.id.speedText));
    }

    @Test
    public void temperatureStaysWithinSixteenAndThirty() {
        assertEquals("24", backToCooling());
        TextView temp = remote.findViewById(R.id.tempText);
        // The remote steps from the text shown, so writing the text sets up each bound: 30 cannot
        // rise.
        temp.setText("30");
        assertEquals("30", click(R.id.tempUp_btn, R.id.tempText));
        // Cooling keeps 30 through a full mode cycle.
        assertEquals("30", backToCooling());
        // 17 steps down to 16, which then holds.
        temp.setText("17");
        assertEquals("16", click(R.id.tempDown_btn, R.id.tempText));
        assertEquals("16", click(R.id.tempDown_btn, R.id.tempText));
        assertEquals("16", backToCooling());
        // Out of range: 40 steps down to 29, the top bound less one, not to 39.
        temp.setText("40");
        assertEquals("29", click(R.id.tempDown_btn, R.id.tempText));
    }

    @Test
    public void swingShowsAndHidesTheDirection() {
        // Fixed swing reveals the direction label, which then cycles Middle, Down, Up.
        assertEquals("Fixed", click(R.id.swing_btn, R.id.swingText));
        assertTrue(shown(R.id.directionText));
        assertEquals("Direction\nMiddle", click(R.id.direction_btn, R.id.directionText));
        assertEquals("Direction\nDown", click(R.id.direction_btn, R.id.directionText));
        assertEquals("Direction\nUp", click(R.id.direction_btn, R.id.directionText));
        assertEquals("Swinging", click(R.id.swing_btn, R.id.swingText));
        assertFalse(shown(R.id.directionText));
    }

    @Test
    public void moreDialogToastsItsOptionsAndClosesFromTheTop() {
        remote.findViewById(R.id.more_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Each option's toast text, paired by index with the option view ids.
        String[] toasts = {"Turbo on", "Echo on", "Lr_Wind_mode on", "comfort on", "cleaning on"};
        int[] options = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5};
        for (int i = 0; i < options.length; i++) {
            dialog.findViewById(options[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // Tapping the dialog's top area dismisses it.
        dialog.findViewById(R.id.ll_dialogTop).performClick();
        assertFalse(dialog.isShowing());
    }
}

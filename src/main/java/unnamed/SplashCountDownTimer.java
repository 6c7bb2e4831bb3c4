/*
 * Waits out the given time with no work on ticks, then starts FirstActivity from the splash
 * activity and finishes the splash, so Back does not return to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.activity.FirstActivity;

/**
 * Counts down the splash screen, then opens FirstActivity and closes the splash.
 */
public class SplashCountDownTimer extends CountDownTimer {
    public Activity activity;

    public SplashCountDownTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        // Finished after starting, so the next screen launches from a still-live activity.
        activity.finish();
    }
}

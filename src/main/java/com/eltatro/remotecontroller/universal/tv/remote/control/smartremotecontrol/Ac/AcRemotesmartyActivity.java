/*
 * Drives an on-screen air-conditioner remote. Every button tap reaches onClick, which steps a
 * small string-coded cycle for that control and updates the matching icons and labels; the state
 * lives only in this activity's fields. onCreate binds the views and reads the starting
 * temperature from the layout text. onResume reloads the sound and vibration choices that
 * SettingsmartyActivity stores in the shared "tvR" preferences. Most taps end with feedback: a
 * short vibration, and the click sound from the MediaPlayer, which plays only while soundState is
 * "1" and powerState is "0". The more button opens a full-screen dialog whose options only show
 * toasts.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.Ac;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

public class AcRemotesmartyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Last temperature parsed from tempText. After any temperature-button tap it lies in 16..30,
     * and Cooling mode shows it again.
     */
    public int temperature;
    /**
     * Display panel that the power button hides and shows.
     */
    public RelativeLayout displayView;
    public LinearLayout dialogTop, sleepLayout;
    public MediaPlayer mediaPlayer;
    public SharedPreferences prefs;
    public TextView powerText;
    public TextView tempText;
    public ImageView modeImg;
    public ImageView speedImg;
    public ImageView directionImg, swingImg;
    public ImageView autoIcon, cIcon;
    public TextView modeText;
    public TextView speedText;
    public TextView directionText;
    public TextView swingText;
    public TextView turboText;
    public TextView echoText;
    public TextView windModeText;
    public TextView comfortText;
    public TextView cleaningText;

    public Vibrator vibrator;
    /**
     * Each control's state is a string code stepped by onClick. Every field here starts at "0"
     * except vibrationState. A code outside a control's cycle matches none of its branches, so a
     * tap then only gives feedback.
     */
    public String directionState = "0";
    public String modeState = "0";
    /**
     * "0" while the display panel is visible and the power label reads "Off"; "1" after the power
     * button hides the panel. Sound plays only in "0".
     */
    public String powerState = "0";
    public String sleepState = "0";
    /**
     * "1" means sound is on. onResume copies it from the stored Sound value.
     */
    public String soundState = "0";
    public String speedState = "0";
    public String swingState = "0";
    public String timerState = "0";
    /**
     * "1" means on, the inverse of the stored Vibration value. The direction, swing and
     * more-dialog handlers read this field; the other buttons call vibrateIfEnabled, which reads
     * the preference directly.
     */
    public String vibrationState = "1";

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. Every case ends in a return, so no case falls
        // into the next.
        switch (view.getId()) {
            case R.id.direction_btn:
                // Direction cycles "0" → Middle "1" → Down "2" → Up "0". The state holds the
                // position just shown, and the next tap moves to the following one.
                if (this.directionState.equals("0")) {
                    this.directionImg.setImageResource(R.drawable.direction1);
                    this.directionText.setText("Direction\nMiddle");
                    this.directionState = "1";
                } else if (this.directionState.equals("1")) {
                    this.directionImg.setImageResource(R.drawable.direction3);
                    this.directionText.setText("Direction\nDown");
                    this.directionState = "2";
                } else if (this.directionState.equals("2")) {
                    this.directionImg.setImageResource(R.drawable.direction2);
                    this.directionText.setText("Direction\nUp");
                    this.directionState = "0";
                }
                // The two tests reduce to vibrationState being "1" and powerState being "0". This
                // gives a 100 ms pulse from the cached vibrator, unlike the 200 ms pulse of
                // vibrateIfEnabled, and it is skipped while powerState is "1".
                if (!this.vibrationState.equals("0") && this.vibrationState.equals("1") && this.powerState.equals("0")) {
                    this.vibrator.vibrate(100);
                }
                // The sound needs soundState "1" and powerState "0". The early return and the
                // plain return have the same effect.
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.mode_btn:
                // Mode cycles from "0" to Heating "1", Auto "2", Fan "3", the
                // R.drawable.dehumidifying icon at "4", then Cooling back at "0". Heating, Fan and
                // Cooling show the temperature views; Auto and "4" hide them behind autoIcon.
                if (this.modeState.equals("0")) {
                    this.autoIcon.setVisibility(View.GONE);
                    this.tempText.setVisibility(View.VISIBLE);
                    this.cIcon.setVisibility(View.VISIBLE);
                    this.modeImg.setVisibility(View.VISIBLE);
                    this.modeText.setVisibility(View.VISIBLE);
                    this.modeImg.setImageResource(R.drawable.hrating_btn);
                    this.modeText.setText("Heating");
                    // Only the text is set here; the temperature field changes on the next
                    // temperature-button tap, which parses this text. For example, with
                    // temperature at 26 and no temperature tap, the modes after this one reach
                    // Cooling showing 26 again, not 20.
                    this.tempText.setText("20");
                    this.modeState = "1";
                } else if (this.modeState.equals("1")) {
                    this.autoIcon.setVisibility(View.VISIBLE);
                    this.autoIcon.setImageResource(R.drawable.auto_icon);
                    // Auto forces the speed display to Auto along with the mode change.
                    this.speedImg.setImageResource(R.drawable.auto_text);
                    this.speedText.setText("Speed\nAuto");
                    this.tempText.setVisibility(View.GONE);
                    this.cIcon.setVisibility(View.GONE);
                    this.modeImg.setVisibility(View.GONE);
                    this.modeText.setVisibility(View.GONE);
                    this.modeState = "2";
                    // "5" is outside the speed button's "0".."3" cycle. While Auto is active,
                    // speed taps therefore change nothing and only give feedback.
                    this.speedState = "5";
                } else if (this.modeState.equals("2")) {
                    // Leaving Auto resets speed to "0". In the speed cycle, "0" is the state that
                    // shows Auto, so the icon left by Auto still matches, and the next speed tap
                    // moves to Low.
                    this.speedState = "0";
                    this.autoIcon.setVisibility(View.GONE);
                    this.tempText.setVisibility(View.VISIBLE);
                    this.cIcon.setVisibility(View.VISIBLE);
                    this.modeImg.setVisibility(View.VISIBLE);
                    this.modeText.setVisibility(View.VISIBLE);
                    this.modeImg.setImageResource(R.drawable.fan_icon);
                    this.modeText.setText("Fan");
                    this.tempText.setText("24");
                    this.modeState = "3";
                } else if (this.modeState.equals("3")) {
                    this.autoIcon.setVisibility(View.VISIBLE);
                    // Mode "4" hides the temperature views the same way Auto does, but it leaves
                    // speedState unchanged.
                    this.autoIcon.setImageResource(R.drawable.dehumidifying);
                    this.tempText.setVisibility(View.GONE);
                    this.cIcon.setVisibility(View.GONE);
                    this.modeImg.setVisibility(View.GONE);
                    this.modeText.setVisibility(View.GONE);
                    this.modeState = "4";
                } else if (this.modeState.equals("4")) {
                    this.autoIcon.setVisibility(View.GONE);
                    this.tempText.setVisibility(View.VISIBLE);
                    this.cIcon.setVisibility(View.VISIBLE);
                    this.modeImg.setVisibility(View.VISIBLE);
                    this.modeText.setVisibility(View.VISIBLE);
                    this.modeImg.setImageResource(R.drawable.cooling_btn);
                    this.modeText.setText("Cooling");
                    // Cooling shows the value the screen opened with or the last one the
                    // temperature buttons stored, not a fixed preset like Heating and Fan.
                    this.tempText.setText(Integer.toString(this.temperature));
                    this.modeState = "0";
                }
                // vibrateIfEnabled ignores powerState, so mode taps vibrate even while the panel
                // is hidden.
                vibrateIfEnabled();
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            case R.id.more_btn:
                // A new dialog is built on every tap, and the dialog fields below are pointed at
                // the newest dialog's views.
                final Dialog dialog = new Dialog(this);
                // The title feature must be dropped before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_more_functions);
                // Clearing it stops the screen behind the dialog from darkening.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // ll_dialogTop is the area whose tap closes the dialog.
                this.dialogTop = dialog.findViewById(R.id.ll_dialogTop);
                this.turboText = dialog.findViewById(R.id.textView1);
                this.echoText = dialog.findViewById(R.id.textView2);
                this.windModeText = dialog.findViewById(R.id.textView3);
                this.comfortText = dialog.findViewById(R.id.textView4);
                this.cleaningText = dialog.findViewById(R.id.textView5);
                Window window = dialog.getWindow();
                // Together with the transparent background, the layout fills the screen, and a tap
                // on the top area dismisses the dialog.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.dialogTop.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                this.turboText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // These options only show a toast and feedback; no state is kept.
                        Toast.makeText(AcRemotesmartyActivity.this, "Turbo on", Toast.LENGTH_SHORT).show();
                        // The dialog options use the same 100 ms vibration and sound conditions as
                        // the direction button, read from the activity through the outer-class
                        // reference.
                        if (!AcRemotesmartyActivity.this.vibrationState.equals("0") && AcRemotesmartyActivity.this.vibrationState.equals("1") && AcRemotesmartyActivity.this.powerState.equals("0")) {
                            AcRemotesmartyActivity.this.vibrator.vibrate(100);
                        }
                        if (!AcRemotesmartyActivity.this.soundState.equals("0") && AcRemotesmartyActivity.this.soundState.equals("1") && AcRemotesmartyActivity.this.powerState.equals("0")) {
                            AcRemotesmartyActivity.this.mediaPlayer.start();
                        }
                    }
                });
                this.echoText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Toast.makeText(AcRemotesmartyActivity.this, "Echo on", Toast.LENGTH_SHORT).show();
                        if (!AcRemotesmartyActivity.this.vibrationState.equals("0") && AcRemotesmartyActivity.this.vibrationState.equals("1") && AcRemotesmartyActivity.this.powerState.equals("0")) {
                            AcRemotesmartyActivity.this.vibrator.vibrate(100);
                        }
                        if (!AcRemotesmartyActivity.this.soundState.equals("0") && AcRemotesmartyActivity.this.soundState.equals("1") && AcRemotesmartyActivity.this.powerState.equals("0")) {
                            AcRemotesmartyActivity.this.mediaPlayer.start();
                        }
                    }
                });
                this.windModeText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Toast.makeText(AcRemotesmartyActivity.this, "Lr_Wind_mode on", Toast.LENGTH_SHORT).show();
                        if (!AcRemotesmartyActivity.this.vibrationState.equals("0") && AcRemotesmartyActivity.this.vibrationState.equals("1") && AcRemotesmartyActivity.this.powerState.equals("0")) {
                            AcRemotesmartyActivity.this.vibrator.vibrate(100);
                        }
                        if (!AcRemotesmartyActivity.this.soundState.equals("0") && AcRemotesmartyActivity.this.soundState.equals("1") && AcRemotesmartyActivity.this.powerState.equals("0")) {
                            AcRemotesmartyActivity.this.mediaPlayer.start();
                        }
                    }
                });
                this.comfortText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Toast.makeText(AcRemotesmartyActivity.this, "comfort on", Toast.LENGTH_SHORT).show();
                        if (!AcRemotesmartyActivity.this.vibrationState.equals("0") && AcRemotesmartyActivity.this.vibrationState.equals("1") && AcRemotesmartyActivity.this.powerState.equals("0")) {
                            AcRemotesmartyActivity.this.vibrator.vibrate(100);
                        }
                        if (!AcRemotesmartyActivity.this.soundState.equals("0") && AcRemotesmartyActivity.this.soundState.equals("1") && AcRemotesmartyActivity.this.powerState.equals("0")) {
                            AcRemotesmartyActivity.this.mediaPlayer.start();
                        }
                    }
                });
                this.cleaningText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Cleaning shows only its toast, with no vibration or sound.
                        Toast.makeText(AcRemotesmartyActivity.this, "cleaning on", Toast.LENGTH_SHORT).show();
                    }
                });
                // Nothing is returned from the dialog; closing it leaves every state field as it
                // was.
                dialog.show();
                return;
            case R.id.off_btn:
                // Power toggles between "0" (panel visible, label "Off") and "1" (panel gone,
                // label "On").
                if (this.powerState.equals("0")) {
                    this.displayView.setVisibility(View.GONE);
                    this.powerText.setText("On");
                    this.powerState = "1";
                } else if (this.powerState.equals("1")) {
                    this.displayView.setVisibility(View.VISIBLE);
                    this.powerText.setText("Off");
                    this.powerState = "0";
                }
                // Right after switching to "1", the sound check fails, so only vibrateIfEnabled's
                // pulse runs. Switching back to "0" gives both the pulse and the sound.
                vibrateIfEnabled();
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            case R.id.settingBtn:
                startActivity(new Intent(this, SettingsmartyActivity.class));
                return;
            case R.id.sleep_btn:
                // Sleep toggles between "0" and "1" and shows sleepLayout only in "1".
                if (this.sleepState.equals("0")) {
                    this.sleepState = "1";
                    this.sleepLayout.setVisibility(View.VISIBLE);
                } else if (this.sleepState.equals("1")) {
                    this.sleepState = "0";
                    this.sleepLayout.setVisibility(View.GONE);
                }
                vibrateIfEnabled();
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            case R.id.speed_btn:
                // Speed cycles "0" Auto → "1" Low → "2" Normal → "3" High → "0" Auto. Mode "2"
                // sets "5", which none of these branches match.
                if (this.speedState.equals("0")) {
                    this.speedState = "1";
                    this.speedImg.setImageResource(R.drawable.speed1);
                    this.speedText.setText("Speed\nLow");
                } else if (this.speedState.equals("1")) {
                    this.speedState = "2";
                    this.speedImg.setImageResource(R.drawable.spped2);
                    this.speedText.setText("Speed\nNormal");
                } else if (this.speedState.equals("2")) {
                    this.speedState = "3";
                    this.speedImg.setImageResource(R.drawable.speed3);
                    this.speedText.setText("Speed\nHigh");
                } else if (this.speedState.equals("3")) {
                    this.speedState = "0";
                    this.speedImg.setImageResource(R.drawable.auto_text);
                    this.speedText.setText("Speed\nAuto");
                }
                vibrateIfEnabled();
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            case R.id.swing_btn:
                // Swing toggles between "0" and "1". Fixed ("1") shows the direction icon and
                // label, and Swinging ("0") hides them. The direction button keeps working while
                // they are hidden.
                if (this.swingState.equals("0")) {
                    this.swingState = "1";
                    this.swingImg.setImageResource(R.drawable.fixed);
                    this.directionImg.setVisibility(View.VISIBLE);
                    this.directionText.setVisibility(View.VISIBLE);
                    this.swingText.setText("Fixed");
                } else if (this.swingState.equals("1")) {
                    this.swingImg.setImageResource(R.drawable.swining);
                    this.directionImg.setVisibility(View.GONE);
                    this.directionText.setVisibility(View.GONE);
                    this.swingText.setText("Swinging");
                    this.swingState = "0";
                }
                if (!this.vibrationState.equals("0") && this.vibrationState.equals("1") && this.powerState.equals("0")) {
                    this.vibrator.vibrate(100);
                }
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            case R.id.tempDown_btn:
                // Parsing reads the displayed text, not the field, so a preset written by a mode
                // change is the starting point. Integer.parseInt throws NumberFormatException if
                // the text is not a plain integer. The buttons also act while Auto hides the text.
                this.temperature = Integer.parseInt(this.tempText.getText().toString());
                // The text is clamped into the 16..30 range. Examples: "30" -> 29; "17" -> 16;
                // "16" stays 16.
                if (this.temperature > 30) {
                    this.temperature = 30;
                }
                // The decrement is followed by two separate checks, so any value that drops below
                // 16 is reset to 16 and written back.
                this.temperature--;
                if (this.temperature > 15) {
                    this.tempText.setText(Integer.toString(this.temperature));
                }
                if (this.temperature < 16) {
                    this.temperature = 16;
                    this.tempText.setText("16");
                }
                vibrateIfEnabled();
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            case R.id.tempUp_btn:
                // Mirror of tempDown. Examples: "16" -> 17; "29" -> 30; "30" stays 30.
                this.temperature = Integer.parseInt(this.tempText.getText().toString());
                // A value below 16 is raised first. For example, "12" becomes 16 and then 17.
                if (this.temperature < 16) {
                    this.temperature = 16;
                }
                this.temperature++;
                if (this.temperature > 30) {
                    this.temperature = 30;
                    this.tempText.setText("30");
                }
                // After the clamp above, the value is at most 30, so this always runs and rewrites
                // the text that was just set.
                if (this.temperature < 31) {
                    this.tempText.setText(Integer.toString(this.temperature));
                }
                vibrateIfEnabled();
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            case R.id.timer_btn:
                // Timer only toggles its flag and shows a toast. timerState affects nothing else
                // here.
                if (this.timerState.equals("0")) {
                    Toast.makeText(this, "Timer On", Toast.LENGTH_SHORT).show();
                    this.timerState = "1";
                } else if (this.timerState.equals("1")) {
                    Toast.makeText(this, "Timer Off", Toast.LENGTH_SHORT).show();
                    this.timerState = "0";
                }
                vibrateIfEnabled();
                if (!this.soundState.equals("0") && this.soundState.equals("1") && this.powerState.equals("0")) {
                    this.mediaPlayer.start();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The views below must come from this layout, so the content view is set before any
        // findViewById.
        setContentView(R.layout.activity_ac_remote);
        getSupportActionBar().hide();
        // The "tvR" file is shared with SettingsmartyActivity, which writes the Sound and
        // Vibration keys read here.
        this.prefs = getSharedPreferences("tvR", MODE_PRIVATE);
        // One player is created for the activity's whole life and restarted on each qualifying
        // tap. onDestroy releases it.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.remotescner);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.settingBtn).setOnClickListener(this);
        this.tempText = findViewById(R.id.tempText);
        // Seeds the temperature field from the layout's initial text, which must parse as an
        // integer or onCreate throws.
        this.temperature = Integer.parseInt(this.tempText.getText().toString());
        this.modeImg = findViewById(R.id.modeImg);
        this.modeText = findViewById(R.id.modeText);
        this.speedImg = findViewById(R.id.speedImg);
        this.speedText = findViewById(R.id.speedText);
        this.directionImg = findViewById(R.id.directionImg);
        this.directionText = findViewById(R.id.directionText);
        this.swingImg = findViewById(R.id.swingImg);
        this.swingText = findViewById(R.id.swingText);
        (this.powerText = findViewById(R.id.off_btn)).setOnClickListener(this);
        findViewById(R.id.mode_btn).setOnClickListener(this);
        findViewById(R.id.speed_btn).setOnClickListener(this);
        findViewById(R.id.direction_btn).setOnClickListener(this);
        findViewById(R.id.swing_btn).setOnClickListener(this);
        findViewById(R.id.tempDown_btn).setOnClickListener(this);
        // temp_btn has no case in onClick, so its taps reach the default branch and do nothing.
        findViewById(R.id.temp_btn).setOnClickListener(this);
        findViewById(R.id.tempUp_btn).setOnClickListener(this);
        findViewById(R.id.timer_btn).setOnClickListener(this);
        findViewById(R.id.sleep_btn).setOnClickListener(this);
        findViewById(R.id.more_btn).setOnClickListener(this);
        this.displayView = findViewById(R.id.rl_displayView);
        this.autoIcon = findViewById(R.id.auto_icon);
        this.cIcon = findViewById(R.id.c_icon);
        // Sleep indicator toggled by the sleep button.
        this.sleepLayout = findViewById(R.id.ll_sleep);
        // Cached vibrator used by the handlers that pulse for 100 ms.
        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onResume() {
        // onResume runs after onCreate, so the prefs field is already set when it is read below.
        super.onResume();
        // Reloaded on every resume so changes made in the settings screen take effect on return.
        // Sound uses 1 = on, and it defaults to 0 (off). Vibration is stored with 0 = on, while
        // vibrationState uses "1" = on.
        this.soundState = String.valueOf(this.prefs.getInt("Sound", 0));
        this.vibrationState = this.prefs.getInt("Vibration", 0) == 0 ? "1" : "0";
    }

    @Override
    public void onDestroy() {
        // MediaPlayer.create gives null when the sound cannot be prepared.
        if (this.mediaPlayer != null) {
            // Releasing frees the player's native resources. The player must not be started after
            // this.
            this.mediaPlayer.release();
        }
        super.onDestroy();
    }

    // A stored "Vibration" value of 0 means vibration is enabled
    public void vibrateIfEnabled() {
        // The preference is read fresh on every call, so this does not depend on onResume having
        // run. A new Vibrator lookup gives a 200 ms pulse, and any exception from it is printed
        // and swallowed.
        if (prefs.getInt("Vibration", 0) == 0) {
            try {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

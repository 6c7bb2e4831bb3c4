/*
 * Builds the TV remote screen: it reads the remote name and flags from the "spwremote"
 * preferences, then sizes the background, popup, channel and volume strips and each key from the
 * display size against a 1080-wide (and, for two boxes, 1920-tall) reference. It then probes the
 * IR hardware: HTC devices below Android 6.0 are checked for the HTC IR module and send through
 * IrSender or LegacyIrSender, and other devices on KitKat or later query ConsumerIrManager. Click
 * handling in this class is empty, so the screen only lays itself out and probes.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;

import unnamed.IrSender;
import unnamed.LegacyIrSender;

public class TVRemoteActivity extends AppCompatActivity {

    public ImageView keyButton1, keyButton6, keyButton8, keyButton18, keyButton38,keyButton37, keyButton36, keyButton35, keyButton34, keyButton33, keyButton30, keyButton31, keyButton32;
    public ImageView keyButton21, keyButton23, keyButton24, keyButton22, keyButton26, keyButton28, keyButton27, keyButton29;
    public LinearLayout channelLayout, volumeLayout, remoteBackground, appPopup;
    public RelativeLayout layout1;

    public boolean lgIrStored = false;
    public String remoteName, manufacturer;
    public int sdkVersion;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_remote);
        getSupportActionBar().hide();

        prefs = getSharedPreferences("spwremote", MODE_PRIVATE);
        // Without a stored "CableRemote" value, "Cisco IPN330HD" is used as the title.
        remoteName = prefs.getString("CableRemote", "Cisco IPN330HD");

        boolean port= prefs.getBoolean("port1",false);
        // Only a stored true locks portrait; otherwise the orientation is left as the system and
        // manifest set it.
        if(port){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        try {
            setTitle(remoteName);

        } catch (Exception e) {
            e.printStackTrace();
        }

        sdkVersion = Build.VERSION.SDK_INT;
        manufacturer = Build.MANUFACTURER;

        // Read before the IR branch below, where it lets LG devices below Android 6.0 take the
        // ConsumerIrManager path.
        lgIrStored = prefs.getBoolean("LGIRst", false);
        channelLayout = findViewById(R.id.chlay);
        layout1 = findViewById(R.id.layout1);
        volumeLayout = findViewById(R.id.vollay);
        remoteBackground = findViewById(R.id.remoteBG);

        keyButton1 = findViewById(R.id.imageButton1);
        keyButton6 = findViewById(R.id.imageButton6);
        keyButton8 = findViewById(R.id.imageButton8);
        keyButton18 = findViewById(R.id.imageButton18);

        keyButton32 = findViewById(R.id.imageButton32);
        keyButton31 = findViewById(R.id.imageButton31);
        keyButton30 = findViewById(R.id.imageButton30);
        keyButton33 = findViewById(R.id.imageButton33);
        keyButton34 = findViewById(R.id.imageButton34);
        keyButton35 = findViewById(R.id.imageButton35);
        keyButton36 = findViewById(R.id.imageButton36);
        keyButton37 = findViewById(R.id.imageButton37);
        keyButton38 = findViewById(R.id.imageButton38);
        keyButton22 = findViewById(R.id.imageButton22);

        keyButton24 = findViewById(R.id.imageButton24);
        keyButton26 = findViewById(R.id.imageButton26);
        keyButton28 = findViewById(R.id.imageButton28);

        keyButton27 = findViewById(R.id.imageButton27);
        keyButton29 = findViewById(R.id.imageButton29);

        keyButton21 = findViewById(R.id.imageButton21);
        keyButton23 = findViewById(R.id.imageButton23);

        appPopup = findViewById(R.id.app_popup);
        // The popup starts hidden; nothing in this class shows it again.
        appPopup.setVisibility(View.GONE);

        layout1.setBackgroundResource(R.drawable.remotebackground);

        // Multiplying before dividing keeps integer precision: a 720x1280 screen gives
        // 720*615/1080 = 410 by 1280*1815/1920 = 1210.
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*615/1080, getResources().getDisplayMetrics().heightPixels*1815/1920);
        backgroundParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        remoteBackground.setLayoutParams(backgroundParams);

        RelativeLayout.LayoutParams popupParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*518/1080, getResources().getDisplayMetrics().heightPixels*518/1920);
        // Both margins scale with width, the top one too; on a 1080-wide screen they are 120 and
        // 140 px.
        popupParams.setMargins(getResources().getDisplayMetrics().widthPixels*120/1080,getResources().getDisplayMetrics().widthPixels*140/1080, 0,0);
        appPopup.setLayoutParams(popupParams);

        // Both dimensions come from the width: on a 720-wide screen 78x241 becomes 52x160, as
        // 173520/1080 is truncated.
        setLinearSize(channelLayout, 78, 241);
        setLinearSize(volumeLayout, 78, 241);

        // Each call replaces the view's params with new ones that carry no RelativeLayout rules,
        // so any alignment set in the layout XML is lost.
        setRelativeSize(keyButton1, 102, 82);
        setRelativeSize(keyButton6, 102, 82);
        setRelativeSize(keyButton8, 158, 78);
        setRelativeSize(keyButton18, 158, 78);
        setRelativeSize(keyButton30, 158, 78);
        setRelativeSize(keyButton31, 158, 78);
        setRelativeSize(keyButton32, 158, 78);
        setRelativeSize(keyButton33, 108, 108);
        setRelativeSize(keyButton34, 108, 108);
        setRelativeSize(keyButton35, 108, 108);
        setRelativeSize(keyButton36, 108, 110);
        setRelativeSize(keyButton37, 108, 110);
        setRelativeSize(keyButton38, 108, 110);
        setRelativeSize(keyButton22, 108, 108);
        setRelativeSize(keyButton28, 108, 107);
        setRelativeSize(keyButton24, 108, 108);
        setRelativeSize(keyButton26, 108, 108);
        setRelativeSize(keyButton27, 108, 108);
        setRelativeSize(keyButton29, 108, 108);
        setRelativeSize(keyButton21, 108, 108);
        setRelativeSize(keyButton23, 108, 108);

        // Rebuilt after the setRelativeSize calls because those cleared the rules; this one puts
        // the two keys against the right edge, and both views share this single params object.
        RelativeLayout.LayoutParams myLayoutParameters = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*108/1080, getResources().getDisplayMetrics().widthPixels*108/1080);
        myLayoutParameters.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        keyButton23.setLayoutParams(myLayoutParameters);
        keyButton29.setLayoutParams(myLayoutParameters);


        // HTC below API 23: pick the sender by whether the HTC IR module is installed
        if ("HTC".equals(manufacturer)  && sdkVersion < Build.VERSION_CODES.M) {
            try {
                boolean irAppInstalled = false;
                final Context context = getApplicationContext();
                // Flag 0 asks for the basic info of every installed application; the loop stops at
                // the first match on the HTC module package.
                for (ApplicationInfo appInfo : context.getPackageManager()
                        .getInstalledApplications(0)) {
                    if (appInfo.packageName.equals("com.htc.cirmodule")) {
                        irAppInstalled = true;
                        break;
                    }
                }
                if (irAppInstalled) {
                    IrSender irSender = new IrSender(context);
                    irSender.send();
                } else {
                    LegacyIrSender legacyIrSender = new LegacyIrSender(context);
                    legacyIrSender.send();
                }
            } catch (Exception e) {
            }
        } else if (!manufacturer.equalsIgnoreCase("lge") || sdkVersion >= Build.VERSION_CODES.M || lgIrStored) {
            // ConsumerIrManager exists only from KitKat (API 19) on.
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                ConsumerIrManager mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
                // getSystemService can return null on devices without the IR service; the
                // resulting exception is caught and logged under "LL".
                try {
                    if (!mCIR.hasIrEmitter()) {
                        Context context = getApplicationContext();
                    }
                } catch (Exception e) {
                    Log.i("LL", e.toString());
                }
            }
        }
    }

    public void onClick(View v) {

    }

    /**
     * Gives a view new LinearLayout params with width w and height h, both scaled by
     * screenWidth/1080; e.g. 1440 px wide and w=78 gives 104.
     */
    public void setLinearSize(View v,int w,int h){
        LinearLayout.LayoutParams lParams;
        lParams=new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*w/1080,getResources().getDisplayMetrics().widthPixels*h/1080);
        v.setLayoutParams(lParams);
    }

    /**
     * Same scaling as setLinearSize but with RelativeLayout params, for views whose parent is a
     * RelativeLayout; the new params carry no layout rules.
     */
    public void setRelativeSize(View v,int w,int h){
        RelativeLayout.LayoutParams lParams;
        lParams=new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*w/1080,getResources().getDisplayMetrics().widthPixels*h/1080);
        v.setLayoutParams(lParams);
    }
}

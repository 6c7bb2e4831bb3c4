/*
 * Opens one remote from the assets: the intent extra "mm" names an asset folder whose config.xml
 * is parsed by XmlConfigReader and whose remote.png is drawn by Glide into a
 * RemoteInteractiveView. The screen width is stored in ScreenScale before the view is sized, then
 * the parsed buttons are handed to the view and a listener is installed that gives the view this
 * activity. The vibrator and IR manager fields are public so that listener's caller can reach them
 * through getActivity. Every step after opening the config runs inside one try block, so a failed
 * open skips them all.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.R;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.View.RemoteInteractiveView;

import java.io.IOException;

import unnamed.ScreenScale;
import unnamed.XmlConfigReader;
import unnamed.XmlElement;

public class RemoteActivity extends AppCompatActivity {

    public Vibrator vibrator;
    public RemoteInteractiveView remoteView;
    public XmlConfigReader configParser;
    public ConsumerIrManager irManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);

        getSupportActionBar().hide();

        // Stored here, ahead of the ScreenScale.scale calls below in this method.
        ScreenScale.screenWidth = getResources().getDisplayMetrics().widthPixels;

        // get selected remote directory name
        String dirName = getIntent().getStringExtra("mm");

        remoteView = findViewById(R.id.imgMain);
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        AssetManager manager = getAssets();

        try {
            // A missing extra makes dirName null and the path "null/config.xml"; the open then
            // throws an IOException and the catch below ends setup.
            configParser = new XmlConfigReader(manager.open(dirName + "/config.xml"));

            XmlElement layoutElement = configParser.xmlRoot.getElement("layout");
            // Only a config that has a layout element gets its image attribute overwritten;
            // otherwise the parsed tree is left as is.
            if (layoutElement != null) {
                layoutElement.setAttribute("image", "background.jpg");
            }

            // The layout params are changed in place rather than replaced; because this runs in
            // onCreate, before the first layout pass, the new size is used without a requestLayout
            // call.
            remoteView.getLayoutParams().height = ScreenScale.scale(1300);
            remoteView.getLayoutParams().width = ScreenScale.scale(430);

            remoteView.setButtons(configParser.getButtons());

            String remoteImage = "file:///android_asset/" + dirName + "/remote.png";
            Glide.with(this)
                    .load(remoteImage)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(remoteView);

            // Called after setButtons so that there are buttons to show.
            remoteView.setShowButtons(true);

            remoteView.setButtonsListener(new RemoteButtonsListener());

        } catch (IOException e) {
        }
    }

    public void imgBack(View view) {
        onBackPressed();
    }

    /** Hands the view the activity whose codes, vibrator and IR manager a touch uses. */
    public class RemoteButtonsListener implements RemoteInteractiveView.ButtonsListener {
        public RemoteActivity getActivity() {
            return RemoteActivity.this;
        }
    }
}

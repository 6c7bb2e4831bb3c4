/*
 * Reuses the TV name list's rows and taps, but fills the rows from asset folder names and
 * overrides open so that a tap starts the remote pager.
 */
package unnamed;

import android.content.Intent;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.DVDListActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.ShowRemoteListActivity;

import java.io.IOException;

/**
 * Lists the brand folders under the asset folder "dvd"; a tap opens the brand's remotes.
 */
public class DvdListAdapter extends TvListAdapter {
    public DvdListAdapter(DVDListActivity activity) {
        super(activity, brands(activity));
    }

    public static String[] brands(DVDListActivity activity) {
        try {
            return activity.getAssets().list("dvd");
        } catch (IOException e) {
            return new String[0];
        }
    }

    @Override
    public void open(String brand) {
        // The extra is the brand's asset path, for example "dvd/Sony", which the pager screen
        // reads.
        activity.startActivity(new Intent(activity, ShowRemoteListActivity.class).putExtra("main", "dvd/" + brand));
    }
}

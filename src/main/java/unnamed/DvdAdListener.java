/*
 * Reuses the parent's toast-on-error handling for the DVD list screen, with that activity as the
 * toast's context.
 */
package unnamed;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.DVDListActivity;

/**
 * Listener of the DVD list's banner; it does what ModeAdListener does.
 */
public class DvdAdListener extends ModeAdListener {
    public DvdAdListener(DVDListActivity activity) {
        super(activity);
    }
}

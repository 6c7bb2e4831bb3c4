/*
 * Holds one button's rect in design pixels together with its code key, and answers hit tests by
 * scaling the rect with ScreenScale on every call.
 */
package unnamed;

import android.graphics.Rect;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.View.RemoteInteractiveView;

/**
 * A button of a remote: its rect in the picture's pixels and the key of its code.
 */
public class RemoteButton implements RemoteInteractiveView.TouchableButton {
    public Rect rect;
    public String key;

    public RemoteButton(String key, Rect rect) {
        this.key = key;
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }

    /** x and y are view coordinates: the rect is scaled as the view is. */
    @Override
    public boolean contains(int x, int y) {
        // Left and top are inclusive, right and bottom exclusive; at width 960, a rect spanning
        // 100..150 covers x from 200 to 299.
        return x >= ScreenScale.scale(rect.left) && x < ScreenScale.scale(rect.right)
                && y >= ScreenScale.scale(rect.top) && y < ScreenScale.scale(rect.bottom);
    }

    @Override
    public String getLookupKey() {
        return key;
    }
}

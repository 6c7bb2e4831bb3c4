/*
 * Robolectric tests that walk the DVD flow from the brand list through the remote pager to the
 * remote screen, then check config reading and hit-testing separately. Touches are sent in design
 * coordinates through ScreenScale, and the IR shadow records what was transmitted, so the
 * assertions read the frequency and pattern from it.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.DVDListActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.RemoteActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.ShowRemoteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import shadows.ShadowConsumerIrManager;
import unnamed.RemoteButton;
import unnamed.ScreenScale;
import unnamed.XmlConfigReader;

@RunWith(RobolectricTestRunner.class)
public class DvdRemoteTest {
    private static RemoteActivity openRemote(String folder) {
        // RemoteActivity reads its asset folder from the "mm" extra, the same way the pager passes
        // it.
        return Robolectric.buildActivity(RemoteActivity.class, new Intent().putExtra("mm", folder)).setup().get();
    }

    /** Touches the remote's picture at a point of the 430 x 1300 design. */
    private static boolean touch(RemoteActivity remote, int x, int y) {
        // Scaling here mirrors RemoteButton.contains, so a design point lands inside the same
        // button at any screen width.
        return remote.remoteView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                ScreenScale.scale(x), ScreenScale.scale(y), 0));
    }

    @Test
    public void brandTapOpensThePagerOnItsFolder() {
        DVDListActivity list = Robolectric.buildActivity(DVDListActivity.class).setup().get();
        // The test assets hold two brand folders, with Sony second in listing order.
        assertEquals(2, list.recyclerView.getChildCount());
        View sony = list.recyclerView.getChildAt(1);
        assertEquals("Sony", ((TextView) sony).getText().toString());
        sony.performClick();
        assertEquals("dvd/Sony", shadowOf(list).getNextStartedActivity().getStringExtra("main"));
    }

    @Test
    public void arrowsMoveAndHideAtTheEndsAndAPageTapOpensItsRemote() {
        ShowRemoteListActivity pager = Robolectric.buildActivity(ShowRemoteListActivity.class,
                new Intent().putExtra("main", "dvd/Sony")).setup().get();
        // Idling lets pending layout and image work finish before the arrows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // On the first page Back is hidden; after moving to the last page, Next is hidden instead.
        assertEquals(View.GONE, pager.backButton.getVisibility());
        assertEquals(View.VISIBLE, pager.nextButton.getVisibility());
        pager.nextButton.performClick();
        assertEquals(1, pager.pager.getCurrentItem());
        assertEquals(View.GONE, pager.nextButton.getVisibility());
        assertEquals(View.VISIBLE, pager.backButton.getVisibility());
        pager.pager.getChildAt(0).performClick();
        assertEquals("dvd/Sony/r2", shadowOf(pager).getNextStartedActivity().getStringExtra("mm"));
        pager.backButton.performClick();
        assertEquals(0, pager.pager.getCurrentItem());
        assertEquals(View.GONE, pager.backButton.getVisibility());
        assertNotNull(((android.widget.ImageView) pager.findViewById(R.id.remoteImage)).getDrawable());
    }

    @Test
    public void buttonTouchTransmitsItsProntoCode() {
        RemoteActivity remote = openRemote("dvd/Sony/r1");
        ShadowConsumerIrManager ir = Shadow.extract(remote.irManager);
        assertNotNull(remote.remoteView.getDrawable());
        // A hit reports the event as handled and sends the button's Pronto code.
        assertTrue(touch(remote, 90, 100));
        // Each pattern entry is a burst count times 26, about one carrier period in microseconds
        // at 38028 Hz, and the 68 entries form 34 on-off pairs.
        assertEquals(38028, ir.frequency);
        assertEquals(68, ir.pattern.length);
        assertEquals(0x0156 * 26, ir.pattern[0]);
        assertEquals(0x05ED * 26, ir.pattern[67]);
        assertTrue(shadowOf(remote.vibrator).isVibrating());
    }

    @Test
    public void withoutAnEmitterATouchToastsAndCloses() {
        RemoteActivity remote = openRemote("dvd/Sony/r1");
        ShadowConsumerIrManager ir = Shadow.extract(remote.irManager);
        // With no emitter, a touch shows a toast and finishes the screen before transmit, so no
        // pattern is recorded.
        ir.hasIrEmitter = false;
        touch(remote, 200, 440);
        assertEquals("Not Supported Your Device", ShadowToast.getTextOfLatestToast());
        assertTrue(remote.isFinishing());
        assertNull(ir.pattern);
    }

    @Test
    public void remoteWithoutConfigOpensEmpty() {
        RemoteActivity remote = openRemote("dvd/None");
        // A folder without a config leaves the parser null, so touches are not handled and no
        // picture is shown.
        assertNull(remote.configParser);
        assertFalse(touch(remote, 90, 100));
        assertNull(remote.remoteView.getDrawable());
    }

    @Test
    public void readerParsesButtonsCodesAndElements() throws IOException {
        XmlConfigReader reader = new XmlConfigReader(new ByteArrayInputStream(("<remote><layout image=\"remote.png\"/>"
                + "<button key=\"power\" left=\"10\" top=\"20\" right=\"30\" bottom=\"40\"/>"
                + "<codeset><code key=\"power\"> 0000 006D 0000 0001 0010 0020 </code></codeset></remote>")
                .getBytes(StandardCharsets.UTF_8)));
        assertEquals(1, reader.getButtons().size());
        RemoteButton power = (RemoteButton) reader.getButtons().get(0);
        assertEquals(new android.graphics.Rect(10, 20, 30, 40), power.getRect());
        // The code text comes back with the surrounding spaces trimmed.
        assertEquals("0000 006D 0000 0001 0010 0020", reader.codeSet.codes.get(power.getLookupKey()));
        assertNotNull(reader.xmlRoot.getElement("layout"));
        // Absent children yield null rather than throwing.
        assertNull(reader.xmlRoot.getElement("button2"));
        try {
            // An unclosed root must fail with IOException.
            new XmlConfigReader(new ByteArrayInputStream("<remote>".getBytes(StandardCharsets.UTF_8)));
            throw new AssertionError("malformed config read");
        } catch (IOException expected) {
        }
    }

    @Test
    public void buttonContainsScalesItsRectToTheScreen() {
        RemoteButton button = new RemoteButton("play", new android.graphics.Rect(100, 200, 150, 260));
        // Width 960 doubles the rect to 200..300 by 400..520; right and bottom are exclusive, and
        // the point 150, 250 lies outside.
        ScreenScale.screenWidth = 960;
        assertTrue(button.contains(200, 400));
        assertTrue(button.contains(299, 519));
        assertFalse(button.contains(300, 400));
        assertFalse(button.contains(150, 250));
        // At width 480 scaling is the identity; the static width stays set for later tests.
        ScreenScale.screenWidth = 480;
        assertTrue(button.contains(149, 259));
    }
}

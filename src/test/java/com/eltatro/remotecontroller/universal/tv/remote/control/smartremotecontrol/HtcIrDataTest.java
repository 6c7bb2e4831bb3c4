/*
 * JUnit tests of HtcIrData's argument checks and derived values. Each out-of-range repeat count,
 * frequency, tolerance or frame must throw IllegalArgumentException from the constructor or
 * setter, and the period must follow from the other inputs.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.Remote.HtcIrData;

import org.junit.Test;

public class HtcIrDataTest {
    @Test
    public void repeatCountAndFrequencyMustBeInRange() {
        // The bounds shown are repeat count 1 to 255 and frequency 24000 to 60000 Hz, both
        // inclusive, since 255 and 60000 pass; a tolerance of 101 fails.
        int[] frame = {100, 100};
        assertThrows(IllegalArgumentException.class, () -> new HtcIrData(0, 38000, frame));
        assertThrows(IllegalArgumentException.class, () -> new HtcIrData(256, 38000, frame));
        assertThrows(IllegalArgumentException.class, () -> new HtcIrData(1, 23999, frame));
        assertThrows(IllegalArgumentException.class, () -> new HtcIrData(1, 60001, frame));
        HtcIrData data = new HtcIrData(255, 60000, frame);
        assertThrows(IllegalArgumentException.class, () -> data.setFrequency(24000 - 1));
        assertThrows(IllegalArgumentException.class, () -> data.setRepeatCount(0));
        assertThrows(IllegalArgumentException.class, () -> data.setPeriodTolerance(101));
    }

    @Test
    public void frameMustBeEvenAndFitTheApiLength() {
        assertThrows(IllegalArgumentException.class, () -> new HtcIrData(1, 38000, null));
        assertThrows(IllegalArgumentException.class, () -> new HtcIrData(1, 38000, new int[]{100, 100, 100}));
        // The length limit is not a plain entry count: 504 entries of 200 pass and 510 fail, yet
        // 1016 zero entries pass, so the check depends on the values as well.
        int[] fits = new int[504];
        java.util.Arrays.fill(fits, 200);
        new HtcIrData(1, 38000, fits);
        int[] tooLong = new int[510];
        java.util.Arrays.fill(tooLong, 200);
        assertThrows(IllegalArgumentException.class, () -> new HtcIrData(1, 38000, tooLong));
        int[] shortValues = new int[1016];
        new HtcIrData(1, 38000, shortValues);
    }

    @Test
    public void periodIsDerivedFromFrameFrequencyAndRepeatCount() {
        int[] frame = {1200, 1200};
        // For a 1200/1200 frame at 24000 Hz repeated twice, the period must be 200.
        HtcIrData data = new HtcIrData(2, 24000, frame);
        assertEquals(200, data.getPeriod());
        // Changing the caller's array after construction must not reach the stored frame, so
        // HtcIrData does not keep that array.
        frame[0] = 1;
        assertEquals(1200, data.getFrame()[0]);
    }
}

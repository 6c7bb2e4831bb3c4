package shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the device's IR emitter, which the host has no service for: the manager is made
 * without the service, and what is transmitted is recorded.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public static boolean hasIrEmitter = true;
    public static int frequency;
    public static int[] pattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasIrEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        frequency = carrierFrequency;
        ShadowConsumerIrManager.pattern = pattern;
    }

    @Resetter
    public static void reset() {
        hasIrEmitter = true;
        frequency = 0;
        pattern = null;
    }
}

package shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's IR emitter, which the host has no service for: the manager is made
 * without the service, and what is transmitted is recorded.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public boolean hasIrEmitter = true;
    public int frequency;
    public int[] pattern;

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
        // Keeps the caller's array itself and emits nothing; a device's manager sends the pattern
        // to the IR hardware.
        this.pattern = pattern;
    }
}

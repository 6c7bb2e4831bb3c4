/*
 * Builds the probe once as a shared constant. On send, it passes the probe's frequency and frame
 * to the platform's consumer IR service, and the subclass sends the same probe through another
 * service.
 */
package unnamed;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.Remote.HtcIrData;

/**
 * Sends a short probe frame through the platform's IR emitter, for HTC devices with the HTC IR
 * module.
 */
public class IrSender {
    /** An NEC header, two bits and the gap, in microseconds at 38 kHz, sent once. */
    public static final HtcIrData PROBE = new HtcIrData(1, 38000, new int[]{9000, 4500, 560, 560, 560, 1690, 560, 39000});

    public Context context;

    public IrSender(Context context) {
        this.context = context;
    }

    public void send() throws Exception {
        ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        // transmit takes the carrier frequency in hertz and alternating on and off durations in
        // microseconds.
        irManager.transmit(PROBE.getFrequency(), PROBE.getFrame());
    }
}

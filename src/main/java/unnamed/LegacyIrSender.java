/*
 * Flattens the probe into one comma-separated text command and hands it to a method that is looked
 * up at run time by name.
 */
package unnamed;

import android.content.Context;

/**
 * Sends IrSender's probe through the older "irda" system service, found by reflection. Where the
 * service is missing, send throws.
 */
public class LegacyIrSender extends IrSender {
    public LegacyIrSender(Context context) {
        super(context);
    }

    @Override
    public void send() throws Exception {
        // For example, frequency 38000 with frame 9000, 4500 gives "38000,9000,4500"; there is no
        // trailing comma because each duration brings its own leading comma.
        StringBuilder command = new StringBuilder().append(PROBE.getFrequency());
        for (int duration : PROBE.getFrame()) {
            command.append(',').append(duration);
        }
        Object irda = context.getSystemService("irda");
        irda.getClass().getMethod("write_irsend", String.class).invoke(irda, command.toString());
    }
}

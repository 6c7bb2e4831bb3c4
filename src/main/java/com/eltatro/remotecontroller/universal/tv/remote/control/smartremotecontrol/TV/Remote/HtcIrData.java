/*
 * Holds one infrared transmission: a carrier frequency, a frame of durations, a repeat count, and
 * a period with its tolerance. The three-argument constructor checks the repeat count (1–255), the
 * frequency (24000–60000) and the frame, in that order, then derives the period from the frame.
 * Each setter checks its own value but changes nothing else, so the period is not recomputed when
 * the frame, frequency or repeat count changes later. The frame is copied both on the way in and
 * on the way out, so callers never share the stored array.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.TV.Remote;

import java.io.Serializable;
import java.util.Arrays;

public class HtcIrData implements Serializable
{
    public static final String TAG = "HtcIrData";
    private int frequency;
    /**
     * Only the no-argument constructor keeps this default; the three-argument constructor always
     * replaces it with a derived value.
     */
    private int period = 150;
    private int periodTolerance = 0;
    private int repeatCount;
    private int[] frame;

    /**
     * Leaves the frame null, so setFrame must run before getFrame or isFrameValid, which would
     * otherwise throw a NullPointerException.
     */
    public HtcIrData()
    {
    }


    public HtcIrData(int rc, int freq, int[] array)
    {
        if (rc < 1 || rc > 255)
        {
            throw new IllegalArgumentException("rc must be in range of 1 - 255");
        }
        this.repeatCount = rc;

        if (freq > 60000 || freq < 24000)
        {
            throw new IllegalArgumentException("freq must be in range of 24000 - 60000");
        }
        this.frequency = freq;

        if (array == null)
        {
            throw new IllegalArgumentException("array must be not null");
        }
        this.frame = Arrays.copyOf(array, array.length); // copy of an array


        // isFrameValid reads this.frame, so the copy has to be assigned before this check can run.
        if (!isFrameValid())
        {
            throw new IllegalArgumentException("array length is too big or not even");
        }

        double sum = 0;

        for (int value : this.frame)
        {
            sum += value;
        }

        // The period is the frame sum divided by the frequency, times the repeat count, times
        // 1000, truncated to an int. For example, frame {100, 200} gives a sum of 300; with freq
        // 30000 and rc 2 that is 300 / 30000 * 2 * 1000 = 20.
        this.period = (int) (sum / this.frequency * this.repeatCount * 1000.0D);
    }

    /** Checks that the frame has an even length and fits into 1024 entries together with 8 extra ones. */
    public final boolean isFrameValid()
    {
        // This is a quick rejection of odd lengths and of more than 1016 entries. The weighted
        // count below can still reject frames that pass here.
        if (8 + frame.length > 1024 || frame.length % 2 != 0)
        {
            return false;
        }

        int apiDataLength = 0;
        int i;

        // Each value below 128 counts as one unit and every other value as two. With 8 added, the
        // total must stay within 1024. Example: 600 entries, all 128 or more, give 1208 units and
        // are rejected even though the length check passed.
        for (i = 0; i < frame.length; i++)
        {
            if (frame[i] < 128)
            {
                apiDataLength++;
            }
            else
            {
                apiDataLength += 2;
            }
        }
        apiDataLength += 8;
        return (apiDataLength <= 1024);
    }

    public int[] getFrame()
    {
        return Arrays.copyOf(frame, frame.length); // copy of an array
    }

    public int getFrequency()
    {
        return frequency;
    }

    public int getPeriod()
    {
        return period;
    }

    public int getPeriodTolerance()
    {
        return periodTolerance;
    }

    public int getRepeatCount()
    {
        return repeatCount;
    }

    public void setFrame(int[] frame)
    {
        // The old frame is kept so that a rejected frame leaves the object unchanged.
        int[] previous = this.frame;
        this.frame = Arrays.copyOf(frame, frame.length); // copy of the frame array

        if (!isFrameValid())
        {
            this.frame = previous;
            throw new IllegalArgumentException("array is too big or its size is not even");
        }
    }

    public void setFrequency(int frequency)
    {
        if (frequency > 60000 || frequency < 24000)
        {
            throw new IllegalArgumentException("freq must be in range of 24000 - 60000");
        }
        this.frequency = frequency;
    }

    public void setPeriod(int period)
    {
        // Any int is accepted here, with no range check.
        this.period = period;
    }

    public void setPeriodTolerance(int periodTolerance)
    {
        if (periodTolerance < 0 || periodTolerance > 100)
        {
            throw new IllegalArgumentException("period tolerance should be in range 0 ~ 100");
        }
        this.periodTolerance = periodTolerance;
    }

    public void setRepeatCount(int repeatCount)
    {
        if (repeatCount > 255 || repeatCount < 1)
        {
            throw new IllegalArgumentException("repeat count must be in range of 1 - 255");
        }
        this.repeatCount = repeatCount;
    }
}

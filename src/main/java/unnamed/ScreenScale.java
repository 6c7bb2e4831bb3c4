/*
 * Shared static width; multiplying before dividing keeps precision, so 100 at width 960 gives 200.
 */
package unnamed;

/**
 * Scales lengths of a 480-pixel-wide design to the screen's width.
 */
public class ScreenScale {
    public static int screenWidth;

    public static int scale(int length) {
        return length * screenWidth / 480;
    }
}

/*
 * Stand-in for the Emini physics engine's vector (the engine is not served by any registry).
 * It holds whole screen pixels; FX values of time are fixed point with ONE_FX as 1.
 */
package at.emini.physics2D.util;

public class FXVector {

    public static final int ONE_FX = 1 << 12;
    public int x;
    public int y;

    public static FXVector newVector(int x, int y) {
        FXVector v = new FXVector();
        v.x = x;
        v.y = y;
        return v;
    }

    /**
     * Returns x as stored, with no fixed-point shift, unlike Emini's vector.
     */
    public int xAsInt() {
        return x;
    }

    public int yAsInt() {
        return y;
    }
}

/*
 * Pairs an int array with a zero-filled float buffer whose length, also kept in size, is
 * IntArrayUtils.lengthOf(values).
 */
package app.payment4;

import app.checkout6.IntArrayUtils;

public final class IntArrayBuffer {
    public static final int stableVersion;
    public float[] buffer;
    public int size;
    public int[] values;

    static {
        stableVersion = 0;
    }

    public IntArrayBuffer(int[] values) {
        this.values = values;
        this.buffer = new float[this.size = IntArrayUtils.lengthOf(values)];
    }
}

/*
 * Builds a table that turns the ordinal of one of the seven values from Remember.values(7) into a
 * dense case label from 1 to 7, for use in a switch.
 */
package app.checks;

import util.Remember;

// Maps method ordinals to switch case labels.
public abstract class FormatKindMap {
    /**
     * The array is sized from the value count. Any index that no assignment below sets stays 0.
     * For example, ordinal 3 reads 1, ordinal 0 reads 6 and ordinal 1 reads 7.
     */
    public static final int[]
    ordinalMap = new int[Remember.values(7).length];
    static {
        // Each write has its own catch for NoSuchFieldError. A failure on one entry leaves that
        // slot at 0 and does not stop the others from being set.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}

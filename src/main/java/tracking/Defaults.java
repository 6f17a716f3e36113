/*
 * Abstract holder of a single zero-valued constant and nothing else.
 */
package tracking;

public abstract class Defaults {
    public static final int defaultValue = 0;
}

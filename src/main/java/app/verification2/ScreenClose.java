/*
 * Field-less ScreenEvent singleton with equality by type alone, so any instance equals INSTANCE
 * and shares one constant hash, and toString yields Close.
 */
package app.verification2;

public final class ScreenClose extends ScreenEvent {
    public static final ScreenClose INSTANCE = new ScreenClose();

    @Override
    public final String toString() {
        return "Close";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof ScreenClose);
    }

    @Override
    public final int hashCode() {
        return -1815417946;
    }
}

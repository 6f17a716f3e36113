/*
 * Shared Visibility value for hidden content; isVisible is true only when the instance is also a
 * Visible.
 */
package app.payment3;

public final class HiddenVisibility implements Visibility {
    public static final HiddenVisibility INSTANCE = new HiddenVisibility();

    @Override
    public final boolean isVisible() {
        return (Object) this instanceof Visible;
    }
}

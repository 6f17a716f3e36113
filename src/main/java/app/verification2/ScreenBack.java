/*
 * Field-less ScreenEvent singleton; VerifyEmailViewModel.onAction sends it as a view event.
 */
package app.verification2;

public final class ScreenBack extends ScreenEvent {
    public static final ScreenBack INSTANCE = new ScreenBack();

    @Override
    public final String toString() {
        return "Back";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so every instance equals INSTANCE and shares the fixed hash
        // below.
        return obj == this || (obj instanceof ScreenBack);
    }

    @Override
    public final int hashCode() {
        return -612791943;
    }
}

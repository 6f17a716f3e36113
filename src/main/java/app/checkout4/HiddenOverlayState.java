package app.checkout4;

public final class HiddenOverlayState implements PromoBarState {

    public static final HiddenOverlayState instance = new HiddenOverlayState();

    @Override
    public int hashCode() {
        // The hash is constant because all HiddenOverlayState instances compare equal.
        return 968109659;
    }

    @Override
    public boolean equals(final Object object) {

        return this == object || object instanceof HiddenOverlayState;
    }

    public String toString() {
        return "Hidden";
    }
}

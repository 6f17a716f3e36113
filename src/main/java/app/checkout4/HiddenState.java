package app.checkout4;

public final class HiddenState implements OverlayState {

    public static final HiddenState instance = new HiddenState();

    @Override
    public int hashCode() {
        // The hash is constant because equals accepts every HiddenState.
        return 1777967830;
    }

    public String toString() {
        return "Hidden";
    }

    @Override
    public boolean equals(final Object object) {

        return this == object || object instanceof HiddenState;
    }
}

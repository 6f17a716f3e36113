package app.checkout4;

/** The common type of HiddenState, VisibleErrorState. */
public interface OverlayState {
}

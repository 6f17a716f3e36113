package app.checkout4;

/** The common type of HiddenOverlayState, VisibleTypedState. */
public interface PromoBarState {
}

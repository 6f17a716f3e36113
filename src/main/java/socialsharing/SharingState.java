package socialsharing;

/** Whether the social sharing prompt is shown (VisibleState, HiddenState). */
public interface SharingState {
}

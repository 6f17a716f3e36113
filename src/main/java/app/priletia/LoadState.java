package app.priletia;

/**
 * Common type for the values placed in selectedBundleState.
 */
public interface LoadState {
    /**
     * Converts this load state to a {@link Loaded} state.
     */
    Loaded toState();
}

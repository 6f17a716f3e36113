package app.model;

/**
 * State of a load: Loading or Error.
 */
public abstract class LoadState {
}

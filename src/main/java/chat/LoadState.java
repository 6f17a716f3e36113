package chat;

/** The common type of Empty, Error, Loaded, Loading. */
public abstract class LoadState {
}

package app.callbacks;

/** The common type of BackAction, BackWithResultAction, CloseWithCartUpdatedResultAction. */
public abstract class MessageBase {
}

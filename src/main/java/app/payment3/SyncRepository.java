package app.payment3;

/** The common type of the payment screen's states: LoadingState, LoadedState, InitializationError. */
public abstract class SyncRepository {
}

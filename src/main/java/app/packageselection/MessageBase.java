package app.packageselection;

/** The common type of CloseAction, SubscriptionSelected. */
public abstract class MessageBase {
}

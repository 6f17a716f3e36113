package app.emailchange;

/** The common type of EmailChangeNavigation, VerifyEmailChange. */
public abstract class EmailChangeEvent {
}

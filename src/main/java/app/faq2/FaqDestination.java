package app.faq2;

/** Where the FAQ screen navigates next (BackEvent, FaqDescription). */
public abstract class FaqDestination {
}

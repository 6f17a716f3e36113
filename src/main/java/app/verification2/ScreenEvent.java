package app.verification2;

/** The common type of RegisterCompleteEvent, ScreenBack, ScreenClose. */
public abstract class ScreenEvent {
}

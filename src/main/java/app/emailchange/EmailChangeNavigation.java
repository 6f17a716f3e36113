/*
 * Singleton EmailChangeEvent that EmailChangeViewModel.load sends as its view event.
 */
package app.emailchange;

public final class EmailChangeNavigation extends EmailChangeEvent {
    public static final EmailChangeNavigation INSTANCE = new EmailChangeNavigation();
}

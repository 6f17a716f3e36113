/*
 * Two shared BackEvent instances; with no equals, they compare by identity.
 */
package app.ui.listing;

public final class BackEvent extends OrderHistoryEvent {
    public static final BackEvent back = new BackEvent();
    public static final BackEvent refresh = new BackEvent();
}

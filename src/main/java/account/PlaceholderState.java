/*
 * Two shared ProfileLoadState constants; load sends placeholder as a view event.
 */
package account;

public final class PlaceholderState extends ProfileLoadState {
    public static final PlaceholderState placeholder = new PlaceholderState();
    public static final PlaceholderState loaded = new PlaceholderState();
}

/*
 * Three singleton states used before any list is shown; the view model starts at empty, and they
 * compare by identity.
 */
package app.ui.listing;

public final class EmptyState extends ViewState {
    public static final EmptyState idle = new EmptyState();
    public static final EmptyState loading = new EmptyState();
    public static final EmptyState empty = new EmptyState();
}

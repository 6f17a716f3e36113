/*
 * Base of list rows; OrderItem and BottomLoadingItem each supply their id through getItemId.
 */
package app.ui.listing;

public abstract class ListItem {
    public abstract String getItemId();
}

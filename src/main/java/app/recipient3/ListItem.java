package app.recipient3;

/**
 * Base class for items displayed in the recipient list.
 */
public abstract class ListItem {
    /**
     * Subclasses return a key that identifies the item within the list.
     */
    public abstract String getKey();
}

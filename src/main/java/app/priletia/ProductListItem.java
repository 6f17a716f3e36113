package app.priletia;

/**
 * A keyed item that also exposes a title.
 */
public interface ProductListItem extends KeyedItem {
    /**
     * The display title of the item.
     */
    String getTitle();
}

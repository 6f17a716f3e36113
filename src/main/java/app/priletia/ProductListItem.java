package app.priletia;

/**
 * A keyed item that also names its product.
 */
public interface ProductListItem extends KeyedItem {
    /**
     * The id of the product the item belongs to.
     */
    String getProductId();
}

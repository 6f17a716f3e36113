package product;

/** The common type of ProductBackItem, ProductDestinationItem. */
public abstract class ProductState {
}

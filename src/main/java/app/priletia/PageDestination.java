package app.priletia;

/** The common type of BackAction, Bundle2, BundleLoading, Category, PrileTia, Product, ProductLoading. */
public interface PageDestination {
}

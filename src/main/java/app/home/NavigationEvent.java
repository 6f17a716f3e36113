package app.home;

/** The common type of Back, BundleLoading, Category, PrileTia, Product, ProductLoading, Search. */
public abstract class NavigationEvent {
}

package app.bundle2

/** The product screen's loading placeholder: grid tiles or list cards, as the product's display type. */
enum class LoadingType { Grid, List }

/** The common types of the product screen's one-off events (nothing sends them yet). */
abstract class ProductBundlesScreenEvent
abstract class BundleScreenEvent

package app.earn;

/** The common type of GemsProduct, GemsTransactionHistory, GemsTransferForm, ShopMain. */
public abstract class GemsDestination {
}

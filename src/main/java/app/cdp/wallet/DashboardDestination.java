package app.cdp.wallet;

/** The common type of BackDestination, ShopDestination, WalletDestination. */
public abstract class DashboardDestination {
}

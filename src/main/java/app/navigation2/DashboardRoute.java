package app.navigation2;

/** The common type of GemsProduct, ProfileOrders, ShopMain, WalletTab. */
public abstract class DashboardRoute {
}

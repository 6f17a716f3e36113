package app.navigation2;

/** A dashboard navigation event that selects a tab (ShopAction, WalletAction, ProfileWithExtraAction). */
public abstract class MainAction {
}

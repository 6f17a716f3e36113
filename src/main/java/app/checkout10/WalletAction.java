package app.checkout10;

/** The common type of BackAction, DirectPaymentLoadingAction. */
public abstract class WalletAction {
}

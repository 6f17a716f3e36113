/*
 * Holds switch lookup tables built once in the static initializer. Each table is sized to its
 * enum's constant count, and any slot left unset stays 0, the default case. Each assignment sits
 * in its own NoSuchFieldError catch, so a constant missing from SuccessRedirectionTarget only
 * leaves its slot unset. The DashboardUiState table uses literal indexes and needs at least four
 * constants.
 */
package app.navigation2;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

public abstract class RedirectionTargetMapping {
    public static final int[] $SwitchMap$com$seltavan$shop$ui$auth$SuccessRedirectionTarget;

    static {
        int[] iArr = new int[SuccessRedirectionTarget.values().length];
        try {
            // For example, OrdersHistory maps to case 1, GemsWallet to 2, Wallet to 3 and None to
            // 4.
            iArr[SuccessRedirectionTarget.OrdersHistory.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SuccessRedirectionTarget.GemsWallet.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SuccessRedirectionTarget.Wallet.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SuccessRedirectionTarget.None.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$seltavan$shop$ui$auth$SuccessRedirectionTarget = iArr;
        // Ordinals 0, 2, 3 and 1 receive cases 1, 2, 3 and 4, in that order.
        int[] tabArr = new int[DashboardUiState.values().length];
        try {
            tabArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            DashboardUiState tab = DashboardUiState.Shop;
            tabArr[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            DashboardUiState tab = DashboardUiState.Shop;
            tabArr[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            DashboardUiState tab = DashboardUiState.Shop;
            tabArr[1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

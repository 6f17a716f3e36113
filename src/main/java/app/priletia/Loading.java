/*
 * Singleton load state for a load in progress, set by LoadingFlagCollector when its flag is true;
 * every Loading equals every other and hashes to one fixed constant.
 */
package app.priletia;

import app.payment.ui.PaymentScreens;

/**
 * Load state used while the content is loading.
 */
public final class Loading implements LoadState {
    public static final Loading instance = new Loading();

    @Override
    public final Loaded toState() {
        return PaymentScreens.asOptionalResult(this);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Loading;
    }

    @Override
    public final int hashCode() {
        return 1956069780;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}

/*
 * Load state carrying the Throwable that ended a load; ErrorHandlerSuspend stores one in
 * selectedBundleState. toState passes this object to PaymentScreens.asOptionalResult, and hashCode
 * and toString follow the throwable alone.
 */
package app.priletia;

import app.payment.ui.PaymentScreens;

public final class InitializationError implements LoadState {
    public final Throwable throwable;

    public InitializationError(Throwable throwable) {
        tp.d_2.s0(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final Loaded toState() {
        return PaymentScreens.asOptionalResult(this);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof InitializationError && tp.d_2.a0(this.throwable, ((InitializationError) other).throwable));
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "InitializationError(throwable=" + this.throwable + ")";
    }
}

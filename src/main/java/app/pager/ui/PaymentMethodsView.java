/*
 * Pager item wrapping one Available card state, with equality, hash and text form taken from that
 * state. It has the same shape as CdpCardView, but the type check in equals keeps the two apart: a
 * PaymentMethodsView never equals a CdpCardView, even with the same state.
 */
package app.pager.ui;

import app.payment.ui.Available;
import tp.AbstractUntypedDecoder;

public final class PaymentMethodsView extends PaymentPagerItem {

    public final Available cdpCardState;

    public PaymentMethodsView(Available available) {
        this.cdpCardState = available;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodsView)) {
            return false;
        }
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) obj;
        return AbstractUntypedDecoder.objectsEqual(this.cdpCardState, paymentMethodsView.cdpCardState);
    }

    public final int hashCode() {
        // The hash follows only the wrapped state, matching the single field that equals compares.
        return this.cdpCardState.hashCode();
    }

    public final String toString() {
        return "PaymentMethodsView(cdpCardState=" + this.cdpCardState + ")";
    }
}

/*
 * Pager item wrapping one Available card state. Equality, hash and text form are delegated to that
 * state, so two views are equal when their states are equal by objectsEqual.
 */
package app.pager.ui;

import app.payment.ui.Available;
import tp.AbstractUntypedDecoder;

public final class CdpCardView extends PaymentPagerItem {

    public final Available cdpCardState;

    public CdpCardView(Available available) {
        this.cdpCardState = available;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CdpCardView)) {
            return false;
        }
        CdpCardView cdpCardView = (CdpCardView) obj;
        return AbstractUntypedDecoder.objectsEqual(this.cdpCardState, cdpCardView.cdpCardState);
    }

    public final int hashCode() {
        // The hash follows the wrapped state, which keeps it consistent with equals above.
        return this.cdpCardState.hashCode();
    }

    public final String toString() {
        return "CdpCardView(cdpCardState=" + this.cdpCardState + ")";
    }
}

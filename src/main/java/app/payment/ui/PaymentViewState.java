/*
 * Base for payment view states. It answers two questions from the Available subtype: getAmount
 * gives its discount and isEligible its isFull flag, both only while it is checked.
 */
package app.payment.ui;

import java.math.BigDecimal;

public abstract class PaymentViewState {
    public final BigDecimal getAmount() {
        Available available;
        BigDecimal bigDecimal = null;
        if (this instanceof Available) {
            available = (Available) this;
        } else {
            available = null;
        }
        if (available != null && available.isChecked) {
            return available.discount;
        }
        // Any other subtype, or an Available that is not checked, yields null.
        return bigDecimal;
    }

    public final boolean isEligible() {
        Available available;
        if (this instanceof Available) {
            available = (Available) this;
        } else {
            available = null;
        }
        if (available == null || !available.isChecked) {
            return false;
        }
        return available.isFull;
    }
}

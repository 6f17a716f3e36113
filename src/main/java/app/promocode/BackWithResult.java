/*
 * Promo code event carrying a SeamlessPromoCodeResult; equality compares the result through
 * AbstractUntypedDecoder.objectsEqual.
 */
package app.promocode;

import com.seltavan.shop.payments.ui.seamlesspromocode.SeamlessPromoCodeResult;
import tp.AbstractUntypedDecoder;

public final class BackWithResult extends PromoCodeEvent {
    public final SeamlessPromoCodeResult result;

    public BackWithResult(SeamlessPromoCodeResult seamlessPromoCodeResult) {
        this.result = seamlessPromoCodeResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BackWithResult) && AbstractUntypedDecoder.objectsEqual(this.result, ((BackWithResult) obj).result);
    }

    @Override
    public final int hashCode() {
        // The constructor accepts null, but hashing then throws NullPointerException, so a result
        // must be supplied before this event is hashed.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "BackWithResult(result=" + this.result + ")";
    }
}

/*
 * Immutable pairing of a promo code string with its BigDecimal discount; both are required and
 * together define equality and hash.
 */
package app.model;

import static tp.AbstractUntypedDecoder.checkParameterNotNull;
import static tp.AbstractUntypedDecoder.objectsEqual;

import java.math.BigDecimal;

public final class PromoCode {
    public final String code;
    public final BigDecimal discount;

    public PromoCode(String code, BigDecimal discount) {
        super();  
        checkParameterNotNull(code, "code");
        checkParameterNotNull(discount, "discount");
        this.code = code;
        this.discount = discount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromoCode)) return false;
        PromoCode promoCode = (PromoCode) other;
        if (!objectsEqual(this.code, promoCode.code)) return false;
        // BigDecimal.equals also compares scale, so a discount of 5.0 does not equal 5.00 here,
        // and their hashes differ as well.
        if (!objectsEqual(this.discount, promoCode.discount)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode();
        result = 31 * result + this.discount.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PromoCode(code=" + this.code + ", discount=" + this.discount + ")";
    }
}

/*
 * Value type, a subclass of e_2, that records an applied promo code with an optional currency
 * symbol. promoCode must be non-null, and equality, hashing and the string form use both fields.
 */
package app.checkout6;

import app.model.PromoCode;
import tp.AbstractUntypedDecoder;
import com.bumptech.glide.e_2;

public final class PromoCodeApplied extends e_2 {
    public final PromoCode promoCode;
    public final String currencySymbol;

    public PromoCodeApplied(PromoCode promoCode, String str) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(promoCode, "promoCode");
        this.promoCode = promoCode;
        this.currencySymbol = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeApplied)) {
            return false;
        }
        PromoCodeApplied promoCodeApplied = (PromoCodeApplied) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.promoCode, promoCodeApplied.promoCode) || !AbstractUntypedDecoder.objectsEqual(this.currencySymbol, promoCodeApplied.currencySymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31·promoCode hash plus the symbol's hash, or plus 0 when the symbol is null. For
        // example, promo hash 3 with a null symbol gives 93.
        return (this.currencySymbol == null ? 0 : this.currencySymbol.hashCode()) + (this.promoCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PromoCodeApplied(promoCode=");
        stringBuilder.append(this.promoCode);
        stringBuilder.append(", currencySymbol=");
        stringBuilder.append(this.currencySymbol);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

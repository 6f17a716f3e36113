/*
 * State for a promo code that has been applied; PromoCodeViewModel.updatePromoCode builds it
 * whenever the code it receives is non-null. Two instances are equal only when both promoCode and
 * currencySymbol match through tp.d_2.a0.
 */
package app.cdp4;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.model.PromoCode;

public final class PromoCodeApplied extends PromoAction {
    public final PromoCode promoCode;
    public final String currencySymbol;

    public PromoCodeApplied(PromoCode promoCode, String str) {
        // promoCode goes through tp.d_2.s0 together with its name, while currencySymbol is stored
        // without that call.
        tp.d_2.s0(promoCode, "promoCode");
        this.promoCode = promoCode;
        this.currencySymbol = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeApplied)) {
            return false;
        }
        PromoCodeApplied promoCodeApplied = (PromoCodeApplied) obj;
        if (!tp.d_2.a0(this.promoCode, promoCodeApplied.promoCode) || !tp.d_2.a0(this.currencySymbol, promoCodeApplied.currencySymbol)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as promoCode.hashCode() * 31 + currencySymbol.hashCode(), so it covers the same
        // two fields that equals compares.
        return this.currencySymbol.hashCode() + (this.promoCode.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PromoCodeApplied(promoCode=");
        sb.append(this.promoCode);
        sb.append(", currencySymbol=");
        return w0_2.j(sb, this.currencySymbol, ")");
    }
}

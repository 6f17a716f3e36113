/*
 * PaymentSectionState that carries only image URLs and an optional count; it has no cart, is
 * neither cart-editable nor gated on sign-in, and its payment details are always
 * HiddenVisibility.INSTANCE.
 */
package app.payment3;

import app.model.PaymentChannel;
import java.util.ArrayList;
import java.util.List;

public final class EmptyState extends PaymentSectionState {

    public final HiddenVisibility paymentDetails;

    public final List<String> paymentMethodImageUrls;

    public final Integer moreCount;

    /**
     * Takes the count first and the list second, the reverse of the order toString prints them.
     */
    public EmptyState(Integer num, ArrayList arrayList) {
        this.paymentMethodImageUrls = arrayList;
        this.moreCount = num;
        this.paymentDetails = HiddenVisibility.INSTANCE;
    }

    @Override
    public final boolean isCartEditable() {
        return false;
    }

    @Override
    public final boolean isSignInRequired() {
        return false;
    }

    @Override
    public final PaymentChannel getCart() {
        return null;
    }

    @Override
    public final Visibility getPaymentDetails() {
        return this.paymentDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState)) {
            return false;
        }
        EmptyState emptyState = (EmptyState) obj;
        // paymentDetails is left out of equality because every instance holds the same value.
        if (!tp.d_2.a0(this.paymentMethodImageUrls, emptyState.paymentMethodImageUrls) || !tp.d_2.a0(this.moreCount, emptyState.moreCount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // paymentMethodImageUrls must be non-null here. Example: an empty list hashes to 1, and a
        // moreCount of 3 gives 1 * 31 + 3 = 34; a null moreCount adds 0.
        int hashCode = this.paymentMethodImageUrls.hashCode() * 31;
        Integer num = this.moreCount;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty(paymentMethodImageUrls=");
        sb.append(this.paymentMethodImageUrls);
        sb.append(", moreCount=");
        sb.append(this.moreCount);
        sb.append(")");
        return sb.toString();
    }
}

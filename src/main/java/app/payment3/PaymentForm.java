/*
 * DisplayType value pairing a PaymentChannel with a ShopUiHelpers form-type object, both required
 * non-null; equals, hashCode and toString each cover exactly those two fields, in that order.
 */
package app.payment3;

import app.model.PaymentChannel;
import app.shop.ui.ShopUiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentForm extends DisplayType {
    public final PaymentChannel paymentChannel;
    public final ShopUiHelpers seamlessPaymentFormType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentForm)) {
            return false;
        }
        PaymentForm paymentForm = (PaymentForm) obj;
        return Intrinsics.areEqual(this.paymentChannel, paymentForm.paymentChannel) && Intrinsics.areEqual(this.seamlessPaymentFormType, paymentForm.seamlessPaymentFormType);
    }

    @Override
    public int hashCode() {
        // Channel hash times 31 plus the form-type hash; for example hashes 2 and 5 give 2*31+5 =
        // 67, and overflow wraps within int.
        int hashCode = this.paymentChannel.hashCode() * 31;
        return this.seamlessPaymentFormType.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "PaymentForm(paymentChannel=" + this.paymentChannel + ", seamlessPaymentFormType=" + this.seamlessPaymentFormType + ")";
    }

    /**
     * The null checks run before assignment, which is what lets hashCode call both fields without
     * guards.
     */
    public PaymentForm(PaymentChannel paymentChannel, ShopUiHelpers seamlessPaymentFormType) {
        Intrinsics.checkParameterIsNotNull(paymentChannel, "paymentChannel");
        Intrinsics.checkParameterIsNotNull(seamlessPaymentFormType, "seamlessPaymentFormType");
        this.paymentChannel = paymentChannel;
        this.seamlessPaymentFormType = seamlessPaymentFormType;
    }
}

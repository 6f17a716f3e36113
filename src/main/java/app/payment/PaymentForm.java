/*
 * Payment action pairing an optional PaymentChannel with a required SeamlessPaymentFormType. Only
 * the form type is passed to tp.d_2.s0 in the constructor, and hashCode allows the channel to be
 * null.
 */
package app.payment;

import app.model.PaymentChannel;

import payment.SeamlessPaymentFormType;

public final class PaymentForm extends AbstractPaymentAction {
   public final PaymentChannel paymentChannel;
   public final SeamlessPaymentFormType seamlessPaymentFormType;

   @Override
   public final String toString() {
      return "PaymentForm(paymentChannel=" + this.paymentChannel + ", seamlessPaymentFormType=" + this.seamlessPaymentFormType + ")";
   }

   @Override
   public final int hashCode() {
      // Computed as formTypeHash + 31 * channelHash, with a null channel counting as 0. So with no
      // channel, the hash equals seamlessPaymentFormType.hashCode().
      return this.seamlessPaymentFormType.hashCode() + (this.paymentChannel == null ? 0 : this.paymentChannel.hashCode()) * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PaymentForm)) {
            return false;
         } else {
            PaymentForm that = (PaymentForm)other;
            // The channel is compared before the form type, and both go through tp.d_2.a0.
            if (!tp.d_2.a0(this.paymentChannel, that.paymentChannel)) {
               return false;
            } else {
               return tp.d_2.a0(this.seamlessPaymentFormType, that.seamlessPaymentFormType);
            }
         }
      } else {
         return true;
      }
   }

   public PaymentForm(PaymentChannel paymentChannel, SeamlessPaymentFormType seamlessPaymentFormType) {
      tp.d_2.s0(seamlessPaymentFormType, "seamlessPaymentFormType");
      this.paymentChannel = paymentChannel;
      this.seamlessPaymentFormType = seamlessPaymentFormType;
   }
}

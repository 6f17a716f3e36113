/*
 * Event that holds a required form type and an optional payment channel, with value equality and
 * hashing over both.
 */
package app.seamless.state;

import app.model.PaymentChannel;

import payment.SeamlessPaymentFormType;

import tp.AbstractUntypedDecoder;

public final class PaymentForm extends PaginationEventBase {
   public final SeamlessPaymentFormType seamlessPaymentFormType;
   public final PaymentChannel paymentChannel;

   /**
    * Arguments come channel first and form type second. equals, hashCode and toString use the
    * reverse order.
    */
   public PaymentForm(PaymentChannel paymentChannel, SeamlessPaymentFormType seamlessPaymentFormType) {
      super();
      // Only the form type is checked. A null channel is allowed, and hashCode maps it to 0.
      AbstractUntypedDecoder.checkParameterNotNull(seamlessPaymentFormType, "seamlessPaymentFormType");
      this.seamlessPaymentFormType = seamlessPaymentFormType;
      this.paymentChannel = paymentChannel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PaymentForm)) return false;
      
      PaymentForm that = (PaymentForm) other;
      if (!AbstractUntypedDecoder.objectsEqual(seamlessPaymentFormType, that.seamlessPaymentFormType)) return false;
      return AbstractUntypedDecoder.objectsEqual(paymentChannel, that.paymentChannel);
   }

   @Override
   public final int hashCode() {
      // Hash is form type hash times 31 plus channel hash. For example, type hash 3 with no
      // channel gives 3*31 + 0 = 93.
      int result = seamlessPaymentFormType.hashCode() * 31;
      return result + (paymentChannel == null ? 0 : paymentChannel.hashCode());
   }

   @Override
   public final String toString() {
      return "PaymentForm(seamlessPaymentFormType=" + seamlessPaymentFormType + ", " +
             "paymentChannel=" + paymentChannel + ")";
   }
}

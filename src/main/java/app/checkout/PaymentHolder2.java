/*
 * Keeps one PaymentRepository in a public final field, set after
 * RuntimeChecks.checkParameterNotNull runs on it.
 */
package app.checkout;

import app.payments.PaymentRepository;
import runtime.RuntimeChecks;

public final class PaymentHolder2 {
   public final PaymentRepository paymentRepository;

   public PaymentHolder2(PaymentRepository paymentRepository) {
      RuntimeChecks.checkParameterNotNull(paymentRepository, "paymentRepository");
      this.paymentRepository = paymentRepository;
   }
}

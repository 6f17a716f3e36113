/*
 * Forwards a credential-update event to the payment repository's tracking call as a suspending
 * operation.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.UpdateCustomerCredentialData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.payments.PaymentRepository;
import runtime.NullChecks;

public final class PaymentSubmitter {
   public final PaymentRepository paymentRepository;

   public PaymentSubmitter(@NotNull PaymentRepository paymentRepository) {
      super();
      NullChecks.checkParameterNotNull(paymentRepository, "paymentRepository");
      this.paymentRepository = paymentRepository;
   }

   /**
    * Follows the suspend calling convention. If the repository suspends, the COROUTINE_SUSPENDED
    * marker is passed up unchanged; otherwise whatever the repository returned is dropped and Unit
    * is returned.
    */
   @Nullable
   public final Object submit(@NotNull UpdateCustomerCredentialData event, @NotNull Continuation completion) {
      Object result = this.paymentRepository.trackPaymentEvent(event, completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED
         ? result
         : Unit.INSTANCE;
   }
}

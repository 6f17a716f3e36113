/*
 * Resumption state for PaymentCardReplacer.replacePaymentCard, with the last result, a label and
 * two string fields, cachedKey and cachedName.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PaymentCardReplacer owner;
   public PaymentCardReplacer stateMachine;
   public String cachedKey;
   public String cachedName;

   public RepositoryCallContinuation(PaymentCardReplacer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * On resume it stores the result, sets the top bit of label, and calls replacePaymentCard again
    * with null for both leading arguments and this object as the continuation.
    */
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.replacePaymentCard(null, null, this);
   }
}

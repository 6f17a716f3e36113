/*
 * Kotlin coroutine continuation for PaymentMethodsViewModel.buildGroup. On resume it records
 * result, sets the top bit of label, and calls buildGroup with a null argument and itself.
 */
package app.payment;

import app.model.PaymentGroup;

public final class ChannelLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PaymentGroup service;
   public String channelId;
   public String name;
   public Object result;
   public int label;
   public final PaymentMethodsViewModel owner;

   public ChannelLoadContinuation(PaymentMethodsViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.buildGroup(null, this);
   }
}

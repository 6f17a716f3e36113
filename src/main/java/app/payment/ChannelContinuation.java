/*
 * Kotlin coroutine continuation tied to a PaymentMethodsViewModel. On resume it stores the resumed
 * value in result, marks label, and re-enters buildChannelItem with two null arguments and itself
 * as the continuation.
 */
package app.payment;

import app.model.PaymentChannel;

public final class ChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PaymentMethodsViewModel service;
   public PaymentChannel channelId;
   public Long timestamp;
   public Object result;
   public int label;
   public final PaymentMethodsViewModel owner;

   public ChannelContinuation(PaymentMethodsViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
      // they were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.buildChannelItem(null, null, this);
   }
}

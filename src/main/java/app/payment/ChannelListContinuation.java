/*
 * Kotlin coroutine continuation for PaymentMethodsViewModel.mapChannelsToItems, with public slots
 * for the channel list, current item, collections and iterator. invokeSuspend only stores result,
 * marks labelBits and calls back into the owner.
 */
package app.payment;

import java.util.Collection;
import java.util.Iterator;

public final class ChannelListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PaymentMethodsViewModel service;
   public Object channelList;
   public Object current;
   public Collection collected;
   public Iterator iterator;
   public Collection pending;
   public Object result;
   public int labelBits;
   public final PaymentMethodsViewModel owner;

   public ChannelListContinuation(PaymentMethodsViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit keeps the lower bits of labelBits unchanged. The owner is then
      // re-entered with both arguments null and this object as the continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.mapChannelsToItems(null, null, this);
   }
}

/*
 * Continuation for CartViewModel.updateCartState: invokeSuspend stores the resume result, sets the
 * top bit of label and calls updateCartState again with a null first argument and this object,
 * returning what that call returns.
 */
package app.cart;

import app.checkout.CartSummary;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummaryContinuation extends ContinuationImpl {
   public CartViewModel viewModel;
   public CartSummary cart;
   public MutableStateFlow stateFlow;
   public Object result;
   public int label;
   public final CartViewModel receiver;

   public SummaryContinuation(CartViewModel receiver, Continuation continuation) {
      super(continuation);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.receiver.updateCartState(null, this);
   }
}

/*
 * Continuation for CartViewModel.buildCartItems: invokeSuspend stores the resume result, marks
 * label and calls buildCartItems again with a null first argument and this object, returning what
 * that call returns.
 */
package app.cart;

import app.checkout.CartItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ItemsContinuation extends ContinuationImpl {
   public CartViewModel viewModel;
   public ContinueShoppingButton continueButton;
   public Collection items;
   public Iterator iterator;
   public CartItem cartItem;
   public String productName;
   public String screenName;
   public Collection collected;
   public Object result;
   public int label;
   public final CartViewModel receiver;

   public ItemsContinuation(CartViewModel receiver, Continuation continuation) {
      super(continuation);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit is set before re-entry; it is the only change made to label here.
      this.label |= 0x80000000;
      return this.receiver.buildCartItems(null, this);
   }
}

/*
 * Saved state for one suspended run of PaymentMethodsViewModel.fetchPaymentMethods. Its mutable
 * fields carry values such as amount, currency, an iterator and collected items across
 * suspensions. invokeSuspend stores the resume result and calls fetchPaymentMethods again with
 * this object, so the method continues from the recorded state.
 */
package app.seamless.state;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

import app.model.PaymentStatus;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
   public PaymentMethodsViewModel viewModel;
   public BigDecimal amount;
   public String currency;
   public String email;
   public String reference;
   public Collection methods;
   public Iterator iterator;
   public Collection items;
   public PaymentStatus status;
   /**
    * State label. invokeSuspend sets the top bit as the resumed flag, and the lower bits are left
    * for the method.
    */
   public int labelBits;
   public Object result;
   /**
    * Owner whose fetchPaymentMethods is re-entered on resume. It is fixed at construction, unlike
    * the mutable viewModel slot.
    */
   public final PaymentMethodsViewModel owner;

   public ViewModelContinuation(PaymentMethodsViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the state machine.
      this.labelBits |= 0x80000000;
      return owner.fetchPaymentMethods(this);
   }
}

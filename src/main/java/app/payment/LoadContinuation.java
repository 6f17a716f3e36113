/*
 * Continuation for PaymentMethodsViewModel.buildSavedItems. On resumption it stores the delivered
 * value and calls buildSavedItems again, passing null collections and itself.
 */
package app.payment;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {

  public Collection collected;

  public Iterator iterator;

  public Object result;

  public int stateBits;

  public Collection pending;

  public PaymentMethodsViewModel repository;

  public final PaymentMethodsViewModel owner;

  public LoadContinuation(PaymentMethodsViewModel owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object value) {
    this.result = value;
    // Sets the sign bit of stateBits and leaves the lower bits untouched before re-entering
    // buildSavedItems.
    this.stateBits |= Integer.MIN_VALUE;
    Object objBuildSavedItems = owner.buildSavedItems((Collection) null, (Collection) null, this);
    return objBuildSavedItems;
  }
}

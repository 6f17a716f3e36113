/*
 * Continuation for PaymentMethodsViewModel.refreshAll. On resumption it stores the value and calls
 * refreshAll again with its owner, null arguments and itself.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SaveContinuation extends ContinuationImpl {

  public Object result;

  public Object first;

  public Long savedId;

  public int stateBits;

  public PaymentMethodsViewModel repository;

  public final PaymentMethodsViewModel owner;

  public SaveContinuation(PaymentMethodsViewModel owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object value) {
    this.result = value;
    // ORs in Integer.MIN_VALUE, so stateBits turns negative while its lower 31 bits keep their
    // value.
    this.stateBits |= Integer.MIN_VALUE;
    Object objRefreshAll = PaymentMethodsViewModel.refreshAll(this.owner, (EditField) null, (Long) null, (EditField) null, this);
    return objRefreshAll;
  }
}

package app.payment;

import qs.c_2;
import os.g_2;

public final class SaveContinuation extends c_2 {

  public Object result;

  public Object first;

  public Long savedId;

  public int stateBits;

  public PaymentMethodsViewModel repository;

  public final PaymentMethodsViewModel owner;

  public SaveContinuation(PaymentMethodsViewModel owner, g_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object value) {
    this.result = value;
    // Sets the sign bit of stateBits and leaves the other bits unchanged.
    this.stateBits |= Integer.MIN_VALUE;
    // Resumes through the static refreshAll with null arguments. owner is passed explicitly and
    // this object serves as the continuation.
    Object objRefreshAll = PaymentMethodsViewModel.refreshAll(this.owner, (EditField) null, (Long) null, (EditField) null, this);
    return objRefreshAll;
  }
}

package app.payment;

import ks.z_2;
import os.g_2;
import ps.a_2;
import qs.i_2;
import app.payment4.PaymentScreensKt;
import xs.n_2;

public final class ErrorCollector extends i_2 implements n_2 {

  public final PaymentMethodsViewModel owner;

  public ErrorCollector(PaymentMethodsViewModel owner, g_2 continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final g_2 create(Object value, g_2 continuation) {
    ErrorCollector errorCollector = new ErrorCollector(owner, continuation);
    return errorCollector;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    ErrorCollector errorCollector = (ErrorCollector) create(p1, (g_2) p2);
    z_2 unit = z_2.a;
    errorCollector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
    // A failed result is rethrown before the event is sent.
    PaymentScreensKt.rethrowFailure(value);
    UiEvent uiEvent = UiEvent.errorEvent;
    // Sent on every call, so repeated errors each produce their own event.
    this.owner.channelsState.m(uiEvent);
    return z_2.a;
  }
}

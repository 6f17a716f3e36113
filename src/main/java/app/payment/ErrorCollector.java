/*
 * Coroutine block bound to a PaymentMethodsViewModel that publishes UiEvent.errorEvent to the view
 * model's channels state. It ignores the value it is invoked with. Each invoke builds a fresh
 * instance through create and runs its body straight away, returning Unit.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.payment4.PaymentScreensKt;

public final class ErrorCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final PaymentMethodsViewModel owner;

  public ErrorCollector(PaymentMethodsViewModel owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    ErrorCollector errorCollector = new ErrorCollector(owner, continuation);
    return errorCollector;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    ErrorCollector errorCollector = (ErrorCollector) create(p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    errorCollector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // rethrowFailure runs first on the incoming result, so setValue is reached only if that call
    // returns normally.
    PaymentScreensKt.rethrowFailure(value);
    UiEvent uiEvent = UiEvent.errorEvent;
    this.owner.getChannelsState().setValue(uiEvent);
    return Unit.INSTANCE;
  }
}

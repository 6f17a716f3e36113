/*
 * Coroutine block bound to a PaymentMethodsViewModel that receives a Boolean. When the Boolean is
 * true, it sets the view model's channels state to UiEvent.toggleEvent; false leaves the state
 * unchanged. Each invoke creates a fresh instance carrying the flag and runs its body at once,
 * returning Unit.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.payment4.PaymentScreensKt;

public final class ToggleCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public boolean enabled;

  public final PaymentMethodsViewModel owner;

  public ToggleCollector(PaymentMethodsViewModel owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    ToggleCollector toggleCollector = new ToggleCollector(owner, continuation);
    // Unboxing throws NullPointerException on null and ClassCastException when the value is not a
    // Boolean.
    toggleCollector.enabled = ((Boolean) value).booleanValue();
    return toggleCollector;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    boolean booleanValue = ((Boolean) p1).booleanValue();
    Continuation continuation = (Continuation) p2;
    ToggleCollector toggleCollector = (ToggleCollector) create(Boolean.valueOf(booleanValue), continuation);
    Unit unit = Unit.INSTANCE;
    toggleCollector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure(value);
    // enabled is the flag copied in create, so invoke(true, c) publishes toggleEvent and
    // invoke(false, c) publishes nothing.
    if (this.enabled) {
      UiEvent uiEvent = UiEvent.toggleEvent;
      this.owner.getChannelsState().setValue(uiEvent);
    }

    return Unit.INSTANCE;
  }
}

package app.coroutines;

import contexts.Continuation2;
import base.Unit;
import suspension.CoroutineSingletons;
import app.payment4.PaymentScreensKt;
import continuation.SuspendLambda;
import functions.Callback;

/**
 * Suspend lambda over any value, null included. The value is never read; the body only runs
 * rethrowFailure and returns Unit.
 */
public final class ValueSuspendLambda extends SuspendLambda implements Callback<Object, Continuation2<? super Unit>, Object> {
   public ValueSuspendLambda(int i, Continuation2 continuation2) {
      super(i, continuation2);
   }

   @Override
   public final Continuation2 create(Object obj, Continuation2 completion) {
      return new ValueSuspendLambda(2, completion);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // No cast is made, so any obj is accepted. create drops it, and invoke always returns Unit.
      ValueSuspendLambda lambda = (ValueSuspendLambda) create(obj, (Continuation2) obj2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(obj);
      return Unit.INSTANCE;
   }
}

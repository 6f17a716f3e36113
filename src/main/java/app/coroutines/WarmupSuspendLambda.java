package app.coroutines;

import contexts.Continuation2;
import base.Unit;
import suspension.CoroutineSingletons;
import app.payment4.PaymentScreensKt;
import continuation.SuspendLambda;
import functions.ActionCallback;

/**
 * Suspend lambda with no argument. The body only runs rethrowFailure on its input and returns
 * Unit, so it never returns COROUTINE_SUSPENDED.
 */
public final class WarmupSuspendLambda extends SuspendLambda implements ActionCallback<Continuation2<? super Unit>, Object> {
   public WarmupSuspendLambda(int i, Continuation2 continuation2) {
      super(i, continuation2);
   }

   @Override
   public final Continuation2 create(Continuation2 completion) {
      return new WarmupSuspendLambda(1, completion);
   }

   @Override
   public final Object invoke(Object obj) {
      WarmupSuspendLambda lambda = (WarmupSuspendLambda) create((Continuation2) obj);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is dropped; invoke always returns Unit.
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

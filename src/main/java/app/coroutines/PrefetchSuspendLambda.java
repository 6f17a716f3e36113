/*
 * A one-argument suspend lambda that receives only its Continuation; invoke creates a fresh
 * instance of arity 1 and runs its body, which hands the resume value to rethrowFailure and
 * returns Unit.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment4.PaymentScreensKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PrefetchSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
   public PrefetchSuspendLambda(int i, Continuation continuation2) {
      super(i, continuation2);
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new PrefetchSuspendLambda(1, completion);
   }

   @Override
   public final Object invoke(Object obj) {
      PrefetchSuspendLambda lambda = (PrefetchSuspendLambda) create((Continuation) obj);
      Unit unit = Unit.INSTANCE;
      // The body's return value is dropped and Unit returned in its place, so no suspension marker
      // reaches the caller from here.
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

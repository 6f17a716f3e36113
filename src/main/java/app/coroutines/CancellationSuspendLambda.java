/*
 * A two-argument suspend lambda taking a CancellationException and a Continuation; its body only
 * hands the resume value to rethrowFailure and returns Unit, and invoke runs a fresh instance from
 * create synchronously.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment4.PaymentScreensKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CancellationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public CancellationSuspendLambda(int i, Continuation continuation2) {
      super(i, continuation2);
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      return new CancellationSuspendLambda(2, completion);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The cast lets null through but throws ClassCastException for any other type; create then
      // drops the exception and keeps only the completion.
      CancellationSuspendLambda lambda = (CancellationSuspendLambda) create((CancellationException) obj, (Continuation) obj2);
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

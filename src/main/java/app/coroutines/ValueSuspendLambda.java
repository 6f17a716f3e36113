/*
 * A two-argument suspend lambda accepting any value and a Continuation; invoke builds a new
 * instance with create and runs the body, which passes the resume value to rethrowFailure and
 * returns Unit.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment4.PaymentScreensKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public ValueSuspendLambda(int i, Continuation continuation2) {
      super(i, continuation2);
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      return new ValueSuspendLambda(2, completion);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The first argument is passed uncast and create discards it, so any value, null included,
      // is accepted.
      ValueSuspendLambda lambda = (ValueSuspendLambda) create(obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      // The body's result is ignored; invoke returns Unit.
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

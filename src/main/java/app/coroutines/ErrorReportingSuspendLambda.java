/*
 * Two-argument suspend lambda over a Throwable and a Continuation; invoke builds one new instance
 * per call and runs it, and the body passes the resume value to rethrowFailure and returns Unit.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment4.PaymentScreensKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorReportingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public ErrorReportingSuspendLambda(int i, Continuation continuation2) {
      super(i, continuation2);
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      return new ErrorReportingSuspendLambda(2, completion);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The cast lets null through and throws ClassCastException for anything that is not a
      // Throwable; create keeps only the completion.
      ErrorReportingSuspendLambda lambda = (ErrorReportingSuspendLambda) create((Throwable) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      // The body's return is thrown away and Unit given back.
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

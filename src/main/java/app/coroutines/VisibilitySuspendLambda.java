/*
 * Suspend lambda of a Boolean and a Continuation: invoke creates a fresh instance and runs it
 * once, and its body only hands the resume value to rethrowFailure and yields Unit.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment4.PaymentScreensKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilitySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public VisibilitySuspendLambda(int i, Continuation continuation2) {
      super(i, continuation2);
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      // The Boolean is not kept, so each instance differs only in its completion.
      return new VisibilitySuspendLambda(2, completion);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // A null argument throws NullPointerException on unboxing and a non-Boolean throws
      // ClassCastException, both before create runs.
      boolean booleanValue = (Boolean) obj;
      Continuation continuation = (Continuation) obj2;
      // Boolean.valueOf reboxes the value only to pass it to create, which ignores it.
      VisibilitySuspendLambda lambda = (VisibilitySuspendLambda) create(Boolean.valueOf(booleanValue), continuation);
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

/*
 * A one-argument coroutine body whose result is the flow it was built with, not Unit. invoke
 * clones the instance through create with the given continuation and runs invokeSuspend. Nothing
 * suspends and no state changes, so every run returns the same flow object.
 */
package app.help;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;

public final class FlowProviderFourJob extends SuspendLambda implements Function1<Object, Object> {
   public final Flow flow;

   public FlowProviderFourJob(Flow flow, Continuation continuation) {
      super(1, continuation);
      this.flow = flow;
   }

   public final Continuation create(Continuation continuation) {
      return new FlowProviderFourJob(flow, continuation);
   }

   public final Object invoke(Object continuation) {
      return ((FlowProviderFourJob)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      // The flow is returned as is, after the resume check, without being collected here.
      return this.flow;
   }
}

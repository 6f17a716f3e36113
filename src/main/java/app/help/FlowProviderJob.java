package app.help;

import continuations.Continuation2;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import flows.FlowArray;
import stdlib.Unit;
import functions.ActionCallback;
import app.payment4.PaymentScreensKt;

/**
 * Single-argument suspend lambda that returns the flow it was built with, unchanged. Each call
 * gets a fresh instance through create.
 */
public final class FlowProviderJob extends SuspendLambda implements ActionCallback {
   public final FlowArray flow;

   public FlowProviderJob(FlowArray flow, Continuation2 continuation) {
      super(1, continuation);
      this.flow = flow;
   }

   public final Continuation2 create(Continuation2 continuation) {
      return new FlowProviderJob(flow, continuation);
   }

   public final Object invoke(Object continuation) {
      return ((FlowProviderJob)this.create((Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * A failed result is rethrown. Otherwise the stored flow is returned at once, with no
    * suspension.
    */
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      return this.flow;
   }
}

package app.help;

import activities.HostActivity;
import com.seltavan.common.CoroutineUtilsKt;
import continuations.Continuation2;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import flows.FlowArray;
import stdlib.Unit;
import functions.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Started with a CoroutineScope. It collects the flow in that scope and hands each emission to
 * RequestReviewCoroutine.
 */
public final class CollectFlowJob extends SuspendLambda implements Callback {
   public final HostActivity activity;
   public final FlowArray flow;
   public Object scope;

   public CollectFlowJob(FlowArray flow, HostActivity activity, Continuation2 continuation) {
      super(2, continuation);
      this.flow = flow;
      this.activity = activity;
   }

   public final Continuation2 create(Object value, Continuation2 continuation) {
      CollectFlowJob job = new CollectFlowJob(flow, activity, continuation);
      // invoke always goes through create, so scope is set before invokeSuspend reads it.
      job.scope = value;
      return job;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((CollectFlowJob)this.create((CoroutineScope)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      // The collector receives the same scope that the collection runs in.
      CoroutineUtilsKt.collectInScope(new ScreenFlowLambda(flow, (Continuation2)null), coroutineScope, new RequestReviewCoroutine(coroutineScope, activity, (Continuation2)null));
      return Unit.INSTANCE;
   }
}

/*
 * A coroutine body, started in a CoroutineScope, that passes that scope to collectInScope together
 * with a ScreenFlowLambda over the stored flow and a RequestReviewCoroutine built from the stored
 * activity. create copies flow and activity into a new instance and stores the invoke argument in
 * scope, and invokeSuspend then reads scope. This means create has to run before invokeSuspend.
 */
package app.help;

import com.seltavan.shop.ui.main.MainActivity;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class CollectFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;
   public final Flow flow;
   /**
    * Only create sets this field. On an instance built straight from the constructor it stays
    * null, and invokeSuspend would pass that null on as the scope.
    */
   public Object scope;

   public CollectFlowJob(Flow flow, MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation continuation) {
      CollectFlowJob job = new CollectFlowJob(flow, activity, continuation);
      job.scope = value;
      return job;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((CollectFlowJob)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      // collectInScope takes no continuation, so invokeSuspend waits for nothing beyond this
      // call's return before it returns Unit.
      CoroutineUtilsKt.collectInScope(new ScreenFlowLambda(flow, (Continuation)null), coroutineScope, new RequestReviewCoroutine(activity));
      return Unit.INSTANCE;
   }
}

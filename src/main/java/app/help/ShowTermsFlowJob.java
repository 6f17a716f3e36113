/*
 * A coroutine body, started in a CoroutineScope, that shows the terms dialog for sourceScreenId at
 * once. It then has collectInScope pair a FlowSourceAltLambda over the stored flow with a
 * ShowTermsDialogJob for the same manager and screen id. The scope arrives through create, which
 * stores the invoke argument, and invokeSuspend reads it and returns Unit after both calls.
 */
package app.help;

import androidx.fragment.app.FragmentManager;
import app.orderflow.ComposableContentHolder;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class ShowTermsFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FragmentManager fragmentManager;
   public final String sourceScreenId;
   public final Flow flow;
   /**
    * create sets this from invoke's CoroutineScope argument. Until then it is null.
    */
   public Object scope;

   public ShowTermsFlowJob(FragmentManager fragmentManager, String sourceScreenId, Flow flow, Continuation continuation) {
      super(2, continuation);
      this.fragmentManager = fragmentManager;
      this.sourceScreenId = sourceScreenId;
      this.flow = flow;
   }

   public final Continuation create(Object value, Continuation continuation) {
      ShowTermsFlowJob job = new ShowTermsFlowJob(fragmentManager, sourceScreenId, flow, continuation);
      job.scope = value;
      return job;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ShowTermsFlowJob)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      // This runs before collectInScope, so the dialog appears without waiting on the flow. A
      // throw here ends the job before collectInScope is reached.
      ComposableContentHolder.termsDialog.showTermsDialog(fragmentManager, sourceScreenId);

      // Both lambdas are built with a null continuation. The handler reuses the same manager and
      // screen id as the dialog shown above.
      CoroutineUtilsKt.collectInScope(new FlowSourceAltLambda(flow, (Continuation)null), coroutineScope, new ShowTermsDialogJob(fragmentManager, sourceScreenId, (Continuation)null));
      return Unit.INSTANCE;
   }
}

package app.help;

import androidx.fragment.app.FragmentManager;
import app.orderflow.ComposableContentHolder;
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
 * Started with a CoroutineScope. It shows the terms dialog once right away, then again through
 * ShowTermsDialogJob on each emission of the flow.
 */
public final class ShowTermsFlowJob extends SuspendLambda implements Callback {
   public final FragmentManager fragmentManager;
   public final String sourceScreenId;
   public final FlowArray flow;
   public Object scope;

   public ShowTermsFlowJob(FragmentManager fragmentManager, String sourceScreenId, FlowArray flow, Continuation2 continuation) {
      super(2, continuation);
      this.fragmentManager = fragmentManager;
      this.sourceScreenId = sourceScreenId;
      this.flow = flow;
   }

   public final Continuation2 create(Object value, Continuation2 continuation) {
      ShowTermsFlowJob job = new ShowTermsFlowJob(fragmentManager, sourceScreenId, flow, continuation);
      job.scope = value;
      return job;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ShowTermsFlowJob)this.create((CoroutineScope)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      // The first display calls showTermsDialog. Each later emission calls showTermsFor with
      // ContentRequest.TermsAndConditions.
      ComposableContentHolder.termsDialog.showTermsDialog(fragmentManager, sourceScreenId);

      // Neither call is wrapped in try/catch here, so their errors propagate to the surrounding
      // coroutine.
      CoroutineUtilsKt.collectInScope(new FlowSourceAltLambda(flow, (Continuation2)null), coroutineScope, new ShowTermsDialogJob(fragmentManager, sourceScreenId, (Continuation2)null));
      return Unit.INSTANCE;
   }
}

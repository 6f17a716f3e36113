/*
 * A coroutine body, started in a CoroutineScope, that hands collectInScope a FlowSourceLambda over
 * the stored flow and a ShowSingleDialogJob for the same manager and screen id. create must run
 * first, because that is where the invoke argument becomes scope. invokeSuspend returns Unit once
 * collectInScope returns.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.linkemail.LoginDestination;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.model.Defaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class ShowDialogFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FragmentManager fragmentManager;
   public final String sourceScreenId;
   public final Flow flow;
   /**
    * create fills this from invoke's CoroutineScope argument, and invokeSuspend passes it to
    * collectInScope.
    */
   public Object scope;

   public ShowDialogFlowJob(FragmentManager fragmentManager, String sourceScreenId, Flow flow, Continuation continuation) {
      super(2, continuation);
      this.fragmentManager = fragmentManager;
      this.sourceScreenId = sourceScreenId;
      this.flow = flow;
   }

   public final Continuation create(Object value, Continuation continuation) {
      ShowDialogFlowJob job = new ShowDialogFlowJob(fragmentManager, sourceScreenId, flow, continuation);
      job.scope = value;
      return job;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ShowDialogFlowJob)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      Defaults companion = LoginDestination.Companion;
      // This is the same LoginDestination tag scheme that ShowSingleDialogJob uses when it shows
      // its dialog for this screen id.
      Fragment fragment = fragmentManager.findFragmentByTag(companion.tagFor(sourceScreenId));
      if (fragment instanceof LoginDestination) {
         LoginDestination existing = (LoginDestination)fragment;
      }

      // Both lambdas are built with a null continuation. The ShowSingleDialogJob carries only the
      // manager and screen id, because LoginDestination gets no content here.
      CoroutineUtilsKt.collectInScope(new FlowSourceLambda(flow, (Continuation)null), coroutineScope, new ShowSingleDialogJob(fragmentManager, sourceScreenId, (Continuation)null));
      return Unit.INSTANCE;
   }
}

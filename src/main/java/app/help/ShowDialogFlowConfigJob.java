/*
 * A coroutine body, started in a CoroutineScope, that first refreshes the content of any
 * ComposeStateHolder already registered under sourceScreenId's tag. It then has collectInScope
 * work with the stored flow, with a ShowDialogConfigJob as the handler. The same config goes both
 * to the existing dialog and to the handler. The scope reaches invokeSuspend only through create,
 * which stores the invoke argument.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.navigation.ComposeStateHolder;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.model.Defaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class ShowDialogFlowConfigJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 config;
   public final FragmentManager fragmentManager;
   public final String sourceScreenId;
   public final Flow flow;
   /**
    * create sets this from the CoroutineScope given to invoke. invokeSuspend reads it once and
    * passes it to collectInScope.
    */
   public Object scope;

   public ShowDialogFlowConfigJob(FragmentManager fragmentManager, String sourceScreenId, Function0 config, Flow flow, Continuation continuation) {
      super(2, continuation);
      this.fragmentManager = fragmentManager;
      this.sourceScreenId = sourceScreenId;
      this.config = config;
      this.flow = flow;
   }

   public final Continuation create(Object value, Continuation continuation) {
      ShowDialogFlowConfigJob job = new ShowDialogFlowConfigJob(fragmentManager, sourceScreenId, config, flow, continuation);
      job.scope = value;
      return job;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ShowDialogFlowConfigJob)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      Defaults companion = ComposeStateHolder.Companion;
      // This uses the same tagFor as ShowDialogConfigJob, so it finds a dialog that job showed for
      // the same screen id. A fragment of another type under that tag is treated as absent.
      Fragment fragment = fragmentManager.findFragmentByTag(companion.tagFor(sourceScreenId));
      ComposeStateHolder existing;
      if (fragment instanceof ComposeStateHolder) {
         existing = (ComposeStateHolder)fragment;
      } else {
         existing = null;
      }

      // An already shown dialog gets the current content right away
      if (existing != null) {
         existing.factory = config;
      }
    
      // collectInScope gets a FlowProviderJob wrapping the flow and a ShowDialogConfigJob for the
      // same manager, screen id and config. Both are built with a null continuation.
      CoroutineUtilsKt.collectInScope(new FlowProviderJob(flow, (Continuation)null), coroutineScope, new ShowDialogConfigJob(fragmentManager, sourceScreenId, config, (Continuation)null));
      return Unit.INSTANCE;
   }
}

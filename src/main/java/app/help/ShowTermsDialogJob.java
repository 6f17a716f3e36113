package app.help;

import androidx.fragment.app.FragmentManager;
import app.orderflow.ComposableContentHolder;
import continuations.Continuation2;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import app.model.ContentRequest;
import stdlib.Unit;
import functions.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Callback that shows terms and conditions for sourceScreenId. The incoming Unit is ignored, and
 * each invoke builds a fresh instance with the same manager and screen id.
 */
public final class ShowTermsDialogJob extends SuspendLambda implements Callback {
   public final FragmentManager fragmentManager;
   public final String sourceScreenId;

   public ShowTermsDialogJob(FragmentManager fragmentManager, String sourceScreenId, Continuation2 continuation) {
      super(2, continuation);
      this.fragmentManager = fragmentManager;
      this.sourceScreenId = sourceScreenId;
   }

   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new ShowTermsDialogJob(fragmentManager, sourceScreenId, continuation);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ShowTermsDialogJob)this.create((Unit)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      // This call has no try/catch around it, so unlike the dismiss-and-show jobs, its errors
      // propagate to the caller.
      ComposableContentHolder.termsDialog.showTermsFor(fragmentManager, sourceScreenId, ContentRequest.TermsAndConditions);
      return Unit.INSTANCE;
   }
}

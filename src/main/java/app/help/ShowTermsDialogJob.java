/*
 * A coroutine body that asks ComposableContentHolder's termsDialog to show the TermsAndConditions
 * content for the stored manager and screen id. ShowTermsFlowJob passes one of these to
 * collectInScope as its handler. Nothing here catches a throw, so a failure in the show call
 * leaves invokeSuspend.
 */
package app.help;

import androidx.fragment.app.FragmentManager;
import app.orderflow.ComposableContentHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.ContentRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

/**
 * Function2 that shows terms and conditions for sourceScreenId. The incoming Unit is ignored, and
 * each invoke builds a fresh instance with the same manager and screen id.
 */
public final class ShowTermsDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FragmentManager fragmentManager;
   public final String sourceScreenId;

   public ShowTermsDialogJob(FragmentManager fragmentManager, String sourceScreenId, Continuation continuation) {
      super(2, continuation);
      this.fragmentManager = fragmentManager;
      this.sourceScreenId = sourceScreenId;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new ShowTermsDialogJob(fragmentManager, sourceScreenId, continuation);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ShowTermsDialogJob)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      // The content kind is passed explicitly through showTermsFor. ShowTermsFlowJob calls
      // showTermsDialog instead, which takes no content kind.
      ComposableContentHolder.termsDialog.showTermsFor(fragmentManager, sourceScreenId, ContentRequest.TermsAndConditions);
      return Unit.INSTANCE;
   }
}

/*
 * A coroutine body that replaces every LoginDestination dialog in the manager with a newly shown
 * one, tagged through LoginDestination's companion for sourceScreenId. It sets no content on the
 * dialog. invoke casts its value to Unit, ignores it, and clones the job through create.
 * ShowDialogFlowJob passes one of these to collectInScope. Any throwable from the fragment work
 * goes to CrashLogger and the job still returns Unit.
 */
package app.help;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.linkemail.LoginDestination;
import java.util.ArrayList;
import java.util.List;
import logging.CrashLogger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.Defaults;
import ks.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class ShowSingleDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FragmentManager fragmentManager;
   public final String sourceScreenId;

   public ShowSingleDialogJob(FragmentManager fragmentManager, String sourceScreenId, Continuation continuation) {
      super(2, continuation);
      this.fragmentManager = fragmentManager;
      this.sourceScreenId = sourceScreenId;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new ShowSingleDialogJob(fragmentManager, sourceScreenId, continuation);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ShowSingleDialogJob)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      Defaults companion = LoginDestination.Companion;
      // A new instance is made on every run, even when a matching dialog is already showing.
      DialogFragment dialog = new LoginDestination();
      // The tag uses the same companion tagFor that ShowDialogFlowJob uses for its lookup.
      String tag = companion.tagFor(sourceScreenId);
      Object outcome;
      try {
         // Dismiss every instance that is already shown before showing the new one
         List<Fragment> fragments = fragmentManager.getFragments();
         // All matches are gathered first, so dismissing does not run over the list being scanned.
         ArrayList<DialogFragment> existing = new ArrayList<>();
         for (Fragment fragment : fragments) {
            if (fragment instanceof LoginDestination) {
               existing.add((DialogFragment)fragment);
            }
         }
         for (DialogFragment shown : existing) {
            // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state has
            // been saved.
            shown.dismissAllowingStateLoss();
         }
         // The new dialog is shown only after the older matches have been asked to dismiss. It was
         // not in that list, so it stays.
         dialog.show(fragmentManager, tag);
         outcome = unit;
      } catch (Throwable e) {
         // A throwable from the scan, dismissal or show becomes a failure outcome here instead of
         // leaving the job.
         outcome = PaymentScreensKt.toFailure(e);
      }
      // Only a throw inside the try gives a non-null error. Otherwise nothing is logged.
      Throwable error = ResultKt.exceptionOrNull(outcome);
      if (error != null) {
         CrashLogger.INSTANCE.logError(error);
      }
      return unit;
   }
}

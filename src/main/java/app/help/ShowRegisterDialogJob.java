/*
 * Each run builds a new ComposeDialogHost instead of reusing an existing one. invoke casts its
 * value to Unit, ignores it, and clones the job through create with the same manager, screen id
 * and config. Scanning, dismissing and showing run inside a try block. A throwable there is passed
 * to CrashLogger and the job still returns Unit.
 */
package app.help;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.deleteaccount.ComposeDialogHost;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import theme.DialogTagFactory;
import ks.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import logging.CrashLogger;
import app.payment4.PaymentScreensKt;

/**
 * Function2 that dismisses every shown ComposeDialogHost, shows a new one tagged for
 * sourceScreenId, and gives it config as content.
 */
public final class ShowRegisterDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 config;
   public final FragmentManager fragmentManager;
   public final String sourceScreenId;

   public ShowRegisterDialogJob(FragmentManager fragmentManager, String sourceScreenId, Function0 config, Continuation continuation) {
      super(2, continuation);
      this.fragmentManager = fragmentManager;
      this.sourceScreenId = sourceScreenId;
      this.config = config;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new ShowRegisterDialogJob(fragmentManager, sourceScreenId, config, continuation);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ShowRegisterDialogJob)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      DialogTagFactory companion = ComposeDialogHost.Companion;
      ComposeDialogHost dialog = new ComposeDialogHost();
      // The tag comes from DialogTagFactory through ComposeDialogHost's companion, keyed by
      // sourceScreenId.
      String tag = companion.tagFor(sourceScreenId);
      Object outcome;
      try {
         // Dismiss every instance that is already shown before showing the new one
         List<Fragment> fragments = fragmentManager.getFragments();
         // All matches are collected before any dismissal, so the dismiss loop does not run over
         // the list being scanned.
         ArrayList<DialogFragment> existing = new ArrayList<>();
         for (Fragment fragment : fragments) {
            if (fragment instanceof ComposeDialogHost) {
               existing.add((DialogFragment)fragment);
            }
         }
         for (DialogFragment shown : existing) {
            // dismissAllowingStateLoss dismisses even after the host's state has been saved,
            // accepting that the change may not be restored.
            shown.dismissAllowingStateLoss();
         }
         // The new host is shown only once the older ones have been asked to dismiss. It is not in
         // that list, so it is not dismissed itself.
         dialog.show(fragmentManager, tag);
         outcome = unit;
      } catch (Throwable e) {
         // Any throwable from the fragment work becomes a failure outcome here instead of leaving
         // the job.
         outcome = PaymentScreensKt.toFailure(e);
      }
      // The Unit outcome gives null, so logging happens only when the try block threw.
      Throwable error = ResultKt.exceptionOrNull(outcome);
      if (error != null) {
         CrashLogger.INSTANCE.logError(error);
      }
      // This is assigned after show and after any logging, so the new dialog gets config even when
      // the show step threw.
      dialog.content = config;
      return unit;
   }
}

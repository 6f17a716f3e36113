package app.help;

import activities.HostActivity;
import logging.CrashLogger;
import logging.Logger2;
import continuations.Continuation2;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import checks.AbstractUntypedDecoder;
import stdlib.ResultKt;
import stdlib.Unit;
import functions.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Callback that checks the stored activity is non-null. A failed check is logged to CrashLogger
 * and the job still returns Unit.
 */
public final class ActivityCheckJob extends SuspendLambda implements Callback {
   public final HostActivity activity;
   public final CoroutineScope scope;

   public ActivityCheckJob(CoroutineScope scope, HostActivity activity, Continuation2 continuation) {
      super(2, continuation);
      this.scope = scope;
      this.activity = activity;
   }

   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new ActivityCheckJob(scope, activity, continuation);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ActivityCheckJob)this.create((Unit)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      // The field is read once into a local, and the check below uses only that local.
      HostActivity activity = this.activity;
      Object outcome;
      try {
         // The check sits inside the try, so a null activity becomes a logged error rather than an
         // exception out of this job.
         AbstractUntypedDecoder.checkParameterNotNull((Object)activity, "activity");
         outcome = unit;
      } catch (Throwable e) {
         outcome = PaymentScreensKt.toFailure(e);
      }

      Logger2 logger = CrashLogger.INSTANCE;
      Throwable error = ResultKt.exceptionOrNull(outcome);
      if (error != null) {
         logger.logError(error);
      }

      return unit;
   }
}

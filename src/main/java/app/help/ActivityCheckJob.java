/*
 * A coroutine body that runs a non-null check on the stored activity inside a try block, so the
 * check can never make the job fail. invoke makes a fresh instance through create, carrying over
 * scope and activity, and runs invokeSuspend once. Nothing in invokeSuspend suspends, so it
 * returns Unit as soon as the resume value has been passed to rethrowFailure.
 */
package app.help;

import activities.HostActivity;
import logging.CrashLogger;
import logging.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import ks.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

/**
 * Function2 that checks the stored activity is non-null. A failed check is logged to CrashLogger
 * and the job still returns Unit.
 */
public final class ActivityCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HostActivity activity;
   /**
    * Kept only so that create can copy it into the new instance; invokeSuspend never reads it.
    */
   public final CoroutineScope scope;

   public ActivityCheckJob(CoroutineScope scope, HostActivity activity, Continuation continuation) {
      super(2, continuation);
      this.scope = scope;
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new ActivityCheckJob(scope, activity, continuation);
   }

   public final Object invoke(Object value, Object continuation) {
      // The first argument is cast to Unit and then dropped, so a value of any other type fails
      // this cast.
      return ((ActivityCheckJob)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      HostActivity activity = this.activity;
      Object outcome;
      // The outcome stays Unit when the check passes. If the check throws, the outcome is whatever
      // toFailure builds from the throwable, and the throwable does not leave the job.
      try {
         AbstractUntypedDecoder.checkParameterNotNull((Object)activity, "activity");
         outcome = unit;
      } catch (Throwable e) {
         outcome = PaymentScreensKt.toFailure(e);
      }

      Logger2 logger = CrashLogger.INSTANCE;
      // For the Unit outcome this gives null, so logError runs only when the check threw.
      Throwable error = ResultKt.exceptionOrNull(outcome);
      if (error != null) {
         logger.logError(error);
      }

      return unit;
   }
}

/*
 * Producer that EmailChangeViewModel.onInitialize hands to showWithCallbacks together with
 * EmailChangeEnabledCollector. A run takes nothing beyond its completion, never suspends, and
 * returns a ResultHolder built around the view model's final emailState.
 */
package app.emailchange;

import checkout4.ResultHolder;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One-argument suspend lambda that yields the view model's e-mail state wrapped in the merged flow map
 * built with 13.
 */
public final class EmailChangeStateSuspend extends SuspendLambda implements Function1<Object, Object> {

   public final EmailChangeViewModel viewModel;

   public EmailChangeStateSuspend(EmailChangeViewModel viewModel, Continuation completion) {
      super(1, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation completion) {
      // Each run gets a fresh instance bound to the same view model, so the lambda can be started
      // again.
      return (Continuation)(new EmailChangeStateSuspend(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object completion) {
      return ((EmailChangeStateSuspend)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      MutableStateFlow emailState = this.viewModel.emailState;
      // The flow object itself goes into the holder, not the text-field value it currently holds.
      return new ResultHolder(emailState, 13);
   }
}

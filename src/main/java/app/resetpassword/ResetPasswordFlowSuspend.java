/*
 * Builds a Boolean flow from ResetPasswordViewModel.passwordStateFlow, which that view model hands
 * to showWithCallbacks together with ResetPasswordEnabledCollector, whose values land in
 * showErrorFlow. A run never suspends and maps nothing itself: it returns the mapped flow, which
 * does its work only once collected.
 */
package app.resetpassword;

import app.ui.input.TextFieldState;
import app.ui.input.Empty;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetPasswordFlowSuspend extends SuspendLambda implements Function1<Object, Object> {

   public final ResetPasswordViewModel viewModel;

   public ResetPasswordFlowSuspend(ResetPasswordViewModel viewModel, Continuation completion) {
      super(1, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation completion) {
      // A fresh instance per run, bound to the same view model.
      return (Continuation)(new ResetPasswordFlowSuspend(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object completion) {
       return  ((ResetPasswordFlowSuspend)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      MutableStateFlow passwordState = this.viewModel.passwordStateFlow;
      // Whether the password meets every rule (the submit button's state).
      return FlowKt.map(passwordState, (state, continuation) -> Boolean.valueOf(((TextFieldState) state).validationState instanceof Empty));
   }
}

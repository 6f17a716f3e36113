/*
 * Coroutine block that gathers RegisterViewModel's email, first-name and last-name state flows, in
 * that order, into a FlowBranch. invoke builds a fresh block and returns what invokeSuspend
 * produces, so the caller receives the FlowBranch itself. RegisterViewModel passes this block to
 * showWithCallbacks together with CollectLoadingState.
 */
package app.ui.signup;

import app.auth.FlowBranch;


import kotlin.Unit;



import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import app.payment4.PaymentScreensKt;

public final class CollectRegisterFlows extends SuspendLambda implements Function1<Object, Object> {

   public final RegisterViewModel viewModel;

   public CollectRegisterFlows(
           RegisterViewModel viewModel, Continuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new CollectRegisterFlows(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      return ((CollectRegisterFlows)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      // The array order fixes the positions: index 0 is email, 1 first name and 2 last name.
      Flow[] states = new Flow[3];
      RegisterViewModel viewModel = this.viewModel;
      states[0] = viewModel.emailState;
      states[1] = viewModel.firstNameState;
      states[2] = viewModel.lastNameState;
      return new FlowBranch(states, 7);
   }
}

package app.ui.signup;

import core.VoidValue;

import continuations.Continuation2;

import intrinsics.CoroutineState;

import coroutines.SuspendBlock;

import functions.Callback;

import app.payment4.PaymentScreensKt;

/**
 * Mirrors each emitted loading value into the view model's loadingFlow.
 */
public final class CollectLoadingState extends SuspendBlock implements Callback {

   public boolean loading;
   public final RegisterViewModel viewModel;

   public CollectLoadingState(RegisterViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      CollectLoadingState block = new CollectLoadingState(this.viewModel, continuation);
      // The value must be a Boolean; unboxing a null throws.
      block.loading = (Boolean)value;
      return block;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      boolean loading = (Boolean)value;
      Continuation2 next = (Continuation2)continuation;
      CollectLoadingState block = (CollectLoadingState)this.create(Boolean.valueOf(loading), next);
      VoidValue unit = VoidValue.INSTANCE;
      // The body never suspends, so its result is ignored and unit is returned directly.
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      boolean loading = this.loading;
      this.viewModel.loadingFlow.update(loading);
      return VoidValue.INSTANCE;
   }
}

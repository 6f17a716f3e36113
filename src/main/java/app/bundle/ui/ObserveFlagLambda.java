package app.bundle.ui;

import os.Continuation2;

import qs.SuspendLambda;

import ps.CoroutineSingletons;

import ks.Unit;

import xs.Callback;

import app.payment4.CoroutineHelpers;

/**
 * Collector for a boolean stream: create builds a fresh lambda for each value, so enabled belongs
 * to one emission only.
 */
public final class ObserveFlagLambda extends SuspendLambda implements Callback {
   public boolean enabled;
   public final ProductBundleViewModel viewModel;

   public ObserveFlagLambda(ProductBundleViewModel viewModel, Continuation2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      ObserveFlagLambda lambda = new ObserveFlagLambda(this.viewModel, completion);
      // Unboxing a null value here fails with a NullPointerException.
      lambda.enabled = (Boolean) value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      boolean booleanValue = (Boolean) value;
      Continuation2 continuation = (Continuation2) completion;
      ObserveFlagLambda lambda = (ObserveFlagLambda) create(Boolean.valueOf(booleanValue), continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineHelpers.throwOnFailure(result);
      boolean enabled = this.enabled;
      // Copies the emitted flag into isSubmittingState without suspending.
      this.viewModel.isSubmittingState.setValue(enabled);
      return Unit.INSTANCE;
   }
}

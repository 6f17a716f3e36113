/*
 * Copies each boolean it is invoked with into the view model's isSubmittingState value. invoke
 * builds a fresh lambda whose enabled field holds that boolean, then runs invokeSuspend, which
 * sets the value without suspending.
 */
package app.bundle.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.payment4.CoroutineHelpers;

public final class ObserveFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Only create sets this, from the invoke argument, and invokeSuspend reads it back.
    */
   public boolean enabled;
   public final ProductBundleViewModel viewModel;

   public ObserveFlagLambda(ProductBundleViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ObserveFlagLambda lambda = new ObserveFlagLambda(this.viewModel, completion);
      lambda.enabled = (Boolean) value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A null argument fails here with a NullPointerException when the Boolean is unboxed.
      boolean booleanValue = (Boolean) value;
      Continuation continuation = (Continuation) completion;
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
      this.viewModel.isSubmittingState().setValue(enabled);
      return Unit.INSTANCE;
   }
}

/*
 * Coroutine block that copies each received Boolean into RegisterViewModel.loadingFlow. create
 * unboxes the incoming value into the loading field of a fresh block, and invoke creates and runs
 * such a block straight away. invokeSuspend then writes the flag back as a boxed Boolean.
 * RegisterViewModel pairs it with CollectRegisterFlows in onInitialize.
 */
package app.ui.signup;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class CollectLoadingState extends SuspendLambda implements Function2<Object, Object, Object> {

   public boolean loading;
   public final RegisterViewModel viewModel;

   public CollectLoadingState(RegisterViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CollectLoadingState block = new CollectLoadingState(this.viewModel, continuation);
      // Unboxing throws NullPointerException for a null value and ClassCastException for anything
      // that is not a Boolean.
      block.loading = (Boolean)value;
      return block;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      boolean loading = (Boolean)value;
      Continuation next = (Continuation)continuation;
      CollectLoadingState block = (CollectLoadingState)this.create(Boolean.valueOf(loading), next);
      Unit unit = Unit.INSTANCE;
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      boolean loading = this.loading;
      // The flag is set as received, so repeated equal values simply rewrite the same state.
      this.viewModel.loadingFlow.setValue(Boolean.valueOf(loading));
      return Unit.INSTANCE;
   }
}

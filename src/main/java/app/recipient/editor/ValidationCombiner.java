/*
 * Builds the combined flow that ChangeDetectionCollector consumes. It merges the identifier form
 * state, the email and phone states from their helpers, identifierState and the default checkbox
 * state. combine emits once every source has a value, and again whenever any of them changes.
 */
package app.recipient.editor;

import app.coroutines.ActionCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.payment4.PaymentScreensKt;

public final class ValidationCombiner extends SuspendLambda implements ActionCallback {
   public final RecipientEditViewModel viewModel;

   public ValidationCombiner(RecipientEditViewModel viewModel, Continuation completion) {
      super(1, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new ValidationCombiner(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      // Every invocation creates a fresh instance and runs its body at once, returning the
      // combined flow.
      return ((ValidationCombiner)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      RecipientEditViewModel viewModel = this.viewModel;
      MutableStateFlow formState = viewModel.formState;
      FlowHolder emailState = new FlowHolder(viewModel.emailFieldStateHelper.emailState);
      FlowHolder phoneNumberState = new FlowHolder(viewModel.phoneNumberFieldStateHelper.state);
      StateFactoryReference combiner = StateFactoryReference.INSTANCE;
      // StateFactoryReference turns the five latest values into the tuple read by
      // ChangeDetectionCollector.
      return FlowKt.combine(formState, emailState, phoneNumberState, viewModel.identifierState, viewModel.defaultCheckboxState, combiner);
   }
}

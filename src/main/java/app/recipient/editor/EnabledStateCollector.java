/*
 * Receives a boolean and rewrites the view model's default checkbox state from it. The current
 * checked flag is kept and the second flag is set to the negation of the value. create unboxes the
 * value into Z$0, and invokeSuspend reads it back.
 */
package app.recipient.editor;

import app.coroutines.Callback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.payment4.PaymentScreensKt;
import app.recipient2.CheckboxState;

public final class EnabledStateCollector extends SuspendLambda implements Callback {
   public boolean Z$0;
   public final RecipientEditViewModel viewModel;

   public EnabledStateCollector(RecipientEditViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      EnabledStateCollector collector = new EnabledStateCollector(this.viewModel, completion);
      // The cast and the unboxing throw if the value is not a non-null Boolean.
      collector.Z$0 = (Boolean)value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each emission gets a fresh collector whose body runs immediately, and Unit is always
      // returned.
      EnabledStateCollector collector = (EnabledStateCollector)this.create(((Boolean)value).booleanValue(), (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      boolean value = this.Z$0;
      RecipientEditViewModel viewModel = this.viewModel;
      // For example, true yields a state whose second flag is false, and false yields true, while
      // the first flag stays as it was.
      MutableStateFlow checkboxState = viewModel.defaultCheckboxState;
      // Keep the checked flag, enable the checkbox only while the value is false
      checkboxState.setValue(CheckboxState.copy$default((CheckboxState)checkboxState.getValue(), false, !value, 1));
      return Unit.INSTANCE;
   }
}

/*
 * Recomputes whether saving is allowed each time a combined tuple of form fields arrives, and
 * writes the answer to the view model's saveEnabledState. create stores the tuple and
 * invokeSuspend reads it back. Its positions hold the identifier field, email field, phone field,
 * mode and default checkbox, in the order ValidationCombiner passes its flows. A field counts as
 * valid only when its validation state is Empty. With no recipient, validity alone decides; with
 * one, at least one value must also differ from it.
 */
package app.recipient.editor;

import app.coroutines.Callback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.Tuple5;
import kotlin.Unit;
import app.payment4.PaymentScreensKt;
import app.recipient2.CheckboxState;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;
import app.ui.input.Empty;
import recipient.input.Mode;
import recipient.input.Recipient;
import recipient.input.RecipientPhoneNumber;
import tp.AbstractUntypedDecoder;

public final class ChangeDetectionCollector extends SuspendLambda implements Callback {
   public Object L$0;
   public final RecipientEditViewModel viewModel;

   public ChangeDetectionCollector(RecipientEditViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ChangeDetectionCollector collector = new ChangeDetectionCollector(this.viewModel, completion);
      // L$0 carries the tuple from create to invokeSuspend, which casts it back to Tuple5.
      collector.L$0 = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each emission builds a fresh collector and runs its body to completion at once, then Unit
      // is returned.
      ChangeDetectionCollector collector = (ChangeDetectionCollector)this.create((Tuple5)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      Tuple5 fields = (Tuple5)this.L$0;
      TextFieldState identifier = (TextFieldState)fields.first;
      TextFieldState email = (TextFieldState)fields.second;
      PhoneNumberTextFieldState phone = (PhoneNumberTextFieldState)fields.third;
      Mode mode = (Mode)fields.fourth;
      CheckboxState defaultCheckbox = (CheckboxState)fields.fifth;
      RecipientEditViewModel viewModel = this.viewModel;
      Recipient recipient = viewModel.recipient;
      boolean saveEnabled = false;
      if (recipient != null) {
         // Editing: saving needs at least one change and all fields valid
         boolean defaultChanged = defaultCheckbox.isChecked != recipient.isDefault;
         boolean identifierChanged = !AbstractUntypedDecoder.objectsEqual(identifier.text, recipient.recipientIdentifierUserInput);
         boolean identifierValid = identifier.validationState instanceof Empty;
         boolean emailChanged = !AbstractUntypedDecoder.objectsEqual(email.text, recipient.email);
         boolean emailValid = email.validationState instanceof Empty;
         RecipientPhoneNumber recipientPhone = recipient.phone;
         boolean phoneChanged;
         // The phone counts as changed when its number differs from the stored one. With the same
         // number, a different country code still counts: the number is kept but the code goes
         // from "1" to "44", and phoneChanged becomes true. A recipient without a phone is
         // compared against null for both.
         if (AbstractUntypedDecoder.objectsEqual(phone.text, recipientPhone != null ? recipientPhone.phoneNumber : null)) {
            String countryCode = recipientPhone != null ? recipientPhone.countryCode : null;
            phoneChanged = !AbstractUntypedDecoder.objectsEqual(phone.countryCode, countryCode);
         } else {
            phoneChanged = true;
         }

         boolean phoneValid = phone.validationState instanceof Empty;
         if ((defaultChanged || identifierChanged || emailChanged || phoneChanged) && identifierValid && emailValid && phoneValid) {
            saveEnabled = true;
         }
      } else if (identifier.validationState instanceof Empty
            && email.validationState instanceof Empty
            && phone.validationState instanceof Empty) {
         saveEnabled = true;
      }

      viewModel.saveEnabledState.setValue(Boolean.valueOf(saveEnabled));
      return Unit.INSTANCE;
   }
}

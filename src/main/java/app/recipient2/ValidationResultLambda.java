/*
 * Suspend lambda that maps each Tuple4 of name, email, phone and checkbox states to a Boolean
 * written into canSaveState, using the view model's recipient as the baseline when one exists.
 * invoke creates a fresh instance holding the tuple and runs invokeSuspend at once, so every
 * emission recomputes the flag from scratch.
 */
package app.recipient2;

import kotlin.Unit;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.coroutines.Tuple4;

import app.ui.input.TextFieldState;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.Empty;

import recipient.input.Recipient;
import recipient.input.RecipientPhoneNumber;

import tp.AbstractUntypedDecoder;

public final class ValidationResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Tuple4 passed to create; invokeSuspend casts its four members in order.
     */
    public Object it;
    public final RecipientViewModel viewModel;

    public ValidationResultLambda(RecipientViewModel recipientViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = recipientViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValidationResultLambda validationResult = new ValidationResultLambda(this.viewModel, continuation);
        validationResult.it = obj;
        return validationResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An input that is not a Tuple4 fails at this cast.
        ValidationResultLambda validationResultLambda = (ValidationResultLambda) create((Tuple4) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        validationResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentScreensKt.throwOnFailure(obj);
        Tuple4 tuple = (Tuple4) this.it;
        TextFieldState textFieldState = (TextFieldState) tuple.first;
        TextFieldState textFieldState2 = (TextFieldState) tuple.second;
        PhoneNumberTextFieldState phoneNumberTextFieldState = (PhoneNumberTextFieldState) tuple.third;
        CheckboxState checkboxState = (CheckboxState) tuple.fourth;
        RecipientViewModel recipientViewModel = this.viewModel;
        Recipient recipient = recipientViewModel.recipient;
        // Starts as false, so any failed check leaves saving disabled, and the flag is still
        // written on every emission.
        boolean canSave = false;
        // recipient comes from the view model and may be null; null takes the adding branch.
        if (recipient != null) {
            // Editing: something must have changed and every field must be valid.
            boolean anyChange = checkboxState.isChecked != recipient.isDefault;
            // Name is compared with recipientIdentifierUserInput and email with recipient.email
            // through objectsEqual, so null on both sides counts as unchanged. The checkbox counts
            // as a change when isChecked differs from recipient.isDefault.
            boolean isNameModified = !AbstractUntypedDecoder.objectsEqual(textFieldState.text, recipient.recipientIdentifierUserInput);
            boolean isNameEmpty = textFieldState.validationState instanceof Empty;
            boolean isEmailModified = !AbstractUntypedDecoder.objectsEqual(textFieldState2.text, recipient.email);
            boolean isEmailEmpty = textFieldState2.validationState instanceof Empty;
            RecipientPhoneNumber recipientPhoneNumber = recipient.phone;
            boolean isPhoneModified;
            // Phone counts as changed when the number text differs, or when the text matches but
            // the country code differs. With no stored phone, both are compared against null. For
            // example, a stored 5551234 with code 44 and a field 5551234 with code 1 give
            // isPhoneModified true.
            if (AbstractUntypedDecoder.objectsEqual(phoneNumberTextFieldState.text, recipientPhoneNumber != null ? recipientPhoneNumber.phoneNumber : null)) {
                String countryCode = recipientPhoneNumber != null ? recipientPhoneNumber.countryCode : null;
                isPhoneModified = !AbstractUntypedDecoder.objectsEqual(phoneNumberTextFieldState.countryCode, countryCode);
            } else {
                isPhoneModified = true;
            }
            boolean isPhoneEmpty = phoneNumberTextFieldState.validationState instanceof Empty;
            // When editing with nothing changed, anyFieldsModified is false, so canSave stays
            // false even if all three fields are Empty.
            boolean anyFieldsModified = (anyChange || isNameModified || isEmailModified || isPhoneModified);
            boolean allFieldsValid = (isNameEmpty && isEmailEmpty && isPhoneEmpty);
            if (anyFieldsModified && allFieldsValid) {
                canSave = true;
            }
        } else {
            // Adding: every field only needs to be valid.
            if (textFieldState.validationState instanceof Empty
                    && textFieldState2.validationState instanceof Empty
                    && phoneNumberTextFieldState.validationState instanceof Empty) {
                canSave = true;
            }
        }
        // canSave is boxed and written every time, replacing the previous value.
        recipientViewModel.canSaveState.setValue(Boolean.valueOf(canSave));
        return Unit.INSTANCE;
    }
}

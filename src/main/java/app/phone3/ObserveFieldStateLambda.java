/*
 * Decides whether the recipient form may be saved and publishes the answer as
 * RecipientViewModel.isSaving. Each value is a Pair of the identifier input state and the checkbox
 * state. The rule depends on whether the view model holds an existing recipient or null.
 */
package app.phone3;

import app.payment4.PaymentScreensKt;

import recipient.input.Recipient;

import app.ui.input.Empty;

import app.useridentifier.UserIdentifierInputState;

import tp.AbstractUntypedDecoder;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveFieldStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object fieldState;
    public final RecipientViewModel viewModel;

    public ObserveFieldStateLambda(RecipientViewModel recipientViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipientViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveFieldStateLambda observeFieldStateLambda = new ObserveFieldStateLambda(this.viewModel, continuation);
        observeFieldStateLambda.fieldState = obj;
        return observeFieldStateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The value is cast to Pair before create, so any other type fails with a
        // ClassCastException here.
        ObserveFieldStateLambda observeFieldStateLambda = (ObserveFieldStateLambda) create((Pair) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeFieldStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The Pair's first element must be a UserIdentifierInputState and its second a
        // CheckboxState, or the casts below fail.
        Pair defaultConfigValue = (Pair) this.fieldState;
        UserIdentifierInputState userIdentifierInputState = (UserIdentifierInputState) defaultConfigValue.getFirst();
        CheckboxState checkboxState = (CheckboxState) defaultConfigValue.getSecond();
        RecipientViewModel recipientViewModel = this.viewModel;
        Recipient recipient = recipientViewModel.recipient;
        boolean canSave = false;
        // An existing recipient can be saved once the default flag changed or a changed identifier is in the Empty state.
        if (recipient != null) {
            boolean defaultChanged;
            // Compares the checkbox with the stored default flag, so toggling it back to its
            // original value makes defaultChanged false again.
            if (checkboxState.isChecked != recipient.isDefault) {
                defaultChanged = true;
            } else {
                defaultChanged = false;
            }
            // Text and country code together form the identifier; a difference in either one leads
            // to the Empty check below.
            if (!AbstractUntypedDecoder.objectsEqual(userIdentifierInputState.text, recipient.recipientIdentifierUserInput) || !AbstractUntypedDecoder.objectsEqual(userIdentifierInputState.countryCode, recipient.recipientIdentifierCountryCode)) {
                if (userIdentifierInputState.validationState instanceof Empty) {
                    canSave = true;
                }
            }
            if (defaultChanged) {
                canSave = true;
            }
        } else {
            // With no existing recipient there is nothing to compare, so saving depends only on
            // the validation state. Example: a new recipient whose input state is Empty gives
            // true.
            if (userIdentifierInputState.validationState instanceof Empty) {
                canSave = true;
            }
        }
        // Example: an existing recipient with isDefault=true, the checkbox now unchecked and the
        // identifier unchanged gives canSave=true through defaultChanged.
        recipientViewModel.isSaving.setValue(Boolean.valueOf(canSave));
        return Unit.INSTANCE;
    }
}

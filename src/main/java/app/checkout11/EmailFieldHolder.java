/*
 * Keeps one e-mail text field in a state flow that starts from EmptyState.emptyTextField().
 * updateEmail validates each new value and stores the text with its interaction state, and
 * getEmail reads the stored text.
 */
package app.checkout11;

import app.model.EmptyState;
import app.shop.ui.ShopUiHelpers;
import app.ui.input.TextFieldState;
import app.validation.EmailValidator;

public final class EmailFieldHolder {
    public final EmailValidator emailValidator;
    public final kotlinx.coroutines.flow.MutableStateFlow emailState;

    public EmailFieldHolder(EmailValidator emailValidator) {
        tp.d_2.s0(emailValidator, "emailValidator");
        this.emailValidator = emailValidator;
        this.emailState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptyState.emptyTextField());
    }

    public final void updateEmail(String str) {
        Object current;
        tp.d_2.s0(str, "newValue");
        // Compare-and-set retry: validation runs again on each retry, so a racing update is not
        // overwritten with a stale copy.
        do {
            current = this.emailState.getValue();
        } while (!this.emailState.compareAndSet(current, TextFieldState.copy$default((TextFieldState) current, ShopUiHelpers.toInteractionState(this.emailValidator.validateString(str)), false, str, 2)));

    }

    public final String getEmail() {
        return ((TextFieldState) this.emailState.getValue()).text;
    }
}

/*
 * Backs an e-mail edit screen: it keeps the field's text and validation in emailState and a
 * Boolean in loadingState. onInitialize starts the profile-loading coroutine with an error
 * presenter, connects EmailChangeStateSuspend to EmailChangeEnabledCollector, and pre-fills the
 * field from initialEmail. onEmailChanged rewrites emailState, comparing the input with
 * currentEmail before the format validator runs, while load only sends the navigation event.
 */
package app.emailchange;

import app.analytics.event.ScreenName;

import app.checkout.LocaleProvider;
import app.checkout.ProfileHolder2;
import app.checkout.ValidationGateway;

import app.model.EmptyState;

import app.payment4.PaymentScreensKt;

import app.shop.ui.ShopUiHelpers;

import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

import app.validation.EmailValidator;
import app.validation.FailureResult;
import app.validation.SuccessResult;
import app.validation.ValidationResult;
import app.validation.ValuesEqualFailure;
import app.validation.ValuesNotEqualValidator;

import app.verification2.ErrorPresenterRef;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class EmailChangeViewModel extends BaseViewModel {
    /**
     * Not null-checked by the constructor, and onInitialize uses it only when non-null.
     */
    public final String initialEmail;
    public final LocaleProvider profileUseCase;
    public final ValidationGateway validateEmailUseCase;
    public final ProfileHolder2 updateEmailUseCase;
    public final ValuesNotEqualValidator valuesNotEqualValidator;
    public final EmailValidator emailValidator;
    public final MutableStateFlow<TextFieldState> emailState;
    public final MutableStateFlow loadingState;
    public final ScreenName screenType;
    /**
     * Mutable and public; onEmailChanged compares each new input against it.
     */
    public String currentEmail;

    public EmailChangeViewModel(
        String initialEmail,
        LocaleProvider getProfileUseCase,
        ValidationGateway validateEmailUseCase,
        ProfileHolder2 updateEmailUseCase,
        EmailValidator emailValidator,
        ValuesNotEqualValidator valuesNotEqualValidator
    ) {
        super();
        Intrinsics.checkNotNullParameter(getProfileUseCase, "getProfileUseCase");
        Intrinsics.checkNotNullParameter(validateEmailUseCase, "validateEmailUseCase");
        Intrinsics.checkNotNullParameter(updateEmailUseCase, "updateEmailUseCase");
        Intrinsics.checkNotNullParameter(emailValidator, "emailValidator");
        Intrinsics.checkNotNullParameter(valuesNotEqualValidator, "valuesNotEqualValidator");
        this.initialEmail = initialEmail;
        this.profileUseCase = getProfileUseCase;
        this.validateEmailUseCase = validateEmailUseCase;
        this.updateEmailUseCase = updateEmailUseCase;
        this.emailValidator = emailValidator;
        this.valuesNotEqualValidator = valuesNotEqualValidator;
        this.screenType = ScreenName.EditEmail;
        this.emailState = StateFlowKt.MutableStateFlow(EmptyState.emptyTextField());
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public @NotNull ScreenName getScreenName() {
        return this.screenType;
    }

    @Override
    public void onInitialize() {
        // Starts LoadConfigCoroutine through launchWithProgress, paired with an ErrorPresenterRef
        // bound to this view model.
        PaymentScreensKt.launchWithProgress(
            this,
            null,
            new ErrorPresenterRef(this, 24),
            new LoadConfigCoroutine(this, null),
            5
        );
        PaymentScreensKt.showWithCallbacks(
            this,
            new EmailChangeStateSuspend(this, null),
            null,
            new EmailChangeEnabledCollector(this, null),
            14
        );
        // Pre-fill comes after both launches, so a non-null initialEmail passes through the same
        // validation as typed input, while a null one leaves the empty field in place.
        String email = this.initialEmail;
        if (email != null) {
            this.onEmailChanged(email);
        }
    }

    @Override
    public void load() {
        sendViewEvent(EmailChangeNavigation.INSTANCE);
    }

    public final void onEmailChanged(@NotNull String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        MutableStateFlow emailState = this.emailState;
        TextFieldState textFieldState = (TextFieldState) emailState.getValue();

        // currentEmail stays null until LoadConfigCoroutine has read the profile; a null one equals
        // no new e-mail, so input typed before then is checked for its format.
        String value = this.currentEmail;

        // The new e-mail must differ from the current one before its format is checked.
        ValidationResult vo;
        if (Intrinsics.areEqual(value, newValue)) {
            vo = new FailureResult(ValuesEqualFailure.instance);
        } else {
            vo = SuccessResult.instance;
        }

        // Reads the current field state, then writes a copy carrying newValue and the chosen
        // validation state.
        emailState.setValue(TextFieldState.copy(
            textFieldState,
            ShopUiHelpers.toInteractionState(!(vo instanceof FailureResult) ? this.emailValidator.validateString(newValue) : vo),
            false,
            newValue,
            2
        ));
    }
}

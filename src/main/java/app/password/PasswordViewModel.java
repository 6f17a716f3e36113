/*
 * Validates the password form as the user types and publishes each result through state flows.
 * oldPasswordChangeRequested only checks that its text is not blank. newPasswordChangeRequested
 * runs five rule validators, publishes their flags and marks the field as passing only when all of
 * them succeed. onInitialize launches PasswordStateCoroutine with an error handler, then hands
 * showWithCallbacks the lambda that combines both fields and the one that writes a Boolean into
 * passwordsValidState. saveCredentialsLogicDone finishes by clearing the pending credentials,
 * notifying the profile and sending Saved.
 */
package app.password;

import app.analytics.event.ScreenName;

import app.checkout.LocaleProvider;
import app.checkout.LoginUseCase;
import app.checkout.RemoteConfigRepositoryHolder;

import app.model.Credentials;
import app.model.EmptyState;

import app.payment.ui.PasswordValidationViewState;

import app.payment4.PaymentScreensKt;

import app.purchase.SecondaryScopeHolder;

import app.ui.input.Empty;
import app.ui.input.TextFieldState;
import app.ui.input.Valid;
import app.shop.ui.ShopUiHelpers;

import app.ui.state.BaseViewModel;

import app.validation.GemsAmountFormatValidator;
import app.validation.NotBlankValidator;
import app.validation.NumericOnlyValidator;
import app.validation.PasswordLengthValidator;
import app.validation.PasswordRulesKt;
import app.validation.SpecialCharacterValidator;
import app.validation.UppercaseLetterValidator;

import tp.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the edit-password screen's text inputs, visibility toggles and validation flags as state
 * flows. Every flow starts empty or false except autofillEnabledState. The text inputs are, as
 * changePassword reads them: passwordState the e-mail (for the password manager), newPasswordState
 * the current password, confirmPasswordState the new one.
 */
public final class PasswordViewModel extends BaseViewModel {
    /**
     * Read once from the remote config when the view model is built; this class never writes it
     * again after construction.
     */
    public final MutableStateFlow autofillEnabledState;
    public final PasswordLengthValidator minimumLengthValidator;
    public final NumericOnlyValidator numberValidator;
    public final MutableStateFlow<TextFieldState> confirmPasswordState;
    public final GemsAmountFormatValidator lowercaseValidator;
    public final MutableStateFlow<TextFieldState> newPasswordState;
    public final NotBlankValidator notBlankValidator;
    public final SpecialCharacterValidator specialCharacterValidator;
    /**
     * Starts false; AutofillToggleSuspendLambda writes into it whatever Boolean it is invoked
     * with.
     */
    public final MutableStateFlow passwordsValidState;
    public final UppercaseLetterValidator uppercaseValidator;
    /**
     * saveCredentialsLogicDone calls install on it to signal a successful update.
     */
    public final SecondaryScopeHolder personalInformationUpdateNotifier;
    public final ScreenName screen;
    public final MutableStateFlow newPasswordVisibleState;
    public final MutableStateFlow<TextFieldState> passwordState;
    public final MutableStateFlow passwordVisibleState;
    /**
     * Holds the per-rule flags from passwordRules; it starts with all five false and is replaced
     * on every new-password edit.
     */
    public final MutableStateFlow validationState;
    /** The e-mail and new password for the screen to hand to the password manager; null when nothing waits. */
    public final MutableStateFlow<Credentials> saveCredentialsEvent = StateFlowKt.MutableStateFlow(null);
    public final LoginUseCase updatePasswordUseCase;
    public final LocaleProvider getProfileUseCase;

    public PasswordViewModel(GemsAmountFormatValidator containsLowercaseLetterValidator, UppercaseLetterValidator containsUppercaseLetterValidator,
            SpecialCharacterValidator containsSpecialCharacterValidator, NumericOnlyValidator containsNumberValidator,
            PasswordLengthValidator atLeastEightCharactersLengthValidator, NotBlankValidator notBlankValidator, LocaleProvider getProfileUseCase,
            LoginUseCase updatePasswordUseCase, SecondaryScopeHolder personalInformationUpdateSuccessNotifier,
            RemoteConfigRepositoryHolder isAutofillEnabledUseCase) {
        super();
        Intrinsics.checkNotNullParameter(containsLowercaseLetterValidator, "containsLowercaseLetterValidator");
        Intrinsics.checkNotNullParameter(containsUppercaseLetterValidator, "containsUppercaseLetterValidator");
        Intrinsics.checkNotNullParameter(containsSpecialCharacterValidator, "containsSpecialCharacterValidator");
        Intrinsics.checkNotNullParameter(containsNumberValidator, "containsNumberValidator");
        Intrinsics.checkNotNullParameter(atLeastEightCharactersLengthValidator, "atLeastEightCharactersLengthValidator");
        Intrinsics.checkNotNullParameter(notBlankValidator, "notBlankValidator");
        Intrinsics.checkNotNullParameter(getProfileUseCase, "getProfileUseCase");
        Intrinsics.checkNotNullParameter(updatePasswordUseCase, "updatePasswordUseCase");
        Intrinsics.checkNotNullParameter(personalInformationUpdateSuccessNotifier, "personalInformationUpdateSuccessNotifier");
        Intrinsics.checkNotNullParameter(isAutofillEnabledUseCase, "isAutofillEnabledUseCase");
        this.lowercaseValidator = containsLowercaseLetterValidator;
        this.uppercaseValidator = containsUppercaseLetterValidator;
        this.specialCharacterValidator = containsSpecialCharacterValidator;
        this.numberValidator = containsNumberValidator;
        this.minimumLengthValidator = atLeastEightCharactersLengthValidator;
        this.notBlankValidator = notBlankValidator;
        this.getProfileUseCase = getProfileUseCase;
        this.updatePasswordUseCase = updatePasswordUseCase;
        this.personalInformationUpdateNotifier = personalInformationUpdateSuccessNotifier;
        this.screen = ScreenName.EditPassword;
        int i = TextFieldState.stableVersion;
        this.passwordState = StateFlowKt.MutableStateFlow(EmptyState.empty());
        this.newPasswordState = StateFlowKt.MutableStateFlow(EmptyState.empty());
        this.confirmPasswordState = StateFlowKt.MutableStateFlow(EmptyState.empty());
        this.passwordVisibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.newPasswordVisibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // All five rule flags start false, so no rule counts as met until the first new-password
        // edit.
        this.validationState = StateFlowKt.MutableStateFlow(
                new PasswordValidationViewState(false, false, false, false, false));
        this.passwordsValidState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.autofillEnabledState = StateFlowKt.MutableStateFlow(
                isAutofillEnabledUseCase.remoteConfigRepository.getConfig().isAutofillEnabled);
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        // load fetches nothing; it only sends the Saved event.
        sendViewEvent(PasswordEvent.Saved);
    }

    @Override
    public final void onInitialize() {
        // This view model is the launching owner and is also what ErrorHandlerRef and
        // PasswordStateCoroutine are bound to.
        PaymentScreensKt.launchWithProgress(this, null, new ErrorHandlerRef(this, 0), new PasswordStateCoroutine(this, null), 5);
        // The middle null leaves that callback slot empty. The combined-fields flow comes from
        // LoadTabsSuspendLambda, and the Boolean goes to AutofillToggleSuspendLambda.
        PaymentScreensKt.showWithCallbacks(this, new LoadTabsSuspendLambda(this, null), null, new AutofillToggleSuspendLambda(this, null), 14);
    }

    /** The current password typed (newPasswordState): it must not be blank. */
    public final void oldPasswordChangeRequested(String password) {
        // The new value is a copy of the current one, with the typed text and the not-blank
        // result, mapped by toInteractionState, as its validation state.
        this.newPasswordState.setValue(TextFieldState.copy(this.newPasswordState.getValue(),
                ShopUiHelpers.toInteractionState(this.notBlankValidator.validate(password)), false, password, 2));
    }

    /** The new password typed (confirmPasswordState): each rule's flag is shown; it is valid when all five pass. */
    public final void newPasswordChangeRequested(String password) {
        // The five validators go in this fixed order: lowercase, uppercase, special character,
        // number, minimum length.
        PasswordValidationViewState rules = PasswordRulesKt.passwordRules(password, this.lowercaseValidator, this.uppercaseValidator,
                this.specialCharacterValidator, this.numberValidator, this.minimumLengthValidator);
        // The flags are published on every edit, whether or not the password passes, so each
        // rule's state stays current even while the field is failing.
        this.validationState.setValue(rules);
        boolean valid = PasswordRulesKt.getAllMet(rules);
        // For example, a password that meets four rules but is too short leaves valid false and
        // stores Valid.unvalidated. Only all five passing stores Empty, the marker
        // LoadTabsSuspendLambda checks for.
        this.confirmPasswordState.setValue(TextFieldState.copy(this.confirmPasswordState.getValue(), valid ? Empty.instance : Valid.unvalidated, false, password, 2));
    }

    /** The screen has handed the credentials to the password manager: the profile is told and the screen closes. */
    public final void saveCredentialsLogicDone(Credentials credentials) {
        // Cleared first, so the flow returns to its documented null meaning, nothing pending,
        // before the close event is sent.
        this.saveCredentialsEvent.setValue(null);
        this.personalInformationUpdateNotifier.install();
        this.sendViewEvent(PasswordEvent.Saved);
    }
}

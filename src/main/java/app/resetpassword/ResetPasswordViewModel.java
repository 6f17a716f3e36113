/*
 * Backs a password-reset screen whose state lives in four flows: the password field, loading, an
 * error flag and a set of five per-rule flags. onInitialize connects ResetPasswordFlowSuspend to
 * ResetPasswordEnabledCollector, so whether the field's validationState is Empty is mirrored into
 * showErrorFlow. The token, five rule validators and the reset use case are kept as fields, and
 * load emits the navigation event.
 */
package app.resetpassword;

import app.analytics.event.ScreenName;

import app.checkout.AuthRepositoryHolder;

import app.model.EmptyState;

import app.payment4.PaymentScreensKt;

import app.payment.ui.PasswordValidationViewState;

import app.ui.state.BaseViewModel;

import app.validation.GemsAmountFormatValidator;
import app.validation.NumericOnlyValidator;
import app.validation.PasswordLengthValidator;
import app.validation.SpecialCharacterValidator;
import app.validation.UppercaseLetterValidator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class ResetPasswordViewModel extends BaseViewModel {
    public final ScreenName screenType;
    /**
     * Holds the hash constructor argument under a different name, checked non-null first.
     */
    public final String token;
    /**
     * Each validator field takes the constructor argument with the matching rule name, such as
     * containsLowercaseLetterValidator here.
     */
    public final GemsAmountFormatValidator lowercaseLetterValidator;
    public final UppercaseLetterValidator uppercaseLetterValidator;
    public final SpecialCharacterValidator specialCharacterValidator;
    public final NumericOnlyValidator numberValidator;
    public final PasswordLengthValidator minimumLengthValidator;
    public final AuthRepositoryHolder resetPasswordUseCase;

    public final MutableStateFlow passwordStateFlow;
    public final MutableStateFlow loadingFlow;
    public final MutableStateFlow showErrorFlow;
    public final MutableStateFlow formStateFlow;

    public ResetPasswordViewModel(
        String hash,

        GemsAmountFormatValidator containsLowercaseLetterValidator,
        UppercaseLetterValidator containsUppercaseLetterValidator,
        SpecialCharacterValidator containsSpecialCharacterValidator,
        NumericOnlyValidator containsNumberValidator,
        PasswordLengthValidator atLeastEightCharactersLengthValidator,

        AuthRepositoryHolder resetPasswordUseCase
    ) {
        super();
        // Every argument is null-checked before any field is assigned, so a null one makes
        // construction throw before state is set.
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(
            containsLowercaseLetterValidator,
            "containsLowercaseLetterValidator"
        );
        Intrinsics.checkNotNullParameter(
            containsUppercaseLetterValidator,
            "containsUppercaseLetterValidator"
        );
        Intrinsics.checkNotNullParameter(
            containsSpecialCharacterValidator,
            "containsSpecialCharacterValidator"
        );
        Intrinsics.checkNotNullParameter(containsNumberValidator, "containsNumberValidator");
        Intrinsics.checkNotNullParameter(
            atLeastEightCharactersLengthValidator,
            "atLeastEightCharactersLengthValidator"
        );
        Intrinsics.checkNotNullParameter(resetPasswordUseCase, "resetPasswordUseCase");

        this.token = hash;
        this.lowercaseLetterValidator = containsLowercaseLetterValidator;
        this.uppercaseLetterValidator = containsUppercaseLetterValidator;
        this.specialCharacterValidator = containsSpecialCharacterValidator;
        this.numberValidator = containsNumberValidator;
        this.minimumLengthValidator = atLeastEightCharactersLengthValidator;
        this.resetPasswordUseCase = resetPasswordUseCase;
        // Fixed here, so getScreenName always returns ResetPassword.
        this.screenType = ScreenName.ResetPassword;

        // passwordStateFlow feeds showErrorFlow through onInitialize's wiring, loadingFlow starts
        // false, and formStateFlow starts with every rule flag false.
        this.passwordStateFlow = StateFlowKt.MutableStateFlow(EmptyState.emptyTextField());
        this.showErrorFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.formStateFlow = StateFlowKt.MutableStateFlow(
            new PasswordValidationViewState(false, false, false, false, false)
        );
    }

    @Override public @NotNull ScreenName getScreenName() {
        return this.screenType;
    }

    @Override public void onInitialize() {
        // Until this call runs, nothing connects the password flow to showErrorFlow, so the error
        // flag stays at its initial false.
        PaymentScreensKt.showWithCallbacks(
            this,
            new ResetPasswordFlowSuspend(this, null),
            null,
            new ResetPasswordEnabledCollector(this, null),
            14
        );
    }

    @Override public void load() {
        // Sends the shared INSTANCE, never DISMISSED.
        sendViewEvent(ResetPasswordNavigation.INSTANCE);
    }
}

/*
 * View model for registering with an email and password. The constructor checks its dependencies,
 * stores the validators, and starts every state flow at an empty or false value, reading the
 * autofill flag once from remote config. onInitialize optionally prefills and validates the email,
 * then starts RegisterFlowsCollector and AutofillCollector through showWithCallbacks;
 * AutofillCollector writes the booleans it receives into isLoading. load emits Back as a view
 * event.
 */
package app.register2;

import app.analytics.event.ScreenName;
import app.checkout.LoginOrRegisterFlow;
import app.checkout.RemoteConfigRepositoryHolder;
import app.model.EmptyState;
import app.model.ThreeDSecureDto;
import app.payment.ui.PasswordValidationViewState;
import app.payment4.PaymentScreensKt;
import app.shop.ui.ShopUiHelpers;
import app.ui.input.AmountResult;
import app.ui.input.TextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.EmailValidator;
import app.validation.GemsAmountFormatValidator;
import app.validation.NumericOnlyValidator;
import app.validation.PasswordLengthValidator;
import app.validation.SpecialCharacterValidator;
import app.validation.UppercaseLetterValidator;
import kotlinx.coroutines.channels.Channel;
import wj.EventBus;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import paymentmethods.PaymentMethodDetails;
import tp.AbstractUntypedDecoder;

public final class RegisterViewModel extends BaseViewModel {
    /**
     * Holds the autofill flag read from remote config when this view model was built.
     */
    public final MutableStateFlow autofillState;
    public volatile ThreeDSecureDto cachedState;
    /**
     * Text field state of the password, combined with emailState by RegisterFlowsCollector.
     */
    public final MutableStateFlow<TextFieldState> passwordErrors;
    public final PasswordLengthValidator atLeastEightCharactersLengthValidator;
    public final Channel channel;
    public final NumericOnlyValidator containsNumberValidator;
    public final SpecialCharacterValidator containsSpecialCharacterValidator;
    public final GemsAmountFormatValidator containsLowercaseLetterValidator;
    public final UppercaseLetterValidator containsUppercaseLetterValidator;
    public final EmailValidator emailValidator;
    public final ScreenName screenName;
    /**
     * Written by AutofillCollector with each boolean it receives.
     */
    public final MutableStateFlow isLoading;
    public final Channel isRefreshing;
    public final Channel messageChannel;
    public final MutableStateFlow isSubmitting;
    public final LoginOrRegisterFlow registerWithEmailPasswordUseCase;
    /**
     * May be null; onInitialize prefills the email field only when this is set.
     */
    public final String initialEmail;
    public final PaymentMethodDetails registerUserInfoHolder;
    /**
     * Text field state of the email, which onInitialize may prefill and validate from
     * initialEmail.
     */
    public final MutableStateFlow<TextFieldState> emailState;
    public final MutableStateFlow<PasswordValidationViewState> passwordRequirements;

    /**
     * Every dependency except the initial email is null-checked, so a missing validator or use
     * case fails at construction rather than on first use.
     */
    public RegisterViewModel(String str, EmailValidator emailValidator, GemsAmountFormatValidator gemsAmountFormatValidator, UppercaseLetterValidator uppercaseLetterValidator, SpecialCharacterValidator specialCharacterValidator, NumericOnlyValidator numericOnlyValidator, PasswordLengthValidator passwordLengthValidator, PaymentMethodDetails registerFeatureUserInfoHolder, LoginOrRegisterFlow registerWithEmailPasswordUseCase, RemoteConfigRepositoryHolder isAutofillEnabled) {
        AbstractUntypedDecoder.checkParameterNotNull(emailValidator, "emailValidator");
        // The check labels follow the field names, not the parameter types, so a failure reports
        // the field the value is stored in.
        AbstractUntypedDecoder.checkParameterNotNull(gemsAmountFormatValidator, "containsLowercaseLetterValidator");
        AbstractUntypedDecoder.checkParameterNotNull(uppercaseLetterValidator, "containsUppercaseLetterValidator");
        AbstractUntypedDecoder.checkParameterNotNull(specialCharacterValidator, "containsSpecialCharacterValidator");
        AbstractUntypedDecoder.checkParameterNotNull(numericOnlyValidator, "containsNumberValidator");
        AbstractUntypedDecoder.checkParameterNotNull(passwordLengthValidator, "atLeastEightCharactersLengthValidator");
        AbstractUntypedDecoder.checkParameterNotNull(registerFeatureUserInfoHolder, "registerUserInfoHolder");
        AbstractUntypedDecoder.checkParameterNotNull(registerWithEmailPasswordUseCase, "registerWithEmailPasswordUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(isAutofillEnabled, "isAutofillEnabledUseCase");
        this.initialEmail = str;
        this.emailValidator = emailValidator;
        this.containsLowercaseLetterValidator = gemsAmountFormatValidator;
        this.containsUppercaseLetterValidator = uppercaseLetterValidator;
        this.containsSpecialCharacterValidator = specialCharacterValidator;
        this.containsNumberValidator = numericOnlyValidator;
        this.atLeastEightCharactersLengthValidator = passwordLengthValidator;
        this.registerUserInfoHolder = registerFeatureUserInfoHolder;
        this.registerWithEmailPasswordUseCase = registerWithEmailPasswordUseCase;
        this.screenName = ScreenName.RegisterWithEmailPassword;
        int stability = TextFieldState.stability;
        // Both text fields start as empty text field states; only the email state may be replaced
        // later, by onInitialize.
        this.emailState = StateFlowFactory.create(EmptyState.emptyTextField());
        this.passwordErrors = StateFlowFactory.create(EmptyState.emptyTextField());
        Boolean bool = Boolean.FALSE;
        this.isLoading = StateFlowFactory.create(bool);
        this.isSubmitting = StateFlowFactory.create(bool);
        // All five requirement flags start false, before any password has been entered.
        this.passwordRequirements = StateFlowFactory.create(new PasswordValidationViewState(false, false, false, false, false));
        // The remote config is read once here; the flow holds that snapshot from this point on.
        this.autofillState = StateFlowFactory.create(isAutofillEnabled.remoteConfigRepository.getConfig().isAutofillEnabled);
        this.isRefreshing = EventBus.createChannel();
        this.channel = EventBus.createChannel();
        this.messageChannel = EventBus.createChannel();
    }

    @Override
    public ScreenName getScreenName() {
        return this.screenName;
    }

    @Override
    public void load() {
        // Loading this screen sends the Back view event instead of fetching anything.
        sendViewEvent(Back.INSTANCE);
    }

    @Override
    public void onInitialize() {
        String str = this.initialEmail;
        // With no initial email, the email field keeps its empty starting state and is not
        // validated.
        if (str != null) {
            // The prefilled address is validated immediately, so the field starts with its
            // validation result already set rather than waiting for user edits.
            AmountResult interactionState = ShopUiHelpers.toInteractionState(this.emailValidator.validateString(str));
            MutableStateFlow mutableStateFlow = this.emailState;
            // In copy$default, mask 2 keeps the current value of the second property, so the false
            // argument is ignored. Only the interaction state and the text are replaced.
            mutableStateFlow.setValue(TextFieldState.copy$default((TextFieldState) mutableStateFlow.getValue(), interactionState, false, str, 2));
        }
        // This runs after the prefill has already been written to emailState, so the combined
        // validity flow reads the prefilled email from the start.
        PaymentScreensKt.showWithCallbacks$default(this, new RegisterFlowsCollector(this, null), null, new AutofillCollector(this, null), 14);
    }
}

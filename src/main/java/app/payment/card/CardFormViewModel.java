/*
 * Backs a card-entry form where the card number, CVV and expiry date each live in their own state
 * flow. Every update method validates the raw text, writes a new field state and stores the text
 * in the SavedStateHandle. onInitialize hands CombinedValidationFlow, which merges the three field
 * flows, and PaymentFlagCollector, which writes submitButtonEnabled, to
 * PaymentScreensKt.showWithCallbacks. It then replays saved text through the same update methods
 * and starts the payment-channel and profile observers. A card number that passes local validation
 * starts a follow-up job, which the next edit cancels and whose error path is ErrorStateUpdater.
 */
package app.payment.card;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.event.ScreenName;

import app.analytics3.EnterDetailsTracker;

import app.checkout.PaymentGateway;

import app.checkout3.CartPricing;
import app.checkout3.CartPromotions;
import app.checkout3.CartViewModelDeps;
import app.checkout3.PaymentVisibilityController;
import app.checkout3.ProfileVisibilityController;

import app.model.EmptyState;
import app.model.PaymentChannel;

import app.payment4.PaymentScreensKt;

import app.session.ScopeProvider;

import app.shop.ui.ShopUiHelpers;

import app.ui.input.CardNumberTextFieldState;
import app.ui.input.CardType;
import app.ui.input.Invalid;
import app.ui.input.TextFieldState;
import app.ui.input.Valid;
import app.ui.input.AmountResult;

import app.ui.state.BaseViewModel;

import app.validation.CardExpiryDateValidator;
import app.validation.CvvValidator;
import app.validation.FailureResult;
import app.validation.LuhnCardNumberValidator;
import app.validation.SuccessResult;
import app.validation.ValidationResult;

import payment2.DirectPaymentRepository;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.Channel;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import wj.EventBus;

public final class CardFormViewModel extends BaseViewModel {
    /**
     * Latest follow-up check job for the card number; it stays null until a number first passes
     * local validation and is cancelled at the start of every later updateCardNumber call.
     */
    public Job validationJob;
    public final CvvValidator cvvValidator;
    public final CardExpiryDateValidator expiryDateValidator;
    public final LuhnCardNumberValidator cardNumberValidator;
    public final PaymentGateway validateCardNumberUseCase;
    public final SavedStateHandle savedStateHandle;
    public final CartViewModelDeps savePaymentMethodHelper;
    public final CartPricing formSignInViewHelper;
    public final PaymentChannel paymentChannel;
    public final CartPromotions cartUpdatedDuringPaymentDialogHelper;
    public final CardTypeResolver cardTypeCheckHelper;
    public final EnterDetailsTracker paymentEnterDetailsClickedEventUseCase;
    public final DirectPaymentRepository seltavanPayment;
    public final ScreenName paymentScreen;
    public final MutableStateFlow submitButtonEnabled;
    /**
     * Holds a CardNumberTextFieldState; updateCardNumber and ErrorStateUpdater both replace it,
     * each building from the current value.
     */
    public final MutableStateFlow cardNumberState;
    public final MutableStateFlow cvvState;
    public final MutableStateFlow expiryDateState;
    public final Channel eventChannel;

    public CardFormViewModel(CvvValidator cardCvvValidator, CardExpiryDateValidator cardExpiryDateValidator, LuhnCardNumberValidator cardNumberValidator, PaymentGateway validateCardNumberUseCase, SavedStateHandle savedStateHandle, CartViewModelDeps savePaymentMethodCheckboxStateHelper, CartPricing formSignInViewHelper, PaymentChannel paymentChannel, CartPromotions cartUpdatedDuringPaymentDialogHelper, CardTypeResolver cardTypeCheckHelper, EnterDetailsTracker paymentEnterDetailsClickedEventUseCase, DirectPaymentRepository seltavanPayment) {
        AbstractUntypedDecoder.checkParameterNotNull(cardCvvValidator, "cardCvvValidator");
        AbstractUntypedDecoder.checkParameterNotNull(cardExpiryDateValidator, "cardExpiryDateValidator");
        AbstractUntypedDecoder.checkParameterNotNull(cardNumberValidator, "cardNumberValidator");
        AbstractUntypedDecoder.checkParameterNotNull(validateCardNumberUseCase, "validateCardNumberUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AbstractUntypedDecoder.checkParameterNotNull(savePaymentMethodCheckboxStateHelper, "savePaymentMethodCheckboxStateHelper");
        AbstractUntypedDecoder.checkParameterNotNull(formSignInViewHelper, "formSignInViewHelper");
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannel, "paymentChannel");
        AbstractUntypedDecoder.checkParameterNotNull(cartUpdatedDuringPaymentDialogHelper, "cartUpdatedDuringPaymentDialogHelper");
        AbstractUntypedDecoder.checkParameterNotNull(cardTypeCheckHelper, "cardTypeCheckHelper");
        AbstractUntypedDecoder.checkParameterNotNull(paymentEnterDetailsClickedEventUseCase, "paymentEnterDetailsClickedEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(seltavanPayment, "carry1stPayment");
        this.cvvValidator = cardCvvValidator;
        this.expiryDateValidator = cardExpiryDateValidator;
        this.cardNumberValidator = cardNumberValidator;
        this.validateCardNumberUseCase = validateCardNumberUseCase;
        this.savedStateHandle = savedStateHandle;
        this.savePaymentMethodHelper = savePaymentMethodCheckboxStateHelper;
        this.formSignInViewHelper = formSignInViewHelper;
        this.paymentChannel = paymentChannel;
        this.cartUpdatedDuringPaymentDialogHelper = cartUpdatedDuringPaymentDialogHelper;
        this.cardTypeCheckHelper = cardTypeCheckHelper;
        this.paymentEnterDetailsClickedEventUseCase = paymentEnterDetailsClickedEventUseCase;
        this.seltavanPayment = seltavanPayment;
        // Fixed screen identity, reported through getScreenName.
        this.paymentScreen = ScreenName.CardForm;
        // Paying stays disabled until PaymentFlagCollector writes the fields' combined check.
        this.submitButtonEnabled = StateFlowFactory.create(Boolean.FALSE);
        int cardNumberStableVersion = CardNumberTextFieldState.stableVersion;
        // The card number starts empty, marked unvalidated and with the default card type, until
        // the first edit or a restored value replaces it.
        this.cardNumberState = StateFlowFactory.create(new CardNumberTextFieldState(Valid.unvalidated, true, CardType.Default, ""));
        int textStableVersion = TextFieldState.stableVersion;
        // EmptyState.empty() must yield a TextFieldState, since updateCvv and updateExpiryDate
        // cast the current value to that type.
        this.cvvState = StateFlowFactory.create(EmptyState.empty());
        this.expiryDateState = StateFlowFactory.create(EmptyState.empty());
        this.eventChannel = EventBus.createChannel();
    }

    @Override
    public final ScreenName getScreenName() {
        return paymentScreen;
    }

    @Override
    public final void onInitialize() {
        // Registers the combined field validation and the submit-flag writer; the restored values
        // below then land in the same flows they read.
        PaymentScreensKt.showWithCallbacks(this, new CombinedValidationFlow(this, null), null, new PaymentFlagCollector(this, null), 14);
        SavedStateHandle savedHandle = savedStateHandle;
        // Saved text is replayed through updateCardNumber rather than written raw, so it is
        // revalidated, its card type is detected again and a follow-up check may restart. A null
        // result means nothing was saved under the key.
        String savedCardNumber = EventBus.getSavedString(savedHandle, "KEY_CARD_NUMBER");
        if (savedCardNumber != null) {
            updateCardNumber(savedCardNumber);
        }
        String savedCvv = EventBus.getSavedString(savedHandle, "KEY_CVV");
        if (savedCvv != null) {
            updateCvv(savedCvv);
        }
        String savedExpiryDate = EventBus.getSavedString(savedHandle, "KEY_EXPIRY_DATE");
        if (savedExpiryDate != null) {
            updateExpiryDate(savedExpiryDate);
        }
        // The helpers are declared as CartViewModelDeps and CartPricing but must be
        // PaymentVisibilityController and ProfileVisibilityController at runtime, or these casts
        // throw ClassCastException. Both observers run in the scope taken from this view model.
        PaymentVisibilityController paymentController = (PaymentVisibilityController) savePaymentMethodHelper;
        paymentController.observePaymentChannel(ScopeProvider.scopeOf(this), paymentChannel);
        ProfileVisibilityController profileController = (ProfileVisibilityController) formSignInViewHelper;
        profileController.observeProfile(ScopeProvider.scopeOf(this));
    }

    @Override
    public final void load() {
        // load performs no fetching; it only emits the shared closeAction event through
        // sendViewEvent.
        sendViewEvent(CardFormAction.closeAction);
    }

    /**
     * Handle input events with validation and state updates
     */
    public final void updateCardNumber(String newValue) {
        AbstractUntypedDecoder.checkParameterNotNull(newValue, "newValue");
        // A newer input makes the pending remote check obsolete
        Job previousJob = validationJob;
        if (previousJob != null) {
            // cancel(null) passes no cause, and cancelling a job that has already finished has no
            // effect.
            previousJob.cancel(null);
        }
        // The card type comes from the raw text before validation, so it updates even for a
        // failing number; the resolver must be a CardTypeDetector for this cast.
        CardType cardType = ((CardTypeDetector) cardTypeCheckHelper).detectCardType(newValue);
        ValidationResult result = cardNumberValidator.validateString(newValue);
        AmountResult validationState;
        // A FailureResult becomes Invalid with its reason, the SuccessResult singleton becomes
        // Valid.valid, and any other ValidationResult throws.
        if (result instanceof FailureResult) {
            validationState = new Invalid(((FailureResult) result).failReason);
        } else if (AbstractUntypedDecoder.objectsEqual(result, SuccessResult.instance)) {
            validationState = Valid.valid;
        } else {
            throw new q1_2(0, 0);
        }
        MutableStateFlow flow = cardNumberState;
        // The new state is built from the current one with the new validation, card type and text,
        // replacing the flow's value in one write.
        flow.setValue(CardNumberTextFieldState.copy((CardNumberTextFieldState) flow.getValue(), validationState, cardType, newValue, 2));
        // Only a locally valid number starts the follow-up job: RefreshStateCoroutine gets the
        // same text, and ErrorStateUpdater receives any Throwable. After a failing number,
        // validationJob still holds the earlier cancelled job.
        if (result instanceof SuccessResult) {
            validationJob = PaymentScreensKt.launchWithProgress(this, null, new ErrorStateUpdater(this, null), new RefreshStateCoroutine(this, newValue), 5);
        }
        // Text is saved after the state update, valid or not, so partial input survives process
        // recreation and onInitialize replays it.
        EventBus.saveString(savedStateHandle, "KEY_CARD_NUMBER", newValue);
    }

    public final void updateCvv(String newValue) {
        AbstractUntypedDecoder.checkParameterNotNull(newValue, "newValue");
        MutableStateFlow flow = cvvState;
        // The CVV gets only the local check, with no follow-up job and no card-type step;
        // ShopUiHelpers.toInteractionState converts the validator result before the copy.
        flow.setValue(TextFieldState.copy((TextFieldState) flow.getValue(), ShopUiHelpers.toInteractionState(cvvValidator.validateString(newValue)), false, newValue, 2));
        EventBus.saveString(savedStateHandle, "KEY_CVV", newValue);
    }

    public final void updateExpiryDate(String newValue) {
        AbstractUntypedDecoder.checkParameterNotNull(newValue, "newValue");
        MutableStateFlow flow = expiryDateState;
        // Follows the same pattern as updateCvv, using the expiry validator and its own
        // saved-state key, which onInitialize reads back.
        flow.setValue(TextFieldState.copy((TextFieldState) flow.getValue(), ShopUiHelpers.toInteractionState(expiryDateValidator.validateString(newValue)), false, newValue, 2));
        EventBus.saveString(savedStateHandle, "KEY_EXPIRY_DATE", newValue);
    }
}

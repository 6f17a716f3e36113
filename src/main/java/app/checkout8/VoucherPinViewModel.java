/*
 * View model for the voucher PIN form. It keeps two MutableStateFlows, the PIN text field state
 * and the save-payment checkbox flag, and sets them up in onInitialize. There it registers
 * LoadPaymentMethods and SavePaymentCheckboxUpdate with PaymentScreensKt.showWithCallbacks,
 * restores any PIN kept in the SavedStateHandle and starts the payment-channel and profile
 * observers. updateVoucherPin validates each new PIN and writes it both into voucherPinState and
 * back to the handle, so the two stay in step.
 */
package app.checkout8;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.event.ScreenName;

import app.analytics3.EnterDetailsTracker;

import app.checkout3.CartPricing;

import app.checkout3.CartPromotions;

import app.checkout3.CartViewModelDeps;

import app.checkout3.PaymentVisibilityController;

import app.checkout3.ProfileVisibilityController;

import app.model.EmptyState;

import app.model.PaymentChannel;

import payment2.DirectPaymentRepository;

import app.payment4.PaymentScreensKt;

import app.session.ScopeProvider;

import app.shop.ui.ShopUiHelpers;

import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

import app.validation.VoucherPinValidator;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.Continuation;

import wj.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;

import flow.StateFlowFactory;

import kotlin.jvm.functions.Function1;

import tp.AbstractUntypedDecoder;

public final class VoucherPinViewModel extends BaseViewModel {
    public final DirectPaymentRepository shopPayment;
    public final CartPromotions cartUpdatedDuringPaymentDialogHelper;
    public final CartPricing formSignInViewHelper;
    public final PaymentChannel paymentChannel;
    public final EnterDetailsTracker paymentEnterDetailsClickedEventUseCase;
    public final SavedStateHandle savedStateHandle;
    public final CartViewModelDeps savePaymentMethodCheckboxStateHelper;
    /**
     * Starts as FALSE; SavePaymentCheckboxUpdate writes each new checkbox value here.
     */
    public final MutableStateFlow saveCheckboxState = StateFlowFactory.create(Boolean.FALSE);
    /**
     * Starts as EmptyState.empty(); updateVoucherPin replaces it with a copy holding the new text
     * and its validation error.
     */
    public final MutableStateFlow<TextFieldState> voucherPinState = StateFlowFactory.create(EmptyState.empty());
    public final Channel scope = EventBus.newChannel();
    public final ScreenName screen = ScreenName.OneForYouVoucherForm;
    public final VoucherPinValidator voucherPinValidator;

    /**
     * Every dependency is null-checked before any dependency field is assigned, so a null argument
     * fails construction with none of them stored.
     */
    public VoucherPinViewModel(SavedStateHandle savedStateHandle, VoucherPinValidator voucherPinValidator, CartViewModelDeps savePaymentMethodCheckboxStateHelper, CartPricing formSignInViewHelper, PaymentChannel paymentChannel, CartPromotions cartUpdatedDuringPaymentDialogHelper, EnterDetailsTracker paymentEnterDetailsClickedEventUseCase, DirectPaymentRepository shopPayment) {
        AbstractUntypedDecoder.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AbstractUntypedDecoder.checkParameterNotNull(voucherPinValidator, "voucherPinValidator");
        AbstractUntypedDecoder.checkParameterNotNull(savePaymentMethodCheckboxStateHelper, "savePaymentMethodCheckboxStateHelper");
        AbstractUntypedDecoder.checkParameterNotNull(formSignInViewHelper, "formSignInViewHelper");
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannel, "paymentChannel");
        AbstractUntypedDecoder.checkParameterNotNull(cartUpdatedDuringPaymentDialogHelper, "cartUpdatedDuringPaymentDialogHelper");
        AbstractUntypedDecoder.checkParameterNotNull(paymentEnterDetailsClickedEventUseCase, "paymentEnterDetailsClickedEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(shopPayment, "shopPayment");
        this.savedStateHandle = savedStateHandle;
        this.voucherPinValidator = voucherPinValidator;
        this.savePaymentMethodCheckboxStateHelper = savePaymentMethodCheckboxStateHelper;
        this.formSignInViewHelper = formSignInViewHelper;
        this.paymentChannel = paymentChannel;
        this.cartUpdatedDuringPaymentDialogHelper = cartUpdatedDuringPaymentDialogHelper;
        this.paymentEnterDetailsClickedEventUseCase = paymentEnterDetailsClickedEventUseCase;
        this.shopPayment = shopPayment;
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        PaymentScreensKt.showWithCallbacks(this, new LoadPaymentMethods(this, (Continuation) null), (Function1) null, new SavePaymentCheckboxUpdate(this, (Continuation) null), 14);
        // The key matches the one updateVoucherPin writes, so a PIN stored earlier in this handle
        // is read back here.
        String savedPin = EventBus.readString(this.savedStateHandle, "KEY_VOUCHER_PIN");
        if (savedPin != null) {
            // Restoring goes through updateVoucherPin, so the saved PIN is validated again and
            // written back under the same key.
            updateVoucherPin(savedPin);
        }
        ((PaymentVisibilityController) this.savePaymentMethodCheckboxStateHelper).observePaymentChannel(ScopeProvider.scopeOf(this), this.paymentChannel);
        ((ProfileVisibilityController) this.formSignInViewHelper).observeProfile(ScopeProvider.scopeOf(this));
    }

    @Override
    public final void load() {
        // The view receives the shared BackAction.INSTANCE; every BackAction equals it, so
        // observers may compare with either equals or identity.
        sendViewEvent(BackAction.INSTANCE);
    }

    public final void updateVoucherPin(String newValue) {
        MutableStateFlow mutableStateFlow;
        Object value;
        // A null PIN fails here, before the state or the handle is touched.
        AbstractUntypedDecoder.checkParameterNotNull(newValue, "newValue");
        // Compare-and-set loop: it reads the current state, builds a copy with the new text and
        // the validator's error, and retries if another writer changed voucherPinState in between.
        // Validation runs again on each retry.
        do {
            mutableStateFlow = this.voucherPinState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TextFieldState.copy$default((TextFieldState) value, ShopUiHelpers.errorOf(this.voucherPinValidator.validateString(newValue)), false, newValue, 2)));
        // The handle is written only after the state update succeeds, under the key that
        // onInitialize reads.
        EventBus.writeString(this.savedStateHandle, "KEY_VOUCHER_PIN", newValue);
    }
}

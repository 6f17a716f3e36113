/*
 * View model for the promo code entry screen: it keeps the entered code's state and a loading flag
 * in two MutableStateFlows, wires them up on initialization through
 * PaymentScreensKt.showWithCallbacks, and sends a profile navigation event when load runs. Its
 * validator, use case and payment repository are null-checked and stored.
 */
package app.promocode;

import app.analytics.event.ScreenName;
import app.checkout.ApiResponseHandler;
import app.model.EmptyState;
import app.ui.input.TextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.NotBlankValidator;
import app.payment4.PaymentScreensKt;
import payment2.DirectPaymentRepository;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class PromoCodeViewModel extends BaseViewModel {
    public final DirectPaymentRepository paymentRepository;
    public final NotBlankValidator notBlankValidator;
    public final MutableStateFlow promoCodeState;
    public final ApiResponseHandler validatePromoCodeUseCase;
    public final MutableStateFlow loading;
    public final ScreenName screen;

    public PromoCodeViewModel(NotBlankValidator notBlankValidator, ApiResponseHandler validatePromoCodeUseCase, DirectPaymentRepository directPaymentRepository) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(notBlankValidator, "notBlankValidator");
        AbstractUntypedDecoder.checkParameterNotNull(validatePromoCodeUseCase, "validatePromoCodeUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(directPaymentRepository, "storePayment");
        this.notBlankValidator = notBlankValidator;
        this.validatePromoCodeUseCase = validatePromoCodeUseCase;
        this.paymentRepository = directPaymentRepository;
        this.screen = ScreenName.EnterPromoCode;
        int i = TextFieldState.stableVersion;
        // The code state starts at EmptyState.initial() and loading at false, before any callback
        // runs.
        this.promoCodeState = StateFlowFactory.create(EmptyState.initial());
        this.loading = StateFlowFactory.create(Boolean.FALSE);
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // SubmitPromoCodeContinuation hands back promoCodeState and PromoCodeLoadContinuation maps
        // each field state to loading; the null and 14 are passed to showWithCallbacks as they
        // stand.
        PaymentScreensKt.showWithCallbacks(this, new SubmitPromoCodeContinuation(this, null), null, new PromoCodeLoadContinuation(this, null), 14);
    }

    @Override
    public final void load() {
        // Sends the shared ProfileNavigationEvent instance through sendViewEvent each time load is
        // called; nothing else changes.
        ProfileNavigationEvent profileNavigationEvent = ProfileNavigationEvent.instance;
        this.sendViewEvent(profileNavigationEvent);
    }
}

package app.gems.transfer;

import app.checkout.CustomerRepositoryHolder;
import app.checkout.GemsRepositoryHolder;
import app.checkout.GetGemsTransferFeeUseCase;

import app.analytics.event.ScreenName;

import app.payment.ui.IdleState;

import app.payment4.PaymentScreensKt;

import app.ui.state.BaseViewModel;

import app.validation.EmailValidator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model for the gems transfer form. It holds the screen state and a separate one-off effects
 * holder.
 */
public final class GemsTransferViewModel extends BaseViewModel {
    public final GemsRepositoryHolder getGemsBalanceUseCase;
    public final CustomerRepositoryHolder getCustomerDetailsUseCase;
    public final EmailValidator emailValidator;
    public final GetGemsTransferFeeUseCase getGemsTransferFeeUseCase;
    public final MutableStateFlow state;
    public final MutableStateFlow effects;
    public final ScreenName screen;

    public GemsTransferViewModel(GemsRepositoryHolder getGemsBalanceUseCase, EmailValidator emailValidator, GetGemsTransferFeeUseCase gemsTransferFee, CustomerRepositoryHolder getCustomerDetails) {
        tp.d_2.s0(getGemsBalanceUseCase, "getGemsBalanceUseCase");
        tp.d_2.s0(emailValidator, "emailValidator");
        tp.d_2.s0(gemsTransferFee, "getGemsTransferFeeUseCase");
        tp.d_2.s0(getCustomerDetails, "getCustomerDetailsUseCase");
        this.getGemsBalanceUseCase = getGemsBalanceUseCase;
        this.emailValidator = emailValidator;
        this.getGemsTransferFeeUseCase = gemsTransferFee;
        this.getCustomerDetailsUseCase = getCustomerDetails;
        this.screen = ScreenName.GemsTransferForm;
        // State starts as Loading and effects start as IdleState, so readers never see a missing
        // value.
        this.state = StateFlowKt.MutableStateFlow(GemsTransferStatus.Loading);
        this.effects = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // Runs LoadScreenCoroutine with the email and error collectors attached. Errors end in the
        // Error state plus a visible effect.
        PaymentScreensKt.launchWithProgress(this, new GemsTransferEmailCollector(this, null), new GemsTransferErrorCollector(this, null), new LoadScreenCoroutine(this, null), 4);
        // The button collector acts only once state is Loaded. Updates that arrive earlier are
        // dropped.
        PaymentScreensKt.showWithCallbacks$default(this, new GemsTransferInitialLoader(this, null), null, new GemsTransferButtonCollector(this, null), 14);
    }

    @Override
    public final void load() {
        // load() emits the back-action event; it does not reload data.
        events.o(GemsTransferBackAction.INSTANCE);
    }

    /**
     * Returns null unless the current state is GemsTransferLoaded.
     */
    public final GemsTransferLoaded loadedState() {
        Object value = this.state.getValue();
        return value instanceof GemsTransferLoaded ? (GemsTransferLoaded) value : null;
    }
}

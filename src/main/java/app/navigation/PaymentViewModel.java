/*
 * View model for a direct payment screen with a loading flag and an event channel. On load it
 * sends EmptyPaymentState as a view event, and it reports no screen name.
 */
package app.navigation;

import app.analytics.event.ScreenName;
import app.ui.state.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import payment2.DirectPaymentRepository;

import wj.EventBus;

public final class PaymentViewModel extends BaseViewModel {
    public final DirectPaymentRepository paymentRepository;
    public final MutableStateFlow isLoading;
    public final Channel stateFlow;

    public PaymentViewModel(DirectPaymentRepository directPaymentRepository) {
        Intrinsics.checkNotNullParameter(directPaymentRepository, "acmePayment");
        this.paymentRepository = directPaymentRepository;
        // Starts false, and nothing in this class changes it.
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.stateFlow = EventBus.createEventFlow();
    }

    @Override
    public final ScreenName getScreenName() {
        // Returns null, so any caller of getScreenName must handle a missing screen name for this
        // view model.
        return null;
    }

    @Override
    public final void load() {
        EmptyPaymentState action = EmptyPaymentState.INSTANCE;
        sendViewEvent(action);
    }
}

/*
 * Backs the payment web view screen. dataState holds the content to show, verifyState holds a
 * channel name, and the reported screen is PaymentWebView. onInitialize copies the name of
 * seltavanPayment's extra payment channel into verifyState. Any Throwable raised there is caught,
 * so initialization returns normally and the error is logged through CrashLogger. load does no
 * loading and only sends CancelledResult as a view event.
 */
package app.paymentwebview;

import app.analytics.event.ScreenName;
import app.checkout.PaymentHolder2;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import logging.CrashLogger;
import app.payment4.PaymentScreensKt;
import ks.ResultKt;
import kotlin.Unit;
import app.ui.state.BaseViewModel;
import tp.AbstractUntypedDecoder;
import payment2.DirectPaymentRepository;

/**
 * View model of the payment web view screen.
 */
public final class PaymentWebViewModel extends BaseViewModel {

    public final MutableStateFlow dataState;
    /**
     * Starts as an empty string and holds the channel name only after a successful onInitialize.
     */
    public final MutableStateFlow verifyState;
    public final String email;
    public final String transactionReference;
    public final PaymentHolder2 verifyPaymentSuccessUseCase;
    public final DirectPaymentRepository seltavanPayment;
    public final ScreenName webViewType;

    public PaymentWebViewModel(PaymentContent data, String email, String transactionReference, PaymentHolder2 verifyPaymentSuccessUseCase, DirectPaymentRepository seltavanPayment) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(data, "data");
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        AbstractUntypedDecoder.checkParameterNotNull(verifyPaymentSuccessUseCase, "verifyPaymentSuccessUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(seltavanPayment, "carry1stPayment");
        this.email = email;
        this.transactionReference = transactionReference;
        this.verifyPaymentSuccessUseCase = verifyPaymentSuccessUseCase;
        this.seltavanPayment = seltavanPayment;
        this.webViewType = ScreenName.PaymentWebView;
        // The empty initial value means observers see "" until onInitialize writes the channel
        // name.
        MutableStateFlow verifyFlow = StateFlowFactory.create("");
        this.verifyState = verifyFlow;
        // Seeded with the checked PaymentContent, such as a UrlContent or HtmlContent.
        dataState = StateFlowFactory.create(data);
    }

    @Override
    public ScreenName getScreenName() {
        return this.webViewType;
    }

    @Override
    public void onInitialize() {
        Object result;
        try {
            // Both the call and the name read are inside the try, so an exception from either,
            // including a NullPointerException when the channel info is null, goes to the catch.
            Object channelInfo = this.seltavanPayment.getExtraPaymentChannelInfo().name;
            verifyState.setValue(channelInfo);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The throwable is kept as a value instead of propagating, so verifyState keeps its
            // previous value.
            result = PaymentScreensKt.toFailure(throwable);
        }

        Throwable error = ResultKt.exceptionOrNull(result);
        // Only a non-null error from exceptionOrNull is logged. The success path holds Unit.
        if (error != null) {
            CrashLogger.INSTANCE.logError(error);
        }
    }

    @Override
    public void load() {
        // Sends the shared CancelledResult each time load is called.
        sendViewEvent(CancelledResult.INSTANCE);
    }
}

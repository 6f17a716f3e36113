/*
 * Screen model that builds an authorization web-view address for a direct payment and exposes it
 * as a WebView2 in webViewState. The constructor reads the DirectPaymentData held by
 * paymentDataLazy for the authorization URL and channel id, joins them with the string from
 * webViewUrlLazy, and fails if the channel id is null. onInitialize fills loadingUrlState with the
 * repository's extra channel name, and both load and dismissError send BackAction.
 */
package app.checkout10;

import app.analytics.event.ScreenName;
import app.checkout.PagaAuthUrls;
import app.checkout.PaymentRequestUseCase;
import app.cyvoza.WebView2;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import payment2.DirectPaymentData;
import payment2.DirectPaymentRepository;

public final class CyvoZaWebViewModel extends BaseViewModel {
    public final PaymentRequestUseCase getCyvoZaUserDataUseCase;
    public final DirectPaymentRepository directPaymentRepository;
    public final ScreenName screenName;
    public final ks.n_2 paymentDataLazy;
    public final ks.n_2 webViewUrlLazy;
    /**
     * Starts as an empty string and changes only when onInitialize succeeds.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow loadingUrlState;
    public final kotlinx.coroutines.flow.MutableStateFlow webViewState;

    public CyvoZaWebViewModel(PaymentRequestUseCase paymentRequestUseCase, DirectPaymentRepository directPaymentRepository, PagaAuthUrls pagaAuthUrls) {
        super();

        tp.d_2.s0(paymentRequestUseCase, "getCyvoZaUserDataUseCase");
        tp.d_2.s0(directPaymentRepository, "acmePayment");
        tp.d_2.s0(pagaAuthUrls, "createPagaWebViewUrlUseCase");
        this.getCyvoZaUserDataUseCase = paymentRequestUseCase;
        this.directPaymentRepository = directPaymentRepository;
        this.screenName = ScreenName.CyvoZaWebView;
        // The two loaders differ only by their second argument: 0 for the payment data, 1 for the
        // web-view string.
        final PagaProfileLoader pagaProfileLoader = new PagaProfileLoader(this, 0);
        this.paymentDataLazy = new ks.n_2(pagaProfileLoader);
        PagaProfileLoader pagaProfileLoader2 = new PagaProfileLoader(this, 1);
        this.webViewUrlLazy = new ks.n_2(pagaProfileLoader2);
        this.loadingUrlState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");

        // Runs inside the constructor after both holders are assigned; moving it above them would
        // read unset fields.
        String paymentAuthUrl = ((DirectPaymentData) this.paymentDataLazy.getValue()).pagaV1AuthorizationUrl;
        tp.d_2.q0(paymentAuthUrl);
        String channelId = ((DirectPaymentData) this.paymentDataLazy.getValue()).channelId;
        // A missing channel id stops construction with IllegalStateException, so no instance
        // exists without one.
        if (channelId == null) {
            throw new IllegalStateException("invalid state. channel id should be null only for cdp full payment".toString());
        }

        String pagaWebViewUrl = PagaAuthUrls.buildAuthorizationUrl(paymentAuthUrl, channelId, (String) this.webViewUrlLazy.getValue());
        this.webViewState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new WebView2(pagaWebViewUrl));
    }

    @Override
    public final void dismissError() {
        super.dismissError();

        // Dismissing an error therefore also sends the screen back.
        sendViewEvent(BackAction.INSTANCE);
    }

    @Override
    public final ScreenName getScreenName() {
        return screenName;
    }

    @Override
    public final void onInitialize() {
        Object result;
        // Any Throwable, including a NullPointerException when the channel info is null, is caught
        // and passed on below instead of escaping, and loadingUrlState keeps its previous value.
        try {
            loadingUrlState.setValue(directPaymentRepository.getExtraPaymentChannelInfo().name);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
            result = PaymentScreensKt.toFailure(t);
        }

        Throwable exception = ks.l_2.a(result);
        if (exception != null) {
            ey.c_2.a.d(exception);
        }
    }

    @Override
    public final void load() {
        sendViewEvent(BackAction.INSTANCE);
    }
}

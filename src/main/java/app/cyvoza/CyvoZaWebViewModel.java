/*
 * View model for a web view step in payment. At construction it builds an authorization URL from
 * the supplied data and wraps it in a WebView2 event held in webViewState, while urlState starts
 * empty. Initialization fills urlState with the name of the extra payment channel info, and both
 * load and dismissError send Back.
 */
package app.cyvoza;

import app.checkout.PagaAuthUrls;
import app.checkout.PaymentRequestUseCase;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData;

import ks.Result;
import kotlin.Unit;

import payment2.DirectPaymentRepository;

import tp.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CyvoZaWebViewModel extends BaseViewModel {
    public final DirectPaymentRepository seltavanPayment;
    public final SeamlessCyvoZaWebViewData data;
    public final ScreenName screen;
    public final PaymentRequestUseCase userDataUseCase;
    public final MutableStateFlow urlState;
    public final MutableStateFlow webViewState;

    public CyvoZaWebViewModel(SeamlessCyvoZaWebViewData data, PaymentRequestUseCase getCyvoZaUserDataUseCase, PagaAuthUrls createPagaWebViewUrlUseCase, DirectPaymentRepository seltavanPayment) {
        Intrinsics.s0(data, "data");
        Intrinsics.s0(getCyvoZaUserDataUseCase, "getCyvoZaUserDataUseCase");
        Intrinsics.s0(createPagaWebViewUrlUseCase, "createPagaWebViewUrlUseCase");
        Intrinsics.s0(seltavanPayment, "carry1stPayment");
        this.data = data;
        this.userDataUseCase = getCyvoZaUserDataUseCase;
        this.seltavanPayment = seltavanPayment;
        this.screen = ScreenName.CyvoZaWebView;
        this.urlState = StateFlowKt.MutableStateFlow("");
        // The URL is built once from the authorization URL, channel id and product bundle id, in
        // that order; this state is not rebuilt afterwards.
        this.webViewState = StateFlowKt.MutableStateFlow(new WebView2(PagaAuthUrls.buildAuthorizationUrl(data.getAuthorizationUrl(), data.getChannelId(), data.getProductBundleId())));
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        sendViewEvent(Back.instance);
    }

    @Override
    public final void onInitialize() {
        Object result;
        try {
            // Any throwable from reading the channel info or from setting the state is caught.
            // urlState then keeps its previous value, empty on the first run, and the error does
            // not escape this method at this step.
            this.urlState.setValue(this.seltavanPayment.getExtraPaymentChannelInfo().name);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = zj.f_2.Z(th);
        }
        Throwable error = Result.a(result);
        if (error != null) {
            ey.c_2.a.d(error);
        }
    }

    @Override
    public final void dismissError() {
        // Base handling runs first, then Back is sent.
        super.dismissError();
        sendViewEvent(Back.instance);
    }
}

/*
 * Gives synchronous getters and setters over stored direct payment state: the payment summary, the
 * cart info, the DirectPaymentData and the extra channel info, held behind five injected setting
 * handlers. Each getter passes a coroutine to f0_2.runBlocking and casts the result. Each setter
 * hands a coroutine to f0_2.y0. A MutableStateFlow of the processing flag is seeded once in the
 * constructor and set directly by submitPayment.
 */
package payment2;

import androidx.datastore.preferences.protobuf.q1_2;

import app.model.BuyNow;
import app.model.BuyNowProductInfo;
import app.model.CartInfo;
import app.model.CartMultipleProducts;
import app.model.CartProductInfo;
import app.model.CartSingleProduct;
import app.model.PaymentMethodsData;

import app.prefs.AbstractPaymentSetting;
import app.prefs.AbstractSummarySetting;
import app.prefs.AbstractTokenSetting;
import app.prefs.BaseHandlerAbstract;
import app.prefs.BaseTertiaryHandler;

import nu.f0_2;

import kotlin.coroutines.EmptyCoroutineContext;

import tp.d_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.math.BigDecimal;

public final class DirectPaymentRepository {
    public final BaseHandlerAbstract paymentFlowTypeCache;
    public final AbstractPaymentSetting paymentSummaryCache;
    public final BaseTertiaryHandler directPaymentDataCache;
    public final AbstractSummarySetting paymentSummaryExpandedCache;
    public final AbstractTokenSetting extraPaymentChannelInfoCache;

    /**
     * Processing flag observed through a state flow; its first value comes from
     * GetPaymentFlowTypeCoroutine, run once in the constructor.
     */
    public final MutableStateFlow isProcessing;

    public DirectPaymentRepository(
            BaseHandlerAbstract paymentFlowTypeCache,
            AbstractPaymentSetting paymentSummaryCache,
            BaseTertiaryHandler directPaymentDataCache,
            AbstractSummarySetting paymentSummaryExpandedCache,
            AbstractTokenSetting extraPaymentChannelInfoCache
    ) {
        d_2.checkNotNullParameter(paymentFlowTypeCache, "paymentFlowTypeCache");
        d_2.checkNotNullParameter(paymentSummaryCache, "paymentSummaryCache");
        d_2.checkNotNullParameter(directPaymentDataCache, "directPaymentDataCache");
        d_2.checkNotNullParameter(paymentSummaryExpandedCache, "paymentSummaryExpandedCache");
        d_2.checkNotNullParameter(extraPaymentChannelInfoCache, "extraPaymentChannelInfoCache");
        this.paymentFlowTypeCache = paymentFlowTypeCache;
        this.paymentSummaryCache = paymentSummaryCache;
        this.directPaymentDataCache = directPaymentDataCache;
        this.paymentSummaryExpandedCache = paymentSummaryExpandedCache;
        this.extraPaymentChannelInfoCache = extraPaymentChannelInfoCache;
        GetPaymentFlowTypeCoroutine coroutine = new GetPaymentFlowTypeCoroutine(this, null);
        // The coroutine result is cast to Boolean and unboxed, so a null result throws
        // NullPointerException here, during construction.
        this.isProcessing = StateFlowKt.MutableStateFlow(((Boolean) f0_2.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine)).booleanValue());
    }

    public final DirectPaymentData getDirectPaymentData() {
        GetDirectPaymentDataCoroutine coroutine = new GetDirectPaymentDataCoroutine(this, null);
        return (DirectPaymentData) f0_2.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
    }

    public final CartInfo getPaymentSummary() {
        GetCartInfoCoroutine coroutine = new GetCartInfoCoroutine(this, null);
        return (CartInfo) f0_2.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
    }

    public final PaymentSummary getPaymentDetails() {
        GetPaymentSummaryCoroutine coroutine = new GetPaymentSummaryCoroutine(this, null);
        return (PaymentSummary) f0_2.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
    }

    /**
     * Reads the whole payment summary again on each call and returns only its payment total.
     */
    public final BigDecimal getAmount() {
        return this.getPaymentDetails().getPaymentTotal();
    }

    /**
     * Payment details, cart info and payment data are handed off first. The state flow is then set
     * to z at once, before SetProcessingCoroutine is handed off, so collectors see z without
     * waiting on that coroutine.
     */
    public final void submitPayment(PaymentSummary paymentSummary, CartInfo cartInfo, DirectPaymentData directPaymentData, boolean z) {
        this.updatePaymentDetails(paymentSummary);
        f0_2.y0(new SubmitCartInfoCoroutine(this, cartInfo, null));
        f0_2.y0(new SubmitDirectPaymentDataCoroutine(this, directPaymentData, null));
        this.isProcessing.setValue(z);
        f0_2.y0(new SetProcessingCoroutine(this, z, null));
    }

    public final ExtraPaymentChannelInfo getExtraPaymentChannelInfo() {
        GetExtraPaymentChannelInfoCoroutine coroutine = new GetExtraPaymentChannelInfoCoroutine(this, null);
        ExtraPaymentChannelInfo extraPaymentChannelInfo = (ExtraPaymentChannelInfo) f0_2.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
        // The result is passed to d_2.checkNotNull before it is returned to callers.
        d_2.checkNotNull(extraPaymentChannelInfo);
        return extraPaymentChannelInfo;
    }

    public final void setChannelInfo(ExtraPaymentChannelInfo extraPaymentChannelInfo) {
        f0_2.y0(new SetExtraPaymentChannelInfoCoroutine(this, extraPaymentChannelInfo, null));
    }

    /**
     * Builds payment-method input from the net total and product details that depend on the cart
     * variant. BuyNow and CartSingleProduct supply quantity, bundle id and product id;
     * CartMultipleProducts passes null for all three.
     */
    public final PaymentMethodsData buildPaymentBreakdown() {
        BigDecimal netTotal = this.getPaymentDetails().getNetTotal();
        CartInfo cartInfo = this.getPaymentSummary();
        PaymentMethodsData paymentMethodsData;
        if (cartInfo instanceof BuyNow) {
            BuyNowProductInfo buyNowInfo;
            paymentMethodsData = new PaymentMethodsData(netTotal, (buyNowInfo = ((BuyNow) cartInfo).buyNowProductInfo).quantity, buyNowInfo.productBundleId, buyNowInfo.productId);
        } else if (cartInfo instanceof CartMultipleProducts) {
            paymentMethodsData = new PaymentMethodsData(netTotal, null, null, null);
        } else {
            if (!(cartInfo instanceof CartSingleProduct)) {
                // Any other CartInfo type ends in a q1_2 throw, so a new cart variant needs its
                // own branch here.
                throw new q1_2(0, 0);
            }
            CartSingleProduct singleProduct;
            CartProductInfo productInfo;
            paymentMethodsData = new PaymentMethodsData(netTotal, (singleProduct = (CartSingleProduct) cartInfo).singleProductCartProductInfo.quantity, (productInfo = singleProduct.singleProductCartProductInfo).productBundleId, productInfo.productId);
        }
        return paymentMethodsData;
    }

    public final void updatePaymentDetails(PaymentSummary paymentSummary) {
        f0_2.y0(new UpdatePaymentDetailsCoroutine(this, paymentSummary, null));
    }
}

/*
 * Two-argument suspend lambda that reports one payment event for a channel through the view
 * model's additionalFieldShownEvent tracker. The payload holds the screen name, the channel id and
 * status, the payment summary's currency symbol and total, and the promo code or null. It runs
 * straight through without suspending, and it fails if the view model's screenName was never set.
 */
package app.checkout6;

import app.analytics.event.ScreenName;
import app.analytics3.PaymentEventTracker;
import app.analytics3.PaymentMethodsAnalyticsData;
import app.checkout4.NonFreePaymentOption;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import payment2.PaymentSummary;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function2;

public final class ReportScreenEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentChannelItem bundleData;
    public final NonFreePaymentOption stepData;
    public final SavedPaymentViewModel viewModel;

    public ReportScreenEventCoroutine(SavedPaymentViewModel savedPaymentViewModel, PaymentChannelItem paymentChannelItem, NonFreePaymentOption nonFreePaymentOption, Continuation continuation) {
        super(2, continuation);
        this.viewModel = savedPaymentViewModel;
        this.bundleData = paymentChannelItem;
        this.stepData = nonFreePaymentOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the view model, channel and step data into the new instance; the scope argument
        // is not used.
        PaymentChannelItem paymentChannelItem = this.bundleData;
        NonFreePaymentOption nonFreePaymentOption = this.stepData;
        return new ReportScreenEventCoroutine(this.viewModel, paymentChannelItem, nonFreePaymentOption, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards the invokeSuspend result and returns Unit.
        ReportScreenEventCoroutine reportScreenEventCoroutine = (ReportScreenEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportScreenEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        SavedPaymentViewModel savedPaymentViewModel = this.viewModel;
        // Only additionalFieldShownEvent is used here, with no branching on group type.
        PaymentEventTracker paymentEventTracker = savedPaymentViewModel.additionalFieldShownEvent;
        ScreenName screenName = savedPaymentViewModel.screenName;
        // A null screenName means the property was not set; throwLateinitError is then called, and
        // the run ends with an exception instead of sending.
        if (screenName != null) {
            PaymentMethodsAnalyticsData paymentMethodsAnalyticsData = new PaymentMethodsAnalyticsData(this.bundleData.channelId, this.bundleData.status);
            NonFreePaymentOption nonFreePaymentOption = this.stepData;
            PaymentSummary paymentSummary = nonFreePaymentOption.paymentSummary;
            // promoCode is checked for null before its code is read, so a summary without a promo
            // code sends null.
            paymentEventTracker.trackPaymentEvent(screenName, paymentMethodsAnalyticsData, paymentSummary.currencySymbol, paymentSummary.getPaymentTotal(), this.stepData.paymentSummary.promoCode != null ? this.stepData.paymentSummary.promoCode.code : null);
            return Unit.INSTANCE;
        }
        AbstractUntypedDecoder.throwLateinitError("screenName");
        throw null;
    }
}

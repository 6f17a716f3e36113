/*
 * Two-argument suspend lambda that sends one analytics event when a payment channel is chosen. It
 * branches on the payment group: a SavedGroupItem reports through the view model's
 * savedSelectClickedEvent tracker, a GroupItem or a null group reports through
 * otherSelectClickedEvent, and any other group sends nothing. Each event carries the screen name,
 * the channel id and status, the currency symbol, the payment total, and the promo code if one is
 * set.
 */
package app.checkout6;

import app.analytics.event.ScreenName;
import app.analytics3.PaymentMethodSelectTracker;
import app.analytics3.PaymentMethodTracker2;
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

public final class ReportBundleEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the channel id and status in the event payload.
     */
    public final PaymentChannelItem bundleData;
    /**
     * Group that decides which tracker is used; may be null.
     */
    public final PaymentGroup state;
    /**
     * Supplies the payment summary for the currency, total and promo code.
     */
    public final NonFreePaymentOption stepData;
    public final SavedPaymentViewModel viewModel;

    public ReportBundleEventCoroutine(PaymentGroup paymentGroup, SavedPaymentViewModel savedPaymentViewModel, PaymentChannelItem paymentChannelItem, NonFreePaymentOption nonFreePaymentOption, Continuation continuation) {
        super(2, continuation);
        this.state = paymentGroup;
        this.viewModel = savedPaymentViewModel;
        this.bundleData = paymentChannelItem;
        this.stepData = nonFreePaymentOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The CoroutineScope argument is ignored; create copies the four captured values only.
        return new ReportBundleEventCoroutine(this.state, this.viewModel, this.bundleData, this.stepData, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportBundleEventCoroutine reportBundleEventCoroutine = (ReportBundleEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportBundleEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        PaymentGroup paymentGroup = this.state;
        // Saved groups use a different tracker method, launchPaymentMethodSelectionTracking, than
        // the other branch.
        if (paymentGroup instanceof SavedGroupItem) {
            PaymentMethodSelectTracker paymentMethodSelectTracker = this.viewModel.savedSelectClickedEvent;
            ScreenName screenName = this.viewModel.screenName;
            // screenName must be set on the view model first; if it is null, throwLateinitError is
            // called and the run ends in an exception.
            if (screenName != null) {
                PaymentMethodsAnalyticsData paymentMethodsAnalyticsData = new PaymentMethodsAnalyticsData(this.bundleData.channelId, this.bundleData.status);
                NonFreePaymentOption nonFreePaymentOption = this.stepData;
                PaymentSummary paymentSummary = nonFreePaymentOption.paymentSummary;
                // The promo code argument is its code, or null when the summary has no promo code.
                paymentMethodSelectTracker.launchPaymentMethodSelectionTracking(screenName, paymentMethodsAnalyticsData, paymentSummary.currencySymbol, paymentSummary.getPaymentTotal(), this.stepData.paymentSummary.promoCode != null ? this.stepData.paymentSummary.promoCode.code : null);
            } else {
                AbstractUntypedDecoder.throwLateinitError("screenName");
                throw null;
            }
        } else if ((paymentGroup instanceof GroupItem) || paymentGroup == null) {
            PaymentMethodTracker2 paymentMethodTracker2 = this.viewModel.otherSelectClickedEvent;
            ScreenName screenName2 = this.viewModel.screenName;
            if (screenName2 != null) {
                PaymentMethodsAnalyticsData paymentMethodsAnalyticsData2 = new PaymentMethodsAnalyticsData(this.bundleData.channelId, this.bundleData.status);
                NonFreePaymentOption nonFreePaymentOption2 = this.stepData;
                PaymentSummary paymentSummary2 = nonFreePaymentOption2.paymentSummary;
                paymentMethodTracker2.sendPaymentMethodEvent(screenName2, paymentMethodsAnalyticsData2, paymentSummary2.currencySymbol, paymentSummary2.getPaymentTotal(), this.stepData.paymentSummary.promoCode != null ? this.stepData.paymentSummary.promoCode.code : null);
            } else {
                AbstractUntypedDecoder.throwLateinitError("screenName");
                throw null;
            }
        }
        // Reached after either event, or when the group is of some other type.
        return Unit.INSTANCE;
    }
}

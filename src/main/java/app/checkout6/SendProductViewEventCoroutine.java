/*
 * Coroutine body that reports to analytics the default payment method shown on the payment-methods
 * step. It finds the first SavedGroupItem in paymentGroupItems, then the first of that group's
 * channels that is both preferred and selected. It passes that channel's id and status, the screen
 * name and the payment summary's currency, total and promo code to the defaultMethodShownEvent
 * tracker. If either search finds nothing, it returns Unit without tracking.
 */
package app.checkout6;

import app.analytics.event.ScreenName;
import app.analytics3.PaymentEventTracker2;
import app.analytics3.PaymentMethodsAnalyticsData;
import app.checkout4.NonFreePaymentOption;
import app.model.PromoCode;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.math.BigDecimal;
import java.util.Iterator;
import results.ResultChecks;

public final class SendProductViewEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentMethodsStepData state;
    public final SavedPaymentViewModel presenter;
    public final NonFreePaymentOption checkoutData;

    public SendProductViewEventCoroutine(PaymentMethodsStepData paymentMethodsStepData, SavedPaymentViewModel savedPaymentViewModel, NonFreePaymentOption nonFreePaymentOption, Continuation continuation2) {
        super(2, continuation2);
        this.state = paymentMethodsStepData;
        this.presenter = savedPaymentViewModel;
        this.checkoutData = nonFreePaymentOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SavedPaymentViewModel savedPaymentViewModel = this.presenter;
        NonFreePaymentOption nonFreePaymentOption = this.checkoutData;
        return new SendProductViewEventCoroutine(this.state, savedPaymentViewModel, nonFreePaymentOption, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately with Unit and returns Unit; the body never suspends.
        SendProductViewEventCoroutine sendProductViewEventCoroutine = (SendProductViewEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendProductViewEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String promoCodeValue;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        PaymentMethodsStepData paymentMethodsStepData = this.state;
        // The obj parameter is reused to hold the search result: the first SavedGroupItem, or null
        // when the list has none. With groups [GroupItem, saved A, saved B], only A's channels are
        // searched below.
        Iterator it = ((Iterable) paymentMethodsStepData.paymentGroupItems).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((PaymentGroup) next) instanceof SavedGroupItem) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        PaymentGroup paymentGroup = (PaymentGroup) obj;
        Unit unit = Unit.INSTANCE;
        // No saved group means no event is sent.
        if (paymentGroup == null) {
            return unit;
        }
        // Again the first match wins. A channel needs both isPreferred and isSelected, so a
        // selected channel that is not preferred is skipped, and obj ends null if none qualifies.
        Iterator it2 = ((Iterable) paymentGroup.getPaymentChannelItems()).iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            PaymentChannelItem paymentChannelItem = (PaymentChannelItem) obj;
            if (paymentChannelItem.isPreferred && paymentChannelItem.isSelected) {
                break;
            }
        }
        PaymentChannelItem paymentChannelItem2 = (PaymentChannelItem) obj;
        if (paymentChannelItem2 != null) {
            SavedPaymentViewModel savedPaymentViewModel = this.presenter;
            PaymentEventTracker2 paymentEventTracker2 = savedPaymentViewModel.defaultMethodShownEvent;
            ScreenName screenName = savedPaymentViewModel.screenName;
            // The screenName check sits inside this branch, so a missing screen name only throws
            // when there is a channel to report.
            if (screenName == null) {
                AbstractUntypedDecoder.throwLateinitError("screenName");
                throw null;
            }
            // Exactly one analytics entry is built, for the matched channel alone.
            PaymentMethodsAnalyticsData paymentMethodsAnalyticsData = new PaymentMethodsAnalyticsData(paymentChannelItem2.channelId, paymentChannelItem2.status);
            NonFreePaymentOption nonFreePaymentOption = this.checkoutData;
            String currencySymbol = nonFreePaymentOption.paymentSummary.currencySymbol;
            BigDecimal paymentTotal = nonFreePaymentOption.paymentSummary.getPaymentTotal();
            PromoCode promoCode = nonFreePaymentOption.paymentSummary.promoCode;
            // A missing promo code is sent as a null code.
            if (promoCode == null) {
                promoCodeValue = null;
            } else {
                promoCodeValue = promoCode.code;
            }
            paymentEventTracker2.launchPaymentTracking(screenName, paymentMethodsAnalyticsData, currencySymbol, paymentTotal, promoCodeValue);
        }
        return unit;
    }
}

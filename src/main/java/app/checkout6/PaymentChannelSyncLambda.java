/*
 * Coroutine body that reports which payment channels of one group were shown. It turns each
 * channel item of the group into an analytics record of its channelId and status. It then hands
 * that list to the view model's otherSubmethodsShownEvent tracker, together with the screen name,
 * currency symbol, payment total and promo code from the captured state. The group, view model and
 * state are captured at construction, create copies them into a fresh instance, and invokeSuspend
 * has no suspension point.
 */
package app.checkout6;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.analytics.event.ScreenName;
import app.analytics3.ListMethodsTracker;
import app.analytics3.PaymentMethodsAnalyticsData;
import app.checkout4.NonFreePaymentOption;
import app.model.PromoCode;
import payment2.PaymentSummary;
import app.payment4.PaymentScreensKt;
import tp.AbstractUntypedDecoder;
import collections.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentChannelSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentGroupItem $groupItem;
    public final SavedPaymentViewModel this$0;
    public final NonFreePaymentOption $state;

    public PaymentChannelSyncLambda(PaymentGroupItem paymentGroupItem, SavedPaymentViewModel savedPaymentViewModel, NonFreePaymentOption nonFreePaymentOption, Continuation continuation2) {
        super(2, continuation2);
        this.$groupItem = paymentGroupItem;
        this.this$0 = savedPaymentViewModel;
        this.$state = nonFreePaymentOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PaymentChannelSyncLambda(this.$groupItem, this.this$0, this.$state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs it with Unit. The captured fields
        // are shared, but each run gets its own continuation.
        return ((PaymentChannelSyncLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Iterable<PaymentChannelItem> paymentChannelItems = (Iterable<PaymentChannelItem>) this.$groupItem.getPaymentChannelItems();
        // The ArrayList capacity comes from collectionSizeOrDefault, with 10 passed as the
        // default. The records keep the item order of the group.
        Collection paymentLogData = new ArrayList(CollectionUtils.collectionSizeOrDefault(paymentChannelItems, 10));
        for (PaymentChannelItem paymentChannelItem : paymentChannelItems) {
            paymentLogData.add(new PaymentMethodsAnalyticsData(paymentChannelItem.channelId, paymentChannelItem.status));
        }
        List<PaymentMethodsAnalyticsData> paymentMethodData = (List) paymentLogData;
        ListMethodsTracker trackerPaymentSubMethodList = this.this$0.otherSubmethodsShownEvent;
        ScreenName screenName = this.this$0.screenName;
        String str = null;
        // screenName must be set on the view model before this runs. If it is still null, the
        // lateinit error is thrown and no tracking call is made.
        if (screenName == null) {
            AbstractUntypedDecoder.throwLateinitError("screenName");
            throw null;
        }
        NonFreePaymentOption state = this.$state;
        PaymentSummary paymentSummary = state.paymentSummary;
        String currencySymbol = paymentSummary.currencySymbol;
        BigDecimal totalPayment = paymentSummary.getPaymentTotal();
        PaymentSummary paymentSummary2 = state.paymentSummary;
        PromoCode promoCode = paymentSummary2.promoCode;
        // When no promo code is applied, null is passed (str is never reassigned) rather than an
        // empty string.
        trackerPaymentSubMethodList.launchTracking(screenName, paymentMethodData, currencySymbol, totalPayment, promoCode != null ? promoCode.code : str);
        return Unit.INSTANCE;
    }
}

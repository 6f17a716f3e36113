/*
 * Coroutine body that reports which saved payment channels a group contains. It maps each channel
 * item in the given PaymentGroup to analytics data holding its channelId, status and isPreferred.
 * It then passes that list to the view model's tracker along with the screen name, currency
 * symbol, payment total and promo code taken from the checkout state. It runs straight through
 * without suspending and returns Unit.
 */
package app.checkout6;

import app.analytics.event.ScreenName;
import app.analytics3.SavedMethodsTracker;
import app.analytics3.SavedPaymentMethodsAnalyticsData;
import kotlin.jvm.functions.Function2;
import app.checkout4.NonFreePaymentOption;
import app.collections.CollectionUtils;
import app.common.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.PromoCode;
import app.payment4.PaymentScreensKt;
import tp.AbstractUntypedDecoder;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import payment2.PaymentSummary;

public final class SubmitPaymentMethodsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentGroup paymentGroups;
    public final SavedPaymentViewModel viewModel;
    public final NonFreePaymentOption checkoutState;

    public SubmitPaymentMethodsJob(PaymentGroup paymentGroup, SavedPaymentViewModel savedPaymentViewModel, NonFreePaymentOption nonFreePaymentOption, Continuation continuation2) {
        super(2, continuation2);
        this.paymentGroups = paymentGroup;
        this.viewModel = savedPaymentViewModel;
        this.checkoutState = nonFreePaymentOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SavedPaymentViewModel savedPaymentViewModel = this.viewModel;
        NonFreePaymentOption nonFreePaymentOption = this.checkoutState;
        return new SubmitPaymentMethodsJob(this.paymentGroups, savedPaymentViewModel, nonFreePaymentOption, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast, though create ignores it.
        SubmitPaymentMethodsJob submitPaymentMethodsJob = (SubmitPaymentMethodsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitPaymentMethodsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Iterable paymentChannelItems = this.paymentGroups.getPaymentChannelItems();
        // The list is presized via collectionSizeOrDefault, with 10 passed as the default, and
        // then filled one entry per channel item in list order.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(paymentChannelItems, 10));
        Iterator it = paymentChannelItems.iterator();
        while (it.hasNext()) {
            PaymentChannelItem paymentChannelItem = (PaymentChannelItem) it.next();
            arrayList.add(new SavedPaymentMethodsAnalyticsData(paymentChannelItem.channelId, paymentChannelItem.status, paymentChannelItem.isPreferred));
        }
        SavedPaymentViewModel savedPaymentViewModel = this.viewModel;
        SavedMethodsTracker savedMethodsTracker = savedPaymentViewModel.savedListShownEvent;
        ScreenName screenName = savedPaymentViewModel.screenName;
        // screenName must be set on the view model before this job runs. Otherwise the helper is
        // called, and the trailing throw null guarantees the method cannot continue past this
        // point.
        if (screenName == null) {
            AbstractUntypedDecoder.throwUninitializedPropertyAccessException("screenName");
            throw null;
        }
        PaymentSummary paymentSummary = this.checkoutState.paymentSummary;
        String currencySymbol = paymentSummary.currencySymbol;
        BigDecimal paymentTotal = paymentSummary.getPaymentTotal();
        // The promo code is optional; with no PromoCode the tracker receives null instead of a
        // code string.
        PromoCode promoCode = this.checkoutState.paymentSummary.promoCode;
        savedMethodsTracker.launchTracking(screenName, arrayList, currencySymbol, paymentTotal, promoCode != null ? promoCode.code : null);
        return Unit.INSTANCE;
    }
}

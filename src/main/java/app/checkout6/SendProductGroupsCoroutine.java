/*
 * Coroutine body that reports to analytics which payment methods the payment-methods step shows.
 * It turns each GroupItem in paymentGroupItems and each entry of paymentChannelItems into
 * PaymentMethodsAnalyticsData. It then passes the combined list, the screen name from
 * SavedPaymentViewModel and the payment summary's currency, total and promo code to the
 * otherMethodShownEvent tracker. The body has no suspension point and finishes in one call to
 * invokeSuspend.
 */
package app.checkout6;

import app.analytics.event.ScreenName;
import app.analytics3.PaymentMethodTracker;
import app.analytics3.PaymentMethodsAnalyticsData;
import app.checkout4.NonFreePaymentOption;
import app.model.PaymentStatus;
import app.model.PromoCode;
import tp.AbstractUntypedDecoder;
import collections.CollectionUtils;
import collections.ListOps;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import results.ResultChecks;

public final class SendProductGroupsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentMethodsStepData state;
    public final SavedPaymentViewModel presenter;
    public final NonFreePaymentOption checkoutData;

    public SendProductGroupsCoroutine(PaymentMethodsStepData paymentMethodsStepData, SavedPaymentViewModel savedPaymentViewModel, NonFreePaymentOption nonFreePaymentOption, Continuation continuation2) {
        super(2, continuation2);
        this.state = paymentMethodsStepData;
        this.presenter = savedPaymentViewModel;
        this.checkoutData = nonFreePaymentOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SavedPaymentViewModel savedPaymentViewModel = this.presenter;
        NonFreePaymentOption nonFreePaymentOption = this.checkoutData;
        return new SendProductGroupsCoroutine(this.state, savedPaymentViewModel, nonFreePaymentOption, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SendProductGroupsCoroutine sendProductGroupsCoroutine = (SendProductGroupsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendProductGroupsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String promoCodeValue;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        // Only GroupItem entries are kept; other PaymentGroup kinds in the list are not reported
        // here.
        Iterable iterable = (Iterable) this.state.paymentGroupItems;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PaymentGroup) next) instanceof GroupItem) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            PaymentGroup paymentGroup = (PaymentGroup) it2.next();
            // Each group becomes one entry with status Active, whatever the group holds; its id is
            // built by w0_2.h from the literal G and the group id.
            arrayList2.add(new PaymentMethodsAnalyticsData(w0_2.h("G", paymentGroup.getGroupId()), PaymentStatus.Active));
        }
        Iterable iterable2 = (Iterable) this.state.paymentChannelItems;
        // Every channel item is reported with its own channelId and status, with no filtering.
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
        Iterator it3 = iterable2.iterator();
        while (it3.hasNext()) {
            PaymentChannelItem paymentChannelItem = (PaymentChannelItem) it3.next();
            arrayList3.add(new PaymentMethodsAnalyticsData(paymentChannelItem.channelId, paymentChannelItem.status));
        }
        SavedPaymentViewModel savedPaymentViewModel = this.presenter;
        PaymentMethodTracker paymentMethodTracker = savedPaymentViewModel.otherMethodShownEvent;
        ScreenName screenName = savedPaymentViewModel.screenName;
        // A null screenName on the view model leads to throwLateinitError, and the throw after it
        // ensures nothing is tracked.
        if (screenName == null) {
            AbstractUntypedDecoder.throwLateinitError("screenName");
            throw null;
        }
        // Channel data is passed to ListOps.plus first and group data second.
        ArrayList analyticsData = ListOps.plus(arrayList3, arrayList2);
        NonFreePaymentOption nonFreePaymentOption = this.checkoutData;
        String currencySymbol = nonFreePaymentOption.paymentSummary.currencySymbol;
        BigDecimal paymentTotal = nonFreePaymentOption.paymentSummary.getPaymentTotal();
        PromoCode promoCode = nonFreePaymentOption.paymentSummary.promoCode;
        // Without a promo code, the tracker receives a null code.
        if (promoCode == null) {
            promoCodeValue = null;
        } else {
            promoCodeValue = promoCode.code;
        }
        paymentMethodTracker.trackPaymentMethods(screenName, analyticsData, currencySymbol, paymentTotal, promoCodeValue);
        return Unit.INSTANCE;
    }
}

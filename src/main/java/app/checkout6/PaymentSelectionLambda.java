/*
 * Coroutine body that finds the currently selected payment channel and acts on it. It looks for
 * the first group in the payment state whose channel items include a selected one, then takes that
 * group's first selected item. If no group qualifies, it falls back to the first selected item of
 * the flat channel list, with no group. A found group goes to dispatchChannelAction. A found item
 * starts a ReportBundleEventCoroutine on the view model's scope and then goes to
 * triggerMethodSync.
 */
package app.checkout6;

import app.checkout4.NonFreePaymentOption;
import app.payment4.PaymentScreensKt;
import tp.AbstractUntypedDecoder;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import core.DefaultConfigValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Collection;
import java.util.Iterator;
import reflection.SemanticsPropertyKey;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PaymentState this$0;
    public final SavedPaymentViewModel this$1;
    public final NonFreePaymentOption $state;

    public PaymentSelectionLambda(PaymentState paymentState, SavedPaymentViewModel savedPaymentViewModel, NonFreePaymentOption nonFreePaymentOption, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = paymentState;
        this.this$1 = savedPaymentViewModel;
        this.$state = nonFreePaymentOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PaymentState paymentState = this.this$0;
        PaymentSelectionLambda paymentSelectionLambda = new PaymentSelectionLambda(paymentState, this.this$1, this.$state, continuation2);
        // The scope argument is stored in L$0 so that invokeSuspend can read it back.
        paymentSelectionLambda.L$0 = obj;
        return paymentSelectionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentSelectionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object obj3;
        CoroutineSingletons completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope launchScope = (CoroutineScope) this.L$0;
        // First group that holds a selected channel item.
        Iterator it = ((Iterable) this.this$0.paymentGroupItems).iterator();
        groups:
        while (true) {
            if (!it.hasNext()) {
                obj3 = null;
                break;
            }
            obj3 = it.next();
            Iterable<PaymentChannelItem> iterable = (Iterable<PaymentChannelItem>) ((PaymentGroupItem) obj3).getPaymentChannelItems();
            // A group whose item list is an empty Collection is skipped without creating an
            // iterator. An iterable that is not a Collection is scanned normally.
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                continue;
            }
            Iterator it2 = iterable.iterator();
            // The inner loop ends in one of two ways. A selected item breaks out with obj3 holding
            // the group, and running out of items continues the outer loop. Running out of groups
            // leaves obj3 null.
            do {
                if (!it2.hasNext()) {
                    continue groups;
                }
            } while (!((PaymentChannelItem) it2.next()).isSelected);
            break;
        }
        PaymentGroupItem itPaymentGroupItem = (PaymentGroupItem) obj3;
        DefaultConfigValue<PaymentGroupItem, PaymentChannelItem> pair;
        PaymentChannelItem itPaymentChannelItem;
        // A group found above is known to hold a selected item, so this scan always finds a
        // non-null item in this branch.
        if (itPaymentGroupItem != null) {
            Iterator iterator = ((Iterable) itPaymentGroupItem.getPaymentChannelItems()).iterator();
            obj2 = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((PaymentChannelItem) next).isSelected) {
                    obj2 = next;
                    break;
                }
            }
            pair = new DefaultConfigValue(itPaymentGroupItem, (PaymentChannelItem) obj2);
        } else {
            // Example: if groups A and B have no selected item and the flat list is [c1, c2
            // selected], the pair is (null, c2). Only the report and sync steps then run.
            Iterator iterator2 = ((Iterable) this.this$0.paymentChannelItems).iterator();
            obj2 = null;
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                if (((PaymentChannelItem) next).isSelected) {
                    obj2 = next;
                    break;
                }
            }
            pair = new DefaultConfigValue(null, (PaymentChannelItem) obj2);
        }
        itPaymentGroupItem = (PaymentGroupItem) pair.first;
        itPaymentChannelItem = (PaymentChannelItem) pair.second;
        // The group action runs before the item steps.
        if (itPaymentGroupItem != null) {
            SemanticsPropertyKey[] groupPropertyKeys = SavedPaymentViewModel.appKillSavedKeys;
            this.this$1.dispatchChannelAction(itPaymentGroupItem, this.$state);
        }
        if (itPaymentChannelItem != null) {
            SemanticsPropertyKey[] semanticsPropertyKeyArr = SavedPaymentViewModel.appKillSavedKeys;
            CoroutineScope coroutineScope = this.this$1.scope;
            // scope must be set on the view model before this runs. Otherwise the lateinit error
            // is thrown after any group dispatch has already happened.
            if (coroutineScope == null) {
                AbstractUntypedDecoder.throwLateinitError("scope");
                throw null;
            }
            // The report coroutine receives the group, which is null in the flat-list case, plus
            // the view model, the item and the state. triggerMethodSync is called right after with
            // the same item.
            CoroutineUtilsKt.launchWithCallbacks$default(coroutineScope, null, null, null, new ReportBundleEventCoroutine(itPaymentGroupItem, this.this$1, itPaymentChannelItem, this.$state, null), 7);
            this.this$1.triggerMethodSync(itPaymentChannelItem, this.$state);
        }
        return Unit.INSTANCE;
    }
}

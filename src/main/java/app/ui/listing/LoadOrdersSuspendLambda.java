/*
 * Turns one PagingSuccess into screen state. It stores the raw orders on the view model, maps each
 * Order to an OrderItem row, appends a BottomLoadingItem unless allPagesLoaded is set, and writes
 * a LoadedState to uiState6. The lambda never suspends, so invoke runs the whole update at once
 * and returns Unit.
 */
package app.ui.listing;

import androidx.datastore.preferences.protobuf.q1_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.loader.PagingSuccess;

import app.model.Order;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.ListOps;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

import kotlin.jvm.functions.Function2;

public final class LoadOrdersSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagingSuccess processorResult;
    public final OrderHistoryViewModel viewModel;

    public LoadOrdersSuspendLambda(OrderHistoryViewModel orderHistoryViewModel, PagingSuccess pagingSuccess, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderHistoryViewModel;
        this.processorResult = pagingSuccess;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOrdersSuspendLambda(this.viewModel, this.processorResult, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        LoadOrdersSuspendLambda loadOrdersSuspendLambda = (LoadOrdersSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadOrdersSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        Order order;
        String str;
        BigDecimal bigDecimal;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        OrderHistoryViewModel orderHistoryViewModel = this.viewModel;
        // Raw orders are stored before mapping, so they are updated even if a later null check
        // fails.
        orderHistoryViewModel.items = this.processorResult.items;
        Iterable<Order> iterable = (Iterable) orderHistoryViewModel.items;
        int collectionSizeOrDefault = CollectionUtils.sizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        for (Order order2 : iterable) {
            String str4 = orderHistoryViewModel.refreshToken;
            String str5 = order2.id;
            // The row id is built from the current refreshToken, "-" and the order id; refresh
            // sets a new token each time, so rows get new ids after every refresh.
            String joinToString = BooleanHasher.join(str4, "-", str5);
            order = order2;
            str = order2.id;
            BigDecimal bigDecimal2 = order2.total;
            // Amount falls back to gemsAmount when total is null, and gemsAmount must then be
            // non-null. For example, total null with gemsAmount 250 gives 250, while a total of
            // 12.50 is used as is.
            if (bigDecimal2 == null) {
                BigDecimal bigDecimal3 = order.gemsAmount;
                AbstractUntypedDecoder.checkNotNullNoMessage(bigDecimal3);
                bigDecimal = bigDecimal3;
            } else {
                bigDecimal = bigDecimal2;
            }
            String str6 = order.currencySymbol;
            String str7 = order.createdDate;
            // createdDate must also be present; a null value fails this check.
            AbstractUntypedDecoder.checkNotNullNoMessage(str7);
            Iterable<app.model.OrderItem> iterable2 = order.orderedItems;
            int i = 0;
            // numberOfItems sums quantity over the order's lines: quantities 2 and 3 give 5, and
            // no lines give 0.
            for (app.model.OrderItem orderItem : iterable2) {
                i += orderItem.quantity;
            }
            arrayList.add(new OrderItem(joinToString, str, str7, bigDecimal, str6, i, order.reference));
        }
        // A trailing loading row is added while more pages remain
        BottomLoadingItem bottomLoadingItem;
        if (this.processorResult.allPagesLoaded) {
            bottomLoadingItem = null;
        } else {
            String str2 = this.viewModel.refreshToken;
            this.viewModel.getClass();
            // The id ends with the current time in milliseconds, so each emission yields a new
            // loading row; for example, token "100" at time 250 gives "100-LOADING-250}".
            bottomLoadingItem = new BottomLoadingItem(str2 + "-LOADING-" + String.valueOf(System.currentTimeMillis()) + "}");
        }
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList);
        if (bottomLoadingItem != null) {
            arrayList2.add(bottomLoadingItem);
        }
        List list = ListOps.copyOf(arrayList2);
        ViewState viewState = (ViewState) this.viewModel.uiState6.getValue();
        LoadedState loadedState;
        // Any of the three EmptyState singletons starts a fresh LoadedState with an empty search
        // query. An existing LoadedState keeps its query, because mask 2 tells copy$default to
        // take searchQuery from the old state, while items and the refresh flag (false) are
        // replaced. Any other ViewState type throws.
        if (AbstractUntypedDecoder.objectsEqual(viewState, EmptyState.loading) ? true : AbstractUntypedDecoder.objectsEqual(viewState, EmptyState.idle) ? true : AbstractUntypedDecoder.objectsEqual(viewState, EmptyState.empty)) {
            loadedState = new LoadedState("", list, false);
        } else if (viewState instanceof LoadedState) {
            loadedState = LoadedState.copy$default((LoadedState) viewState, list, null, false, 2);
        } else {
            throw new q1_2(0, 0);
        }
        this.viewModel.uiState6.setValue(loadedState);
        return Unit.INSTANCE;
    }
}

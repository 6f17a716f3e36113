/*
 * A coroutine body that turns one page of paging results into UI state. It maps each history entry
 * to an Entry row. It adds a BottomLoading row when more pages remain. It then writes a new Loaded
 * state into the view model's uiState10 flow. The view model passes it each result through the
 * ChatActionHandler callback.
 */
package chat;

import androidx.datastore.preferences.protobuf.q1_2;

import app.cdp3.CdpTransactionHistoryEntry;

import app.payment4.PaymentScreensKt;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import collections.DescriptionBase;

import app.loader.PagingSuccess;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class LoadItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PagingSuccess processorResult;
  public final TransactionHistoryViewModel viewModel;

  public LoadItemsContinuation(PagingSuccess pagingSuccess, TransactionHistoryViewModel transactionHistoryViewModel, Continuation continuation) {
    super(2, continuation);
    this.processorResult = pagingSuccess;
    this.viewModel = transactionHistoryViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new LoadItemsContinuation(this.processorResult, this.viewModel, continuation);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    // Builds a fresh continuation bound to the given one, then runs the body once with Unit as the
    // resumed value.
    return ((LoadItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    BottomLoading loading;
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // The resumed value is checked before any work begins.
    PaymentScreensKt.throwOnFailure(obj);
    Iterable<CdpTransactionHistoryEntry> list = (Iterable<CdpTransactionHistoryEntry>) this.processorResult.items;
    // The capacity comes from the size of the incoming items, with 10 used when no size is
    // available.
    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
    for (CdpTransactionHistoryEntry entry : list) {
      // Fields are passed in Entry's constructor order, with amount first and createdDate last.
      arrayList.add(new Entry(entry.amount, entry.source, entry.status, entry.id, entry.createdDate));
    }
    // A trailing loading row is shown while more pages remain
    if (this.processorResult.allPagesLoaded) {
      loading = null;
    } else {
      // The timestamp gives this loading row an id that differs from rows made at other
      // milliseconds.
      loading = new BottomLoading("LOADING " + System.currentTimeMillis());
    }
    ListBuilder builder = new ListBuilder();
    builder.addAll(arrayList);
    if (loading != null) {
      // The loading row always comes last. For example, a page of 3 entries that is not the final
      // page yields 4 items, with the loading row at index 3.
      builder.add(loading);
    }
    java.util.List build = DescriptionBase.build(builder);
    TransactionHistoryViewModel viewModel = this.viewModel;
    LoadState value = (LoadState) viewModel.uiState10.getValue();
    LoadState next;
    // From Empty, Error or Loading the state becomes Loaded, with the swipe-refresh indicator
    // hidden.
    if (Intrinsics.areEqual(value, Empty.INSTANCE) || Intrinsics.areEqual(value, Error.INSTANCE) || Intrinsics.areEqual(value, Loading.INSTANCE)) {
      next = new Loaded(build, false);
    } else if (value instanceof Loaded) {
      Intrinsics.checkNotNullParameter(build, "listItems");
      // An existing Loaded state is replaced outright. Earlier items are not merged in, so the
      // list holds only this result's items.
      next = new Loaded(build, false);
    } else {
      // Any other LoadState subtype throws here, so a new subtype needs its own branch added
      // above.
      throw new q1_2(0, 0);
    }
    viewModel.uiState10.setValue(next);
    return Unit.INSTANCE;
  }
}

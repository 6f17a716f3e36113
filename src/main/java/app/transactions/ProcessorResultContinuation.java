/*
 * Turns one successful page result into the screen's LoadedState. Each GemsTransactionHistoryEntry
 * becomes a TransactionEntry row whose id combines the view model's refreshToken with the entry
 * id. A description is chosen from the transaction type: an email, a gems pack or none. A
 * BottomLoading row is appended while allPagesLoaded is false, and the rows replace the list in
 * stateFlow instead of being appended to it.
 */
package app.transactions;

import androidx.datastore.preferences.protobuf.q1_2;

import app.loader.PagingSuccess;

import app.payment4.PaymentScreensKt;

import app.payments.GemsTransactionHistoryEntry;
import app.payments.GemsTransactionStatus;
import app.payments.GemsTransactionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.ListOps;

import model.DescriptionBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

import kotlin.jvm.functions.Function2;

public final class ProcessorResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagingSuccess processorResult;
    public final PaginationViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for the given scope and continuation, runs it with Unit, and always
        // returns Unit.
        ProcessorResultContinuation processorResultContinuation = (ProcessorResultContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        processorResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProcessorResultContinuation(this.processorResult, this.viewModel, continuation2);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Iterable iterable = (Iterable) this.processorResult.items;
        final PaginationViewModel paginationViewModel = this.viewModel;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            GemsTransactionHistoryEntry gemsTransactionHistoryEntry = (GemsTransactionHistoryEntry) it.next();
            // The refreshToken prefix gives every row a new id after each refresh, even for the
            // same entryId.
            String join = BooleanHasher.join(paginationViewModel.refreshToken, "-", gemsTransactionHistoryEntry.entryId);
            long amount = gemsTransactionHistoryEntry.amount;
            GemsTransactionType gemsTransactionType = gemsTransactionHistoryEntry.type;
            // Only the Reversal status sets isReversal. Every other status leaves it false.
            boolean isReversal = gemsTransactionHistoryEntry.status == GemsTransactionStatus.Reversal;
            String createdDate = gemsTransactionHistoryEntry.createdDate;
            DescriptionBase descriptionBase = null;
            // The description is chosen by the type's ordinal. Ordinal 0 uses the sender email, 2
            // uses the recipient email and 4 uses a GemsPack of the entry's amount. Ordinals 1, 3
            // and 5 to 12 get no description.
            int ordinal = gemsTransactionType.ordinal();
            if (ordinal == 0) {
                String senderEmail = gemsTransactionHistoryEntry.senderEmail;
                if (senderEmail != null) {
                    descriptionBase = new EmailDescription(senderEmail);
                }
            } else if (ordinal == 2) {
                String recipientEmail = gemsTransactionHistoryEntry.recipientEmail;
                if (recipientEmail != null) {
                    descriptionBase = new EmailDescription(recipientEmail);
                }
            } else if (ordinal == 4) {
                descriptionBase = new GemsPack(gemsTransactionHistoryEntry.amount);
            } else {
                // Any ordinal outside 0 to 12 throws here, which ends the whole mapping for this
                // page.
                if (ordinal != 1 && ordinal != 3 && ordinal != 5 && ordinal != 6 && ordinal != 7 && ordinal != 8 && ordinal != 9 && ordinal != 10 && ordinal != 11 && ordinal != 12) {
                    throw new q1_2(0, 0);
                }
                descriptionBase = null;
            }
            // A missing email for ordinal 0 or 2 also lands here, so each TransactionEntry gets a
            // non-null description.
            if (descriptionBase == null) {
                descriptionBase = NoDescription.NONE;
            }
            arrayList.add(new TransactionEntry(join, amount, gemsTransactionType, isReversal, descriptionBase, createdDate));
        }
        // The loading row's id is refreshToken, "-LOADING-", the current millis and "}". With
        // token "1000" at time 1005 that gives "1000-LOADING-1005}". Because the time is part of
        // the id, each result yields a different loading row.
        BottomLoading bottomLoading = !this.processorResult.allPagesLoaded ? new BottomLoading(this.viewModel.refreshToken + "-LOADING-" + System.currentTimeMillis() + "}") : null;
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList);
        if (bottomLoading != null) {
            arrayList2.add(bottomLoading);
        }
        // The published list is built from arrayList2, which holds the entries followed by the
        // optional loading row.
        List copyOf = ListOps.copyOf(arrayList2);
        PaginationState paginationState = (PaginationState) this.viewModel.stateFlow.getValue();
        LoadedState loadedState;
        // A placeholder (ERROR, EMPTY or LOADING) means there is no earlier query, so the state
        // starts with query "" and the swipe indicator hidden.
        if (AbstractUntypedDecoder.objectsEqual(paginationState, PlaceholderState.ERROR) || AbstractUntypedDecoder.objectsEqual(paginationState, PlaceholderState.EMPTY) || AbstractUntypedDecoder.objectsEqual(paginationState, PlaceholderState.LOADING)) {
            loadedState = new LoadedState("", copyOf, false);
        } else {
            if (!(paginationState instanceof LoadedState)) {
                // Reached only when the state is neither a known placeholder nor a LoadedState.
                throw new q1_2(0, 0);
            }
            // Mask 2 keeps the current searchQuery, replaces the rows and sets the swipe indicator
            // to false.
            loadedState = LoadedState.copy((LoadedState) paginationState, copyOf, null, false, 2);
        }
        this.viewModel.stateFlow.setValue(loadedState);
        return Unit.INSTANCE;
    }

    public ProcessorResultContinuation(PagingSuccess pagingSuccess, PaginationViewModel paginationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.processorResult = pagingSuccess;
        this.viewModel = paginationViewModel;
    }
}

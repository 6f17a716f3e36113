/*
 * Runs for each combined snapshot of profile, product bundle, promo code, payment channel and
 * payment view state. It builds the checkout UI state, refreshes the bottom view data in
 * errorState with a summary and button type, then restarts the earnings-card job in the view model
 * scope. The two steps sit in separate try blocks, so a failure in the first is logged and does
 * not stop the second.
 */
package app.checkout4;

import androidx.datastore.preferences.protobuf.NoBranchMatchedException;
import app.callbacks.DispatchLambda;
import app.cdp2.CdpEarningCardHelper;
import app.cdp2.CdpEarningsRepository;
import app.cdp2.CdpEnabledCheckLambda;
import app.checkout6.PaymentChannelItem;
import app.checkout7.ButtonType;
import app.checkout7.OnePageCheckoutBottomViewData;
import app.checkout7.SummaryData;
import app.checkout7.TopViewType;
import app.model.Product;
import app.model.ProductBundle;
import app.model.Profile;
import app.model.PromoCode;
import app.payment.ui.PaymentViewState;
import app.payment4.PaymentScreensKt;
import app.session.ScopeProvider;
import com.seltavan.common.CoroutineUtilsKt;
import logging.CrashLogger;
import ks.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class PurchaseContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The QuintupleHolder of the current run, stored by create.
     */
    public Object L$0;
    public final CheckoutViewModel this$0;

    public PurchaseContinuation2(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PurchaseContinuation2 checkoutViewModel$purchase$1 = new PurchaseContinuation2(this.this$0, continuation);
        checkoutViewModel$purchase$1.L$0 = obj;
        return checkoutViewModel$purchase$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseContinuation2 checkoutViewModel$purchase$1 = (PurchaseContinuation2) create((QuintupleHolder) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        checkoutViewModel$purchase$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through rethrowFailure before any snapshot field is read.
        PaymentScreensKt.rethrowFailure(obj);
        QuintupleHolder quintupleHolder = (QuintupleHolder) this.L$0;
        Profile profile = (Profile) quintupleHolder.first;
        ProductBundle productBundle = (ProductBundle) quintupleHolder.second;
        PromoCode promoCode = (PromoCode) quintupleHolder.third;
        PaymentChannelItem paymentChannelItem = (PaymentChannelItem) quintupleHolder.fourth;
        PaymentViewState paymentViewState = (PaymentViewState) quintupleHolder.fifth;
        Object obj2 = null;
        // No bundle means no UI state; the payment amount is passed only when a payment view state
        // exists, otherwise null.
        ScopeProvider buildUiState = productBundle != null ? this.this$0.buildUiState(productBundle, paymentChannelItem, promoCode, paymentViewState == null ? null : paymentViewState.getAmount()) : null;
        CheckoutViewModel viewModel = this.this$0;
        Object obj3;
        try {
            SummaryData mapToSummary = CheckoutViewModel.mapToSummary(viewModel, buildUiState);
            ButtonType buttonType;
            // Free options get CLAIM; non-free options and a null state both get BUY_NOW.
            if (buildUiState instanceof FreePaymentOption) {
                buttonType = ButtonType.CLAIM;
            } else {
                // Any other state type throws, which the catch below logs, leaving errorState
                // unchanged.
                if (!(buildUiState instanceof NonFreePaymentOption) && buildUiState != null) {
                    throw new NoBranchMatchedException(0, 0);
                }
                buttonType = ButtonType.BUY_NOW;
            }
            MutableStateFlow errorState = viewModel.errorState;
            Object value;
            OnePageCheckoutBottomViewData bottomViewData;
            // Retry until the bottom view state is swapped atomically.
            do {
                // When errorState holds null the loop writes null back, so bottom view data stays
                // unset; otherwise it stores a copy with the new button type, TopViewType.NONE and
                // the summary.
                value = errorState.getValue();
                bottomViewData = (OnePageCheckoutBottomViewData) value;
            } while (!errorState.compareAndSet(value, bottomViewData != null ? OnePageCheckoutBottomViewData.copy$default(bottomViewData, buttonType, false, TopViewType.NONE, false, mapToSummary, null, 90) : null));
            obj3 = unit;
        } catch (Throwable th) {
            obj3 = PaymentScreensKt.toFailure(th);
        }
        Throwable a = Result.exceptionOrNull(obj3);
        if (a != null) {
            // Failures from the summary step are only logged; the earnings-card step below still
            // runs.
            CrashLogger.INSTANCE.d(a);
        }
        CheckoutViewModel viewModel2 = this.this$0;
        try {
            // Without a cached quote nothing is launched and any running earnings job is left
            // alone.
            Product product = viewModel2.cachedQuote;
            if (product != null) {
                CdpEarningCardHelper cdpEarningCardHelper = viewModel2.cdpEarningCardHelper;
                boolean hasProfile = profile != null;
                CoroutineScope viewModelScope = ScopeProvider.viewModelScope(viewModel2);
                // Eligibility is false when there is no payment view state.
                boolean isEligible = paymentViewState != null && paymentViewState.isEligible();
                DispatchLambda dispatchLambda = new DispatchLambda(viewModel2, 25);
                // The cast fails for any other CdpEarningCardHelper implementation, and the catch
                // below logs that.
                CdpEarningsRepository cdpEarningsRepository = (CdpEarningsRepository) cdpEarningCardHelper;
                // Cancels the check started by an earlier snapshot before launching one for this
                // snapshot; the new job is stored for the next run to cancel.
                Job job = cdpEarningsRepository.job;
                if (job != null) {
                    job.cancel(null);
                }
                cdpEarningsRepository.job = CoroutineUtilsKt.launch(viewModelScope, null, null, null,
                        new CdpEnabledCheckLambda(1, product, buildUiState, cdpEarningsRepository, null, dispatchLambda, hasProfile, isEligible), 7);
                obj2 = unit;
            }
        } catch (Throwable th2) {
            obj2 = PaymentScreensKt.toFailure(th2);
        }
        Throwable a2 = Result.exceptionOrNull(obj2);
        if (a2 != null) {
            CrashLogger.INSTANCE.d(a2);
        }
        // Returns Unit on every path, including after logged failures.
        return unit;
    }
}

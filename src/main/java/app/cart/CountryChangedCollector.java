package app.cart;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies each emitted summary-expanded flag to the cart summary. Each emission gets its own
 * instance, which holds the flag for that run.
 */
public final class CountryChangedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel viewModel;
    public boolean countryChanged;

    public CountryChangedCollector(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CountryChangedCollector countryChangedCollector = new CountryChangedCollector(this.viewModel, continuation);
        countryChangedCollector.countryChanged = ((Boolean) obj).booleanValue();
        return countryChangedCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed first, so a null flag throws a NullPointerException before any
        // state is read.
        return ((CountryChangedCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean z = this.countryChanged;
        CartViewModel cartViewModel = this.viewModel;
        Object value = cartViewModel.cartState.getValue();
        // If the cart state is not a FilledState, or its summary is not a SummaryValue, it is
        // left as it is and the flag is dropped.
        FilledState filledState = value instanceof FilledState ? (FilledState) value : null;
        Object summaryState = filledState != null ? filledState.summaryState : null;
        // Only a summary that carries a value is updated with the new expanded flag
        if (summaryState instanceof SummaryValue) {
            SummaryValue summaryState2 = (SummaryValue) summaryState;
            SummaryValue summary = SummaryValue.withExpanded(summaryState2, z);
            FilledState uiState = FilledState.copy(filledState, null, summary, false, 5);
            cartViewModel.cartState.setValue(uiState);
        }
        return Unit.INSTANCE;
    }
}

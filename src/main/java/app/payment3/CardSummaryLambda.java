/*
 * Suspend lambda that builds one flow for PaymentViewModel, without suspending, from its state
 * holder and, twice, from its stateFlow; it returns the flow rather than collecting it.
 */
package app.payment3;

import app.coroutine3.IndexedFlow;
import flows.ViewModelMappedFlow;
import state.StateHolder;

public final class CardSummaryLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PaymentViewModel viewModel;

    public CardSummaryLambda(PaymentViewModel paymentViewModel, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh copy through create, so the captured view model is shared but
        // no per-run state is.
        return ((CardSummaryLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new CardSummaryLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        kotlinx.coroutines.flow.MutableStateFlow holderFlow = ((StateHolder) this.viewModel.stateHolder).flow;
        tv.p0_2 readonlyFlow = new tv.p0_2(holderFlow);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
        // Three sources go through e_2.X and are joined by e_2.N with
        // SummaryTripleFactory.FACTORY: the holder flow behind IndexedFlow index 5, stateFlow
        // mapped by ViewModelMappedFlow with 2, and stateFlow behind IndexedFlow index 6.
        return com.bumptech.glide.e_2.N(com.bumptech.glide.e_2.X(new IndexedFlow(readonlyFlow, 5)), com.bumptech.glide.e_2.X(new ViewModelMappedFlow(2, stateFlow, this.viewModel)), com.bumptech.glide.e_2.X(new IndexedFlow(stateFlow, 6)), SummaryTripleFactory.FACTORY);
    }
}

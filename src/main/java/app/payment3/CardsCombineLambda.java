/*
 * Suspend lambda that returns, without collecting it, one flow joining three IndexedFlow views of
 * PaymentViewModel.stateFlow, at indices 2, 3 and 4, through StateTripleFactory.FACTORY.
 */
package app.payment3;

import app.coroutine3.IndexedFlow;

public final class CardsCombineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PaymentViewModel viewModel;

    public CardsCombineLambda(PaymentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // create makes a fresh copy bound to the given continuation, and the body then runs once
        // with Unit as its input.
        return ((CardsCombineLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new CardsCombineLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        return com.bumptech.glide.e_2.N(com.bumptech.glide.e_2.X(new IndexedFlow(this.viewModel.stateFlow, 2)), com.bumptech.glide.e_2.X(new IndexedFlow(this.viewModel.stateFlow, 3)), com.bumptech.glide.e_2.X(new IndexedFlow(this.viewModel.stateFlow, 4)), StateTripleFactory.FACTORY);
    }
}

/*
 * Coroutine body for PaymentViewModel that reads the current loaded state and, only when one
 * exists, starts an ApplyResultCoroutine for that state through zj.f_2.i1. It never suspends
 * itself and always finishes with Unit.
 */
package app.payment3;

public final class ConfirmPaymentLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentViewModel viewModel;

    public ConfirmPaymentLambda(PaymentViewModel paymentViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create ignores it; only the view model
        // and the continuation carry over.
        return ((ConfirmPaymentLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConfirmPaymentLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        LoadedState currentPaymentState = this.viewModel.getCurrentPaymentState();
        // With a null state the call returns Unit without starting anything.
        if (currentPaymentState != null) {
            zj.f_2.i1(this.viewModel, null, null, new ApplyResultCoroutine(this.viewModel, currentPaymentState, null), 7);
        }
        return kotlin.Unit.INSTANCE;
    }
}

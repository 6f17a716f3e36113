/*
 * Suspend lambda for PaymentViewModel that returns the result of wj.l_2.B applied to the view
 * model's eventBus source. It does not suspend and keeps no state beyond the captured view model.
 */
package app.payment3;

public final class LoadDataLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PaymentViewModel viewModel;

    public LoadDataLambda(PaymentViewModel paymentViewModel, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs on a fresh copy from create, with Unit as the body's input.
        return ((LoadDataLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new LoadDataLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        return wj.l_2.B(this.viewModel.eventBus.source);
    }
}

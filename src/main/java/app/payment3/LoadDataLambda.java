package app.payment3;

public final class LoadDataLambda extends qs.i_2 implements xs.k_2 {
    public final PaymentViewModel viewModel;

    public LoadDataLambda(PaymentViewModel paymentViewModel, os.g_2 continuation) {
        super(1, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoadDataLambda) create((os.g_2) obj)).invokeSuspend(ks.z_2.a);
    }

    @Override
    public final os.g_2 create(os.g_2 continuation) {
        return new LoadDataLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ps.a_2 coroutineSingletons = ps.a_2.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        // eventBus.source is read when the block runs, not when the instance is created.
        return wj.l_2.B(this.viewModel.eventBus.source);
    }
}

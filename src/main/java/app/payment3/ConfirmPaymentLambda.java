package app.payment3;

public final class ConfirmPaymentLambda extends qs.i_2 implements xs.n_2 {
    public final PaymentViewModel viewModel;

    public ConfirmPaymentLambda(PaymentViewModel paymentViewModel, os.g_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfirmPaymentLambda) create((qv.g0_2) obj, (os.g_2) obj2)).invokeSuspend(ks.z_2.a);
    }

    @Override
    public final os.g_2 create(Object obj, os.g_2 continuation) {
        // The incoming argument is dropped; only the view model is carried into the new instance.
        return new ConfirmPaymentLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ps.a_2 coroutineSingletons = ps.a_2.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        // Nothing happens when there is no loaded payment state.
        LoadedState currentPaymentState = this.viewModel.getCurrentPaymentState();
        if (currentPaymentState != null) {
            // LoadedState has only final fields, so later state updates do not change what this
            // job receives.
            zj.f_2.i1(this.viewModel, null, null, new ApplyResultCoroutine(this.viewModel, currentPaymentState, null), 7);
        }
        return ks.z_2.a;
    }
}

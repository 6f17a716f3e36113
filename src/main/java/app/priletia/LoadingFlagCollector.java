package app.priletia;

import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda taking two arguments. It switches the selected bundle state to Loading when the
 * flag it receives is true.
 */
public final class LoadingFlagCollector extends qs.i_2 implements xs.n_2 {
    public boolean flag;
    public final PrileTiaViewModel viewModel;

    public LoadingFlagCollector(
            PrileTiaViewModel viewModel,
            os.g_2 continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final os.g_2 create(Object value, os.g_2 continuation) {
        LoadingFlagCollector collector =
                new LoadingFlagCollector(viewModel, continuation);
        // The value is cast to Boolean and unboxed, so a null or non-Boolean value throws before
        // the lambda runs.
        collector.flag = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadingFlagCollector)
                create((Boolean) value, (os.g_2) continuation))
                .invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // A false flag leaves selectedBundleState exactly as it was.
        if (this.flag) {
            viewModel.selectedBundleState.setValue(Loading.instance);
        }
        return ks.z_2.a;
    }
}

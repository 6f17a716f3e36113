package app.navigation2;

import app.callbacks.Callback;
import app.coroutines.Continuation2;
import app.payment4.PaymentScreensKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Failure handler for the refresh in checkAppInitialization. It puts TRUE into hasError whatever
 * the throwable, and nothing here puts FALSE back.
 */
public final class ErrorFlagSetter extends qs.i_2 implements Callback {
    public final DashboardViewModel viewModel;

    public ErrorFlagSetter(DashboardViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public Object invoke(Object th, Object continuation) {
        ErrorFlagSetter create = (ErrorFlagSetter) create(th, (Continuation2) continuation);
        ks.z_2 unit = ks.z_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    @NotNull
    public Continuation2 create(@Nullable Object obj, @NotNull Continuation2 completion) {
        // The throwable passed to create is dropped, so every failure is handled the same way.
        return new ErrorFlagSetter(viewModel, completion);
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        viewModel.hasError.m(Boolean.TRUE);
        return ks.z_2.a;
    }
}

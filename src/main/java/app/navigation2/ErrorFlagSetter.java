/*
 * A two-argument suspend lambda that ignores its arguments and sets the view model's hasError flow
 * to true. DashboardViewModel.checkAppInitialization passes it to
 * PaymentScreensKt.launchWithProgress. invoke builds a fresh instance through create and runs
 * invokeSuspend straight away, then returns Unit. The body has no suspension point, so it finishes
 * in that single call.
 */
package app.navigation2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.payment4.PaymentScreensKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorFlagSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;

    public ErrorFlagSetter(DashboardViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public Object invoke(Object th, Object continuation) {
        ErrorFlagSetter create = (ErrorFlagSetter) create(th, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    @NotNull
    public Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        return new ErrorFlagSetter(viewModel, completion);
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the flag is touched.
        PaymentScreensKt.rethrowFailure(result);
        viewModel.hasError.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

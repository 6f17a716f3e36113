/*
 * A one-argument suspend lambda that returns an observable view of the view model's
 * navigationEvents channel through EventBus.observe. Each invoke creates a fresh instance that
 * shares the same view model. Unlike the two-argument lambdas, invoke passes on invokeSuspend's
 * result instead of discarding it. That result is how the caller gets the stream of route actions.
 */
package app.navigation2;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import app.payment4.PaymentScreensKt;
import wj.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShopStateProvider extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final DashboardViewModel viewModel;

    public ShopStateProvider(DashboardViewModel dashboardViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = dashboardViewModel;
    }

    @Override
    @Nullable
    public Object invoke(Object continuation2) {
        return ((ShopStateProvider) create((Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @NotNull
    public Continuation create(@Nullable Continuation completion) {
        return new ShopStateProvider(viewModel, completion);
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // A failed result has already been rethrown, so only a successful resume reaches the
        // channel.
        return EventBus.observe(viewModel.navigationEvents);
    }
}

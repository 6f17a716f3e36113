/*
 * Suspend callback that ignores its Unit argument and asks the shop view model to reload with
 * false each time it runs.
 */
package app.catalog.load;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesHideLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShopViewModel viewModel;

    public FavoritesHideLoadingLambda(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // obj is ignored because the lambda captures only the view model, so each run needs
        // nothing but a new continuation.
        return new FavoritesHideLoadingLambda(this.viewModel, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object obj, @Nullable Object obj2) {
        return ((FavoritesHideLoadingLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // reload(false) runs on every invocation, and the method returns Unit without suspending,
        // so it never returns COROUTINE_SUSPENDED.
        this.viewModel.reload(false);
        return Unit.INSTANCE;
    }
}

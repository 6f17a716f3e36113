/*
 * Suspend factory that builds, for the shop view model, a flow combining the favorite products
 * cache and the favorite bundles cache. It reaches each cache through its observe use case and
 * favorites repository. The combined flow carries no data, so a collector learns only that
 * something changed, not what changed.
 */
package app.catalog.load;

import kotlinx.coroutines.flow.FlowKt;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesItemsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ShopViewModel viewModel;

    public FavoritesItemsLambda(ShopViewModel shopViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = shopViewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@NotNull Continuation continuation) {
        return new FavoritesItemsLambda(this.viewModel, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object obj) {
        // Each call creates a fresh lambda instance, so each invocation builds a new combined
        // flow; invokeSuspend returns it without suspending.
        return ((FavoritesItemsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Products come first and bundles second; each change of either emits Unit.
        return FlowKt.combine(this.viewModel.getObserveFavoriteProductsUseCase().favoritesRepository.getFavoriteProductsCache().valueFlow(), this.viewModel.getObserveFavoriteBundlesUseCase().favoritesRepository.getFavoriteBundlesCache().valueFlow(), (products, bundles, continuation) -> Unit.INSTANCE);
    }
}

/*
 * Suspend error handler that records a favorites loading failure in the shop view model's uiState7
 * flow, which it reads as a FavoritesState. When fromLoginFlow is set, it reports the error
 * through setError and keeps the state already shown. Otherwise it replaces the state with an
 * InitialLoadError that carries the throwable. create copies the view model and the flag into a
 * fresh instance and stores the throwable in error, and invoke runs that instance at once.
 */
package app.catalog.load;

import androidx.datastore.preferences.protobuf.q1_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesErrorHandlerLambda extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {
    /**
     * Holds the throwable given to create; invokeSuspend casts it back to Throwable.
     */
    public Object error;
    public final ShopViewModel viewModel;
    public final boolean fromLoginFlow;

    public FavoritesErrorHandlerLambda(ShopViewModel shopViewModel, Continuation continuation, boolean fromLoginFlow) {
        super(2, continuation);
        this.viewModel = shopViewModel;
        this.fromLoginFlow = fromLoginFlow;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        FavoritesErrorHandlerLambda favoritesErrorHandlerLambda = new FavoritesErrorHandlerLambda(this.viewModel, continuation, this.fromLoginFlow);
        favoritesErrorHandlerLambda.error = obj;
        return favoritesErrorHandlerLambda;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Throwable throwable, @Nullable Continuation<? super Unit> continuation) {
        return ((FavoritesErrorHandlerLambda) create(throwable, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable throwable = (Throwable) this.error;
        ShopViewModel shopViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = shopViewModel.uiState7;
        if (this.fromLoginFlow) {
            shopViewModel.setError(throwable);
            // Keeps the loaded items and only turns off the pull-to-refresh indicator.
            Object value;
            FavoritesState state;
            // Compare-and-set loop: if another writer changes the flow between getValue and
            // compareAndSet, the update is recomputed from the newer value so that neither write
            // is lost.
            do {
                value = mutableStateFlow.getValue();
                state = (FavoritesState) value;
                // InitialLoadError and InitialLoading are written back unchanged, Loaded becomes a
                // copy with pullToRefreshLoading false, and any other state type throws before the
                // flow is touched.
                if (!(state instanceof InitialLoadError) && !Intrinsics.areEqual(state, InitialLoading.INSTANCE)) {
                    if (!(state instanceof Loaded)) {
                        throw new q1_2(0, 0);
                    }
                    Loaded loaded = (Loaded) state;
                    state = Loaded.copy(loaded, false);
                }
            } while (!mutableStateFlow.compareAndSet(value, state));
        } else {
            // Without the login flow, any earlier state, including loaded items, is replaced
            // outright.
            mutableStateFlow.setValue(new InitialLoadError(throwable));
        }
        return Unit.INSTANCE;
    }
}

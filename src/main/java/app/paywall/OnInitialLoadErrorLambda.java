/*
 * Error handler run with a Throwable that moves the promo catalog's state flow after a failed
 * load. For a pull-to-refresh load it records the error through setError and, when loaded items
 * are showing, only turns off their refresh flag, leaving loading and error states as they are.
 * For any other load it replaces the state with InitialLoadErrorState.
 */
package app.paywall;

import androidx.datastore.preferences.protobuf.q1_2;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Checks;

public final class OnInitialLoadErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoProductsViewModel catalog;
    public Object error;
    public final boolean pullToRefresh;

    public OnInitialLoadErrorLambda(PromoProductsViewModel promoProductsViewModel, Continuation continuation2, boolean pullToRefresh) {
        super(2, continuation2);
        this.catalog = promoProductsViewModel;
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        OnInitialLoadErrorLambda onInitialLoadErrorLambda = new OnInitialLoadErrorLambda(this.catalog, continuation2, this.pullToRefresh);
        // The Throwable is stored on the fresh copy so its invokeSuspend can read it; the instance
        // create is called on keeps no error.
        onInitialLoadErrorLambda.error = obj;
        return onInitialLoadErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnInitialLoadErrorLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CatalogState updated;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) this.error;
        PromoProductsViewModel promoProductsViewModel = this.catalog;
        MutableStateFlow mutableStateFlow = promoProductsViewModel.getState();
        if (this.pullToRefresh) {
            promoProductsViewModel.setError(th);
            // Read, compute, then compareAndSet: if another writer changes the state between
            // getValue and compareAndSet, the update is recomputed from the newer value instead of
            // overwriting it.
            while (true) {
                Object value = mutableStateFlow.getValue();
                CatalogState current = (CatalogState) value;
                if (current instanceof InitialLoadErrorState) {
                    updated = current;
                } else if (Checks.objectsEqual(current, InitialLoadingState.instance)) {
                    updated = current;
                } else if (current instanceof LoadedState) {
                    updated = LoadedState.withPullToRefreshLoading((LoadedState) current, false);
                } else {
                    // A CatalogState other than the three kinds above throws here, so adding a
                    // state type means adding a branch.
                    throw new q1_2(0, 0);
                }
                if (mutableStateFlow.compareAndSet(value, updated)) {
                    break;
                }
            }
        } else {
            // Without pull-to-refresh the whole state, loaded items included, is replaced by the
            // error state without looking at the current value.
            mutableStateFlow.setValue(new InitialLoadErrorState(th));
        }
        return Unit.INSTANCE;
    }
}

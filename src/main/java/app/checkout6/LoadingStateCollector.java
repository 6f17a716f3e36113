/*
 * Coroutine body that reacts to a Boolean loading flag from SavedPaymentViewModel. When the flag
 * is true it resets the view model's stateFlow to an in-progress, initial-loading
 * PaymentMethodsStepData with no groups or channels. When it is false it leaves the state alone.
 * The body never suspends.
 */
package app.checkout6;

import app.collections.EmptyList;
import app.common.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;

public final class LoadingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isLoading;
    public final SavedPaymentViewModel viewModel;

    public LoadingStateCollector(SavedPaymentViewModel savedPaymentViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = savedPaymentViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation2) {
        LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.viewModel, continuation2);
        // The Boolean argument becomes isLoading on a fresh instance, so each emission gets its
        // own collector state.
        loadingStateCollector.isLoading = ((Boolean) obj).booleanValue();
        return loadingStateCollector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj must be a non-null Boolean; anything else fails in the cast or in the unboxing.
        LoadingStateCollector loadingStateCollector = (LoadingStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Flags in the new state are isInitialLoading true, isSelectPaymentMethod false and
        // isErrorVisible false. The card state is null and both lists are empty, so
        // findSelectedChannelItem on it returns null.
        if (this.isLoading) {
            this.viewModel.stateFlow.setValue(new PaymentMethodsStepData(ValidationState.InProgress, true, false, false, null, EmptyList.INSTANCE, EmptyList.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}

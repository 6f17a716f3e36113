/*
 * One-argument suspend lambda that, given a continuation, returns an IndexedFlow over a
 * PhoneEditViewModel's phone number state; PhoneEditViewModel.onInitialize passes it to
 * showWithCallbacks.
 */
package app.phone2;

import app.coroutine3.IndexedFlow;
import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadStateEffect extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneEditViewModel viewModel;

    public LoadStateEffect(PhoneEditViewModel phoneEditViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = phoneEditViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a new lambda bound to the same view model, so each run has its own state.
        return new LoadStateEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the only argument to a Continuation and runs the new lambda with Unit as its
        // resume value.
        return ((LoadStateEffect) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        PhoneEditViewModel phoneEditViewModel = this.viewModel;
        // The flow wraps the live MutableStateFlow, not a copy of its current value, and is given
        // the value 8 unchanged.
        return new IndexedFlow(phoneEditViewModel.phoneNumberState, 8);
    }
}

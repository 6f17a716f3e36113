/*
 * Single-argument suspend lambda that wraps PackageSelectionViewModel's bundleState in an
 * IndexedFlow and returns it; PackageSelectionViewModel.onInitialize passes it to
 * showWithCallbacks together with ObserveSelectionLambda.
 */
package app.packageselection;

import app.coroutine3.IndexedFlow;
import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadBundleLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PackageSelectionViewModel viewModel;

    public LoadBundleLambda(PackageSelectionViewModel packageSelectionViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = packageSelectionViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation continuation) {
        return new LoadBundleLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The only argument is the continuation; the flow returned by invokeSuspend becomes
        // invoke's result.
        return ((LoadBundleLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        MutableStateFlow bundleState = this.viewModel.bundleState;
        // The flow is only wrapped and returned here, not collected.
        return new IndexedFlow(bundleState, 11);
    }
}

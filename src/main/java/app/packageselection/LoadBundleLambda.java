package app.packageselection;

import app.coroutine3.IndexedFlow;
import app.payment4.PaymentScreensKt;

import continuation.Continuation2;

import core.Unit;

import coroutine.SuspendLambda;

import flow.MutableStateFlow;

import functions.ActionCallback;

import intrinsics.CoroutineSingletons;

/**
 * This action takes a single continuation argument. It returns bundleState wrapped in a new
 * IndexedFlow.
 */
public final class LoadBundleLambda extends SuspendLambda implements ActionCallback {
    public final PackageSelectionViewModel viewModel;

    public LoadBundleLambda(PackageSelectionViewModel packageSelectionViewModel, Continuation2 continuation) {
        super(1, continuation);
        this.viewModel = packageSelectionViewModel;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation2 create(Continuation2 continuation) {
        return new LoadBundleLambda(this.viewModel, continuation);
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance, so no state carries over between invocations.
        return ((LoadBundleLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        MutableStateFlow bundleState = this.viewModel.bundleState;
        // A new wrapper is built on each run over the same bundleState flow.
        return new IndexedFlow(bundleState, 11);
    }
}

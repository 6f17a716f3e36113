/*
 * One-argument suspend lambda, registered by VoucherPinViewModel.onInitialize through
 * PaymentScreensKt.showWithCallbacks, that returns a FlowBranch built from the view model's
 * voucherPinState. It never suspends, so it finishes within a single invokeSuspend call.
 */
package app.checkout8;

import app.auth.FlowBranch;

import app.coroutine3.IndexedFlow;

import app.payment4.PaymentScreensKt;

import collections.ListOps;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import collections.DescriptionBase;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Collection;

public final class LoadPaymentMethods extends SuspendLambda implements Function1<Object, Object> {
    public final VoucherPinViewModel viewModel;

    public LoadPaymentMethods(VoucherPinViewModel voucherPinViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = voucherPinViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new LoadPaymentMethods(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh copy bound to the given continuation and runs it at once with
        // Unit as the resume value.
        return ((LoadPaymentMethods) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The single IndexedFlow over voucherPinState is put into a one-element list and copied
        // into a Flow array, which is passed to FlowBranch together with 5.
        return new FlowBranch((Flow[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.listOf(new IndexedFlow(this.viewModel.voucherPinState, 1)))).toArray(new Flow[0]), 5);
    }
}

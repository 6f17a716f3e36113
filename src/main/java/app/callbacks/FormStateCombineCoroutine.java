/*
 * One-argument suspend lambda that, when run, builds a FlowBranch over the phone and email state
 * flows of a PaymentFormViewModel. onInitialize passes it to PaymentScreensKt.showWithCallbacks
 * together with CountryFlagUpdateCoroutine. invoke makes a fresh instance through create and
 * returns whatever invokeSuspend yields, which here is the FlowBranch itself.
 */
package app.callbacks;

import app.auth.FlowBranch;

import app.payment4.PaymentScreensKt;

import app.coroutine3.IndexedFlow;

import java.util.Collection;

import kotlin.Unit;

import collections.ListOps;

import collections.DescriptionBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

public final class FormStateCombineCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final PaymentFormViewModel viewModel;

    public FormStateCombineCoroutine(PaymentFormViewModel paymentFormViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = paymentFormViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new FormStateCombineCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        FormStateCombineCoroutine formStateCombineCoroutine = (FormStateCombineCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // Unlike CountryFlagUpdateCoroutine.invoke, this returns the body's result to the caller
        // instead of replacing it with Unit.
        return formStateCombineCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        PaymentFormViewModel paymentFormViewModel = this.viewModel;
        // The phone state is wrapped first and the email state second, each in an IndexedFlow with
        // its own integer argument.
        Flow[] flowArr = {new IndexedFlow(paymentFormViewModel.phoneState, 24), new IndexedFlow(paymentFormViewModel.emailState, 25)};
        return new FlowBranch((Flow[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.asList(flowArr))).toArray(new Flow[0]), 2);
    }
}

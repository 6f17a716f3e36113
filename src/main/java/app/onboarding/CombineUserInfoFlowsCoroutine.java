package app.onboarding;

import app.auth.FlowBranch;

import java.util.Collection;

import core.Unit;

import coroutines.Continuation2;

import suspension.CoroutineSingletons;

import lambdas.SuspendLambda;

import app.payment4.PaymentScreensKt;

import descriptions.DescriptionBase;

import collections.ListOps;

import flows.CartItem;

import flows.FlowArray;

import functions.ActionCallback;

/**
 * One-argument suspend lambda that returns a FlowBranch over the first-name and last-name state
 * flows.
 */
public final class CombineUserInfoFlowsCoroutine extends SuspendLambda implements ActionCallback {
    public final RegisterUserInfoViewModel viewModel;

    public CombineUserInfoFlowsCoroutine(RegisterUserInfoViewModel registerUserInfoViewModel, Continuation2 continuation2) {
        super(1, continuation2);
        this.viewModel = registerUserInfoViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new CombineUserInfoFlowsCoroutine(this.viewModel, continuation2);
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        // Unlike the two-argument lambdas, this returns invokeSuspend's result, which is the
        // FlowBranch itself.
        return ((CombineUserInfoFlowsCoroutine) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        RegisterUserInfoViewModel registerUserInfoViewModel = this.viewModel;
        // The array order is firstNameState, then lastNameState.
        FlowArray[] flows = (FlowArray[]) ((Collection) ListOps.toMutableList((Iterable) DescriptionBase.asIterable(new CartItem[]{registerUserInfoViewModel.firstNameState, registerUserInfoViewModel.lastNameState}))).toArray(new FlowArray[0]);
        return new FlowBranch(flows, 8);
    }
}

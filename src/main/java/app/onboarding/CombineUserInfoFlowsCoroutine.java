package app.onboarding;

import app.auth.FlowBranch;

import java.util.Collection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment4.PaymentScreensKt;

import collections.DescriptionBase;

import collections.ListOps;

import flows.CartItem;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

/**
 * One-argument suspend lambda that returns a FlowBranch over the first-name and last-name state
 * flows.
 */
public final class CombineUserInfoFlowsCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final RegisterUserInfoViewModel viewModel;

    public CombineUserInfoFlowsCoroutine(RegisterUserInfoViewModel registerUserInfoViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = registerUserInfoViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new CombineUserInfoFlowsCoroutine(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unlike the two-argument lambdas, this returns invokeSuspend's result, which is the
        // FlowBranch itself.
        return ((CombineUserInfoFlowsCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        RegisterUserInfoViewModel registerUserInfoViewModel = this.viewModel;
        // The array order is firstNameState, then lastNameState.
        Flow[] flows = (Flow[]) ((Collection) ListOps.toMutableList((Iterable) DescriptionBase.asIterable(new CartItem[]{registerUserInfoViewModel.firstNameState, registerUserInfoViewModel.lastNameState}))).toArray(new Flow[0]);
        return new FlowBranch(flows, 8);
    }
}

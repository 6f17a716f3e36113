package app.password;

import app.auth.FlowBranch;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import collections.ListOps;

import collections.DescriptionBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

public final class LoadTabsSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PasswordViewModel viewModel;

    public LoadTabsSuspendLambda(PasswordViewModel passwordViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = passwordViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadTabsSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoadTabsSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The array order sets each flow's position: index 0 is the new password, index 1 the
        // confirm password.
        StateFlow[] flowStateArr = new StateFlow[2];
        PasswordViewModel viewModel = this.viewModel;
        flowStateArr[0] = viewModel.newPasswordState;
        flowStateArr[1] = viewModel.confirmPasswordState;
        return new FlowBranch((Flow[]) ListOps.toMutableList(DescriptionBase.asList(flowStateArr)).toArray(new Flow[0]), 11);
    }
}

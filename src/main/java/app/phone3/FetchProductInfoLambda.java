package app.phone3;

import app.payment4.PaymentScreensKt;

import continuation.Continuation2;

import core.Unit;

import coroutine.SuspendLambda;

import flow.FlowHolder;
import flow.MutableStateFlow;

import functions.ActionCallback;

import intrinsics.CoroutineSingletons;

/**
 * Despite its name, this combines the identifier field state flow with formState through a helper.
 * FormState.INSTANCE is passed as given.
 */
public final class FetchProductInfoLambda extends SuspendLambda implements ActionCallback {
    public final RecipientViewModel viewModel;

    public FetchProductInfoLambda(RecipientViewModel recipientViewModel, Continuation2 continuation) {
        super(1, continuation);
        this.viewModel = recipientViewModel;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation2 create(Continuation2 continuation) {
        return new FetchProductInfoLambda(this.viewModel, continuation);
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance, so no state carries over between invocations.
        return ((FetchProductInfoLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        RecipientViewModel recipientViewModel = this.viewModel;
        MutableStateFlow fieldState = recipientViewModel.recipientIdentifierFieldStateHelper.state;
        return com.bumptech.glide.e_2.O(new FlowHolder(fieldState), recipientViewModel.formState, FormState.INSTANCE);
    }
}

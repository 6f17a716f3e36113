package app.phone3;

import app.payment4.PaymentScreensKt;

import checkout4.ResultHolder;

import continuation.Continuation2;

import core.Unit;

import coroutine.SuspendLambda;

import flow.FlowHolder;
import flow.MutableStateFlow;

import functions.ActionCallback;

import intrinsics.CoroutineSingletons;

/**
 * Despite its name, this reads no country. It returns the recipient identifier field state flow,
 * wrapped in FlowHolder and ResultHolder.
 */
public final class LoadCountryLambda extends SuspendLambda implements ActionCallback {
    public final RecipientViewModel viewModel;

    public LoadCountryLambda(RecipientViewModel recipientViewModel, Continuation2 continuation) {
        super(1, continuation);
        this.viewModel = recipientViewModel;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation2 create(Continuation2 continuation) {
        return new LoadCountryLambda(this.viewModel, continuation);
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance, so no state carries over between invocations.
        return ((LoadCountryLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        RecipientViewModel recipientViewModel = this.viewModel;
        MutableStateFlow fieldState = recipientViewModel.recipientIdentifierFieldStateHelper.state;
        // A new wrapper is built on each run over the same helper state flow.
        return new ResultHolder(new FlowHolder(fieldState), 6);
    }
}

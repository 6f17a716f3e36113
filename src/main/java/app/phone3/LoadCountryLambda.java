/*
 * Single-argument suspend lambda that RecipientViewModel.onInitialize passes to showWithCallbacks
 * together with ObserveRecipientNameLambda; it wraps the identifier field's state flow in a
 * FlowHolder, then in a ResultHolder, and returns that.
 */
package app.phone3;

import app.payment4.PaymentScreensKt;

import checkout4.ResultHolder;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadCountryLambda extends SuspendLambda implements Function1<Object, Object> {
    public final RecipientViewModel viewModel;

    public LoadCountryLambda(RecipientViewModel recipientViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = recipientViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation continuation) {
        // A fresh instance per continuation keeps separate invocations from sharing state.
        return new LoadCountryLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Runs the body with Unit as the resume value and returns the ResultHolder it builds.
        return ((LoadCountryLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        RecipientViewModel recipientViewModel = this.viewModel;
        MutableStateFlow fieldState = recipientViewModel.recipientIdentifierFieldStateHelper.state;
        // Only the wrapper is built here; reading the flow is left to whatever receives the
        // result.
        return new ResultHolder(new FlowHolder(fieldState), 6);
    }
}

/*
 * Single-argument suspend lambda that RecipientViewModel.onInitialize hands to showWithCallbacks
 * together with ObserveFieldStateLambda. Its body builds and returns a value from two of the view
 * model's state flows: the identifier field state and formState.
 */
package app.phone3;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchProductInfoLambda extends SuspendLambda implements Function1<Object, Object> {
    public final RecipientViewModel viewModel;

    public FetchProductInfoLambda(RecipientViewModel recipientViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = recipientViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation continuation) {
        // Each invocation gets a new instance bound to its continuation, leaving this template
        // untouched.
        return new FetchProductInfoLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((FetchProductInfoLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        RecipientViewModel recipientViewModel = this.viewModel;
        // Reads the helper's state flow; onInitialize assigns the helper's coroutine scope before
        // registering this lambda.
        MutableStateFlow fieldState = recipientViewModel.recipientIdentifierFieldStateHelper.state;
        // The returned value comes from e_2.O, given the wrapped field state, formState and
        // StateFactoryRef.INSTANCE; ObserveFieldStateLambda casts the values it receives to a Pair
        // of UserIdentifierInputState and CheckboxState.
        return com.bumptech.glide.e_2.O(new FlowHolder(fieldState), recipientViewModel.formState, StateFactoryRef.INSTANCE);
    }
}

package app.checkout7;

import com.seltavan.common.CoroutineUtilsKt;

import core.Unit;

import coroutineimpl.SuspendLambda;

import coroutines.Continuation2;

import flow.FlowArray;

import functions.Callback;

import lazylist.ScrollableStateHolder;

import app.payment4.PaymentScreensKt;

import scope.CoroutineScope;

import suspend.CoroutineSingletons;

/**
 * Two-argument suspend lambda run in a CoroutineScope. It wires $buttonStateFlow through
 * collectInScope to a PrefetchCoroutine bound to that scope and $invalidateShower.
 */
public final class ObserveButtonState extends SuspendLambda implements Callback {
    public final FlowArray $buttonStateFlow;
    public final ScrollableStateHolder $invalidateShower;
    public Object scope;

    public ObserveButtonState(FlowArray flowArray, ScrollableStateHolder scrollableStateHolder, Continuation2 continuation) {
        super(2, continuation);

        this.$buttonStateFlow = flowArray;
        this.$invalidateShower = scrollableStateHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ObserveButtonState observeButtonState;
        observeButtonState = new ObserveButtonState(this.$buttonStateFlow, this.$invalidateShower, continuation);
        // invokeSuspend reads the scope back from this field, so only instances built by create
        // can run.
        observeButtonState.scope = value;
        return observeButtonState;
    }

    @Override
    public final Object invoke(Object value, Object observeButtonState) {
        ((ObserveButtonState) create((CoroutineScope) value, (Continuation2) observeButtonState)).invokeSuspend(
                Unit.INSTANCE);
        // Whatever invokeSuspend returns is dropped, so callers always get Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The same coroutineScope goes to collectInScope and to PrefetchCoroutine. Both the flow
        // provider and the coroutine get a null continuation.
        CoroutineUtilsKt.collectInScope(
                new ButtonFlowProvider(this.$buttonStateFlow, null),
                coroutineScope,
                new PrefetchCoroutine(coroutineScope, this.$invalidateShower, null)
        );
        return Unit.INSTANCE;
    }
}

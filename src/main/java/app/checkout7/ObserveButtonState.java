/*
 * Coroutine body that takes a CoroutineScope and hands three things to
 * CoroutineUtilsKt.collectInScope: a ButtonFlowProvider that returns the stored button-state flow,
 * that scope, and a PrefetchCoroutine built from the same scope and the ScrollableStateHolder.
 * create stores the scope on a fresh copy, and invoke runs that copy at once.
 */
package app.checkout7;

import com.seltavan.common.CoroutineUtilsKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

import lazylist.ScrollableStateHolder;

import app.payment4.PaymentScreensKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveButtonState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $buttonStateFlow;
    public final ScrollableStateHolder $invalidateShower;
    /**
     * Only create sets this, and invokeSuspend casts it to CoroutineScope, so create must run
     * before the body.
     */
    public Object scope;

    public ObserveButtonState(Flow flowArray, ScrollableStateHolder scrollableStateHolder, Continuation continuation) {
        super(2, continuation);

        this.$buttonStateFlow = flowArray;
        this.$invalidateShower = scrollableStateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ObserveButtonState observeButtonState;
        observeButtonState = new ObserveButtonState(this.$buttonStateFlow, this.$invalidateShower, continuation);
        observeButtonState.scope = value;
        return observeButtonState;
    }

    @Override
    public final Object invoke(Object value, Object observeButtonState) {
        ((ObserveButtonState) create((CoroutineScope) value, (Continuation) observeButtonState)).invokeSuspend(
                Unit.INSTANCE);
        // The result of invokeSuspend is discarded, and callers always get Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked before any work, and the body always ends by returning Unit
        // rather than a suspension marker.
        PaymentScreensKt.rethrowFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A new ButtonFlowProvider with a null continuation is built on each run, so every run
        // supplies the same stored flow.
        CoroutineUtilsKt.collectInScope(
                new ButtonFlowProvider(this.$buttonStateFlow, null),
                coroutineScope,
                new PrefetchCoroutine(coroutineScope, this.$invalidateShower, null)
        );
        return Unit.INSTANCE;
    }
}

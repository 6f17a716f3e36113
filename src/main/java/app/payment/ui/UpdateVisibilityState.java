/*
 * Coroutine lambda of arity two that is run through invoke, which builds a fresh copy and calls
 * invokeSuspend with Unit. Each run writes hiddenState and, for a Visible state, visibleState as
 * well; hiddenState gets true for any state other than a Hidden.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.payment4.PaymentScreensKt;

import runtime.Intrinsics;

import androidx.compose.runtime.MutableState;

/**
 * Pushes the captured screen state into two MutableState holders. The state is fixed at
 * construction and is not taken from the received value.
 */
public final class UpdateVisibilityState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentScreens state;
    public final MutableState visibleState;
    public final MutableState hiddenState;

    public UpdateVisibilityState(PaymentScreens state, MutableState visibleState, MutableState hiddenState, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.visibleState = visibleState;
        this.hiddenState = hiddenState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        Hidden hidden = Hidden.INSTANCE;
        PaymentScreens current = this.state;
        // visibleState is left unchanged for Hidden or any other non-Visible state, so it keeps
        // the last type written. It is written before hiddenState, so the type is already in place
        // when the flag turns true.
        if (!Intrinsics.areEqual(current, hidden) && current instanceof Visible) {
            MessageType type = ((Visible)current).type;
            this.visibleState.setValue(type);
        }

        // For example, Visible(m) sets visibleState to m's type and this flag to true, while
        // Hidden.INSTANCE leaves visibleState alone and sets this flag to false.
        Boolean shown = !(current instanceof Hidden);
        this.hiddenState.setValue(shown);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateVisibilityState(this.state, this.visibleState, this.hiddenState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so any other non-null value raises
        // ClassCastException; the cast value itself is not stored.
        UpdateVisibilityState lambda = (UpdateVisibilityState)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Coroutine lambda of arity two that, on each call, passes the navController and the
 * onCloseNavHolderAction of the captured NavControllerWithCloseAction to c_2.P0.
 * LaunchButtonCollector uses it as the consumer for collectInScope, and the received value itself
 * is not read.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.auth2.NavControllerWithCloseAction;

import app.payment4.PaymentScreensKt;

public final class ShowDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavControllerWithCloseAction message;

    public ShowDialogAction(NavControllerWithCloseAction message, Continuation continuation) {
        super(2, continuation);
        this.message = message;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        NavControllerWithCloseAction current = this.message;
        com.bumptech.glide.c_2.P0(current.navController, current.onCloseNavHolderAction);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the captured holder is carried into the new instance; the value argument is
        // dropped.
        return new ShowDialogAction(this.message, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Unit, so a non-null value of any other type raises
        // ClassCastException before c_2.P0 is reached.
        ShowDialogAction lambda = (ShowDialogAction)this.create((Unit)value, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}

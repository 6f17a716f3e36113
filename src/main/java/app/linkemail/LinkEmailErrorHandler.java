/*
 * Coroutine callback that takes a Throwable and forwards it to the link-email view model's
 * setError. Each call builds a fresh instance holding that error and runs it at once.
 */
package app.linkemail;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LinkEmailErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final LinkEmailViewModel viewModel;

    public LinkEmailErrorHandler(LinkEmailViewModel linkEmailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = linkEmailViewModel;
    }

    /**
     * Binds the incoming value to a new instance, so repeated calls never share one error field.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LinkEmailErrorHandler linkEmailErrorHandler = new LinkEmailErrorHandler(this.viewModel, continuation);
        linkEmailErrorHandler.error = value;
        return linkEmailErrorHandler;
    }

    /**
     * Casts the argument to Throwable, so a non-Throwable argument fails here. The body then runs
     * synchronously, and Unit is returned whatever invokeSuspend yields.
     */
    @Override
    public final Object invoke(Object throwable, Object continuation) {
        LinkEmailErrorHandler linkEmailErrorHandler = (LinkEmailErrorHandler) create((Throwable) throwable, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        linkEmailErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // error was set in create and reaches setError unchanged.
        Throwable throwable = (Throwable) this.error;
        this.viewModel.setError(throwable);
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument suspending function that takes a throwable and forwards it to setError on the
 * PrileTiaViewModel. invoke builds a fresh copy through create, which stores the throwable in
 * device, then runs invokeSuspend at once and returns Unit.
 */
package app.priletia;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Error handler lambda that hands the received throwable to the view model.
public final class ShowErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object device;

    public final PrileTiaViewModel pageStore;

    public ShowErrorContinuation(PrileTiaViewModel prileTiaViewModel, Continuation continuation) {
        // The arity of 2 matches Function2: the error and the calling continuation.
        super(2, continuation);
        this.pageStore = prileTiaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowErrorContinuation showErrorContinuation = new ShowErrorContinuation(this.pageStore, continuation);
        showErrorContinuation.device = obj;
        return showErrorContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable, so any other value fails with
        // ClassCastException before the view model is reached.
        ShowErrorContinuation showErrorContinuation = (ShowErrorContinuation) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumption value goes through rethrowFailure before the stored error is read and
        // handed to setError.
        PaymentScreensKt.rethrowFailure(obj);
        Throwable error = (Throwable) this.device;
        this.pageStore.setError(error);
        return Unit.INSTANCE;
    }
}

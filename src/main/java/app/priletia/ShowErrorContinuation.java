package app.priletia;

import app.payment4.PaymentScreensKt;

import continuations.SuspendLambda;

import coroutines.Continuation2;

import suspension.CoroutineSingletons;

import functions.Callback;

import core.Unit;

// Error handler lambda that hands the received throwable to the view model.
public final class ShowErrorContinuation extends SuspendLambda implements Callback {

    public Object device;

    public final PrileTiaViewModel pageStore;

    public ShowErrorContinuation(PrileTiaViewModel prileTiaViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.pageStore = prileTiaViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ShowErrorContinuation showErrorContinuation = new ShowErrorContinuation(this.pageStore, continuation);
        showErrorContinuation.device = obj;
        return showErrorContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable, or the cast throws ClassCastException. The body
        // runs immediately, and the call always returns Unit.
        ShowErrorContinuation showErrorContinuation = (ShowErrorContinuation) create((Throwable) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // device is the Throwable stored by create and is passed unchanged to setError.
        Throwable error = (Throwable) this.device;
        this.pageStore.setError(error);
        return Unit.INSTANCE;
    }
}

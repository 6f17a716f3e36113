/*
 * Coroutine body that NorlaRioViewModel.onInitialize passes to
 * PaymentScreensKt.launchWithProgress$default, next to the visibility collector and the load
 * coroutine. create copies the view model reference into a new instance and stores the received
 * value as error. invoke builds that instance and runs invokeSuspend at once, and invokeSuspend
 * never suspends and returns Unit. The body empties faqItems and then puts a VisibleState wrapping
 * the throwable into errorState.
 */
package app.norlario;

import app.payment.ui.VisibleState;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class NorlaRioErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final NorlaRioViewModel viewModel;

    public NorlaRioErrorHandler(NorlaRioViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
        NorlaRioErrorHandler norlaRioErrorHandler = new NorlaRioErrorHandler(this.viewModel, continuation);
        norlaRioErrorHandler.error = error;
        return norlaRioErrorHandler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // The first argument is cast to Throwable, so any other value fails with a
        // ClassCastException before the body runs.
        NorlaRioErrorHandler norlaRioErrorHandler = (NorlaRioErrorHandler) create((Throwable) error, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        norlaRioErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        Throwable th = (Throwable) this.error;
        NorlaRioViewModel viewModel = this.viewModel;
        // The list is cleared before errorState changes, so no loading skeleton is left in
        // faqItems once the error state leaves its idle value.
        viewModel.faqItems.setValue(kotlin.collections.CollectionsKt.emptyList());
        VisibleState visibleState = new VisibleState(th);
        viewModel.errorState.setValue(visibleState);
        return Unit.INSTANCE;
    }
}

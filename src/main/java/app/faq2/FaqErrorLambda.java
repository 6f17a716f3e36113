/*
 * Suspend callback that FaqViewModel.onInitialize hands over for errors. It takes a Throwable and
 * publishes it on the view model's errorEvents flow, wrapped in VisibleState, which replaces the
 * IdleState that flow starts with.
 */
package app.faq2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment.ui.VisibleState;


import app.payment4.f_2;

public final class FaqErrorLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final FaqViewModel viewModel;

    public FaqErrorLambda(FaqViewModel faqViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = faqViewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        // A new instance per call keeps each error separate from any other run.
        var errorTask = new FaqErrorLambda(this.viewModel, completion);
        errorTask.error = error;
        return errorTask;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((FaqErrorLambda) create((Throwable) error, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedImpl = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.Y0(resumeValue);
        // A state flow holds only one value, so a later error overwrites an earlier one that was
        // not yet read.
        this.viewModel.errorEvents.setValue(new VisibleState((Throwable) this.error));
        return Unit.INSTANCE;
    }
}

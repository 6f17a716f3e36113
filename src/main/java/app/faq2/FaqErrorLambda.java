package app.faq2;

import ks.z_2;

import os.g_2;

import qs.i_2;

import app.payment.ui.VisibleState;

import xs.n_2;

import app.payment4.f_2;

/**
 * Suspend block created once per error; each call runs on a new instance that holds that error.
 */
public final class FaqErrorLambda extends i_2 implements n_2 {
    public Object error;
    public final FaqViewModel viewModel;

    public FaqErrorLambda(FaqViewModel faqViewModel, g_2 completion) {
        super(2, completion);
        this.viewModel = faqViewModel;
    }

    @Override
    public final g_2 create(Object error, g_2 completion) {
        var errorTask = new FaqErrorLambda(this.viewModel, completion);
        errorTask.error = error;
        return errorTask;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        // The argument must be a Throwable, or the cast fails.
        return ((FaqErrorLambda) create((Throwable) error, (g_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        ps.a_2 coroutineSuspendedImpl = ps.a_2.COROUTINE_SUSPENDED;
        f_2.Y0(resumeValue);
        // Wraps the error in a VisibleState before passing it to errorEvents.
        this.viewModel.errorEvents.m(new VisibleState((Throwable) this.error));
        return z_2.a;
    }
}

package app.faq2;

import ks.z_2;

import os.g_2;

import qs.i_2;

import xs.n_2;

import app.payment4.f_2;

public final class DiscountToggleLambda extends i_2 implements n_2 {
    public boolean enabled;
    public final FaqViewModel viewModel;

    public DiscountToggleLambda(FaqViewModel faqViewModel, g_2 completion) {
        super(2, completion);
        this.viewModel = faqViewModel;
    }

    @Override
    public final g_2 create(Object value, g_2 completion) {
        var updateTask = new DiscountToggleLambda(this.viewModel, completion);
        // The value must be a Boolean; a null value throws on unboxing.
        updateTask.enabled = ((Boolean) value).booleanValue();
        return updateTask;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DiscountToggleLambda) create((Boolean) value, (g_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        ps.a_2 coroutineSuspendedImpl = ps.a_2.COROUTINE_SUSPENDED;
        f_2.Y0(resumeValue);
        // Only true resets the list to a single loading skeleton; false leaves the current items
        // in place.
        if (this.enabled) {
            this.viewModel.faqItemsState.m(mk.a_2.r0(new LoadingSkeleton()));
        }
        return z_2.a;
    }
}

/*
 * Suspend callback that FaqViewModel.onInitialize hands over with one Boolean input. When the
 * value is true it puts the FAQ list back into its loading-skeleton state. When it is false it
 * changes nothing.
 */
package app.faq2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.payment4.f_2;

public final class DiscountToggleLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean enabled;
    public final FaqViewModel viewModel;

    public DiscountToggleLambda(FaqViewModel faqViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = faqViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so the Boolean is kept per call rather than shared
        // between overlapping invocations.
        var updateTask = new DiscountToggleLambda(this.viewModel, completion);
        updateTask.enabled = ((Boolean) value).booleanValue();
        return updateTask;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke builds a fresh copy through create and runs its body at once, using Unit as the
        // first resume value.
        return ((DiscountToggleLambda) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedImpl = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.Y0(resumeValue);
        if (this.enabled) {
            // This is the same initial value the FaqViewModel constructor sets, so a true input
            // returns the list to its starting look.
            this.viewModel.faqItemsState.setValue(mk.a_2.r0(new LoadingSkeleton()));
        }
        // The body has no suspension point, so it always finishes in one step with Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine callback with no argument that combines the view model's secondary and primary error
 * flows into a FlowBranch and returns it as the coroutine's result.
 */
package app.linkemail;

import app.auth.FlowBranch;

import java.util.Collection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import tv.o0_2;

import kotlin.jvm.functions.Function1;

import app.payment4.PaymentScreensKt;

public final class ValidationStateCollector extends SuspendLambda implements Function1<Object, Object> {
    public final LinkEmailViewModel viewModel;

    public ValidationStateCollector(LinkEmailViewModel linkEmailViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = linkEmailViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ValidationStateCollector(this.viewModel, continuation);
    }

    /**
     * Unlike the two-argument handlers, invoke returns whatever invokeSuspend produces, which here
     * is the FlowBranch.
     */
    @Override
    public final Object invoke(Object continuation) {
        return ((ValidationStateCollector) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        LinkEmailViewModel linkEmailViewModel = this.viewModel;
        // The array lists secondaryErrors before primaryErrors. The helper result is cast to
        // Collection and copied with toArray, where the empty array only supplies the Flow element
        // type and a correctly sized array is allocated.
        return new FlowBranch((Flow[]) ((Collection) ls.r_2.b2((Iterable) mk.a_2.s0(new o0_2[] {linkEmailViewModel.secondaryErrors, linkEmailViewModel.primaryErrors}))).toArray(new Flow[0]), 14);
    }
}

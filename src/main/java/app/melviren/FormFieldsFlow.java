/*
 * Gathers the view model's phone and email state flows, each wrapped in an IndexedFlow, and
 * returns them inside a FlowBranch rather than collecting anything itself. The phone flow comes
 * first in the array, so its order is fixed.
 */
package app.melviren;

import app.auth.FlowBranch;

import app.coroutine3.IndexedFlow;

import java.util.Collection;

import kotlin.Unit;

import ls.r_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * Builds the combined flow over the phone and email field states of the view model.
 */
public final class FormFieldsFlow extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final MelviRenFormViewModel viewModel;

    public FormFieldsFlow(MelviRenFormViewModel viewModel, kotlin.coroutines.Continuation cont) {
        super(1, cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);

        kotlinx.coroutines.flow.Flow[] arr = new kotlinx.coroutines.flow.Flow[]{
                new IndexedFlow(viewModel.phoneState, 26),
                new IndexedFlow(viewModel.emailState, 27)
        };
        // The two-element array goes through mk.a_2.s0 and r_2.b2, and the resulting collection is
        // copied into a new Flow array for FlowBranch.
        Collection filteredFlows = (Collection) r_2.b2((Iterable) mk.a_2.s0(arr));
        return new FlowBranch((kotlinx.coroutines.flow.Flow[]) filteredFlows
                .toArray(new kotlinx.coroutines.flow.Flow[0]), 3);
    }

    @Override
    public final Object invoke(Object cont) {
        // Builds a fresh instance bound to the same view model and runs it at once with Unit, so
        // the value returned is the FlowBranch itself.
        return ((FormFieldsFlow) create((kotlin.coroutines.Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation cont) {
        return new FormFieldsFlow(this.viewModel, cont);
    }
}

/*
 * A one-argument suspend lambda that, when run, builds a FlowBranch over the view model's card
 * number, CVV and expiry flows. Each flow is wrapped in a FlowSource and the list is de-duplicated
 * first. It runs straight through without suspending and returns the branch as its result.
 */
package app.payment.card;

import app.auth.FlowBranch;

import app.payment4.PaymentScreensKt;

import b4.FlowSource;

import kotlin.Unit;

import collections.ListOps;

import collections.DescriptionBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

public final class CombinedValidationFlow extends SuspendLambda implements Function1<Object, Object> {
    public final CardFormViewModel viewModel;

    public CombinedValidationFlow(CardFormViewModel cardFormViewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = cardFormViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call yields a new instance bound to the given continuation and the same view model.
        return new CombinedValidationFlow(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CombinedValidationFlow) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineRootAndArgument = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result delivered on resumption is rethrown before any work.
        PaymentScreensKt.rethrowFailure(obj);
        Collection distinctFlows = (Collection) ListOps.toDistinct(DescriptionBase.asList(new FlowSource[]{new FlowSource(viewModel.cardNumberState, 21), new FlowSource(viewModel.cvvState, 22), new FlowSource(viewModel.expiryDateState, 23)}));
        // The array is typed as Flow[] so the later cast succeeds and FlowBranch receives an array
        // of flows.
        Object[] flows = distinctFlows.toArray(new Flow[0]);
        return new FlowBranch((Flow[]) flows, 1);
    }
}

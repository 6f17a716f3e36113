/*
 * Coroutine callback that receives a Boolean and, when it is true, puts OrderDetailViewModel's
 * state back to OrderDetailState.loading; false changes nothing.
 */
package app.order;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReorderToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Boolean for one run. create fills it, so an instance built by the constructor
     * alone reads false.
     */
    public boolean value;

    public ReorderToastCollector(OrderDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final OrderDetailViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReorderToastCollector collector = new ReorderToastCollector(viewModel, continuation);
        collector.value = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean bool = ((Boolean) p1).booleanValue();
        Continuation continuation = (Continuation) p2;
        // The argument is unboxed, reboxed and passed to create, which builds a fresh instance per
        // call so separate runs never share value.
        return ((ReorderToastCollector) create(Boolean.valueOf(bool), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        // Only true acts; nothing here ever sets a Loaded or the error state.
        if (this.value) {
            MutableStateFlow stateFlow = viewModel.state;
            stateFlow.setValue(OrderDetailState.loading);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that receives a Boolean loading flag and, when the flag is true, resets the view
 * model's faqItems to a single LoadingSkeleton. create stores the flag on a new instance bound to
 * the same view model. invoke unboxes the value, builds that instance and runs invokeSuspend at
 * once. A false flag changes nothing, so whatever faqItems already holds stays in place, such as
 * loaded entries or the empty list written by NorlaRioErrorHandler.
 */
package app.norlario;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import collections.DescriptionBase;

public final class NorlaRioVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final NorlaRioViewModel viewModel;

    public NorlaRioVisibilityCollector(NorlaRioViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NorlaRioVisibilityCollector collector = new NorlaRioVisibilityCollector(this.viewModel, continuation);
        collector.loading = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuationObject) {
        // The value is unboxed here, so a null or non-Boolean value throws before the body runs.
        boolean booleanValue = (Boolean) value;
        Continuation continuation = (Continuation) continuationObject;
        NorlaRioVisibilityCollector collector = (NorlaRioVisibilityCollector) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // While loading, show the skeleton placeholder
        if (this.loading) {
            this.viewModel.faqItems.setValue(DescriptionBase.listOf(new LoadingSkeleton()));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that reacts to visibility values by writing false into the view model's
 * isPromoCountdownState. A true value changes nothing: this class only ever writes false and never
 * sets the flag back to true.
 */
package app.bundle2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that receives a visibility Boolean. Each call creates a fresh collector holding that
 * value and runs it at once.
 */
public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final app.bundle2.BundleViewModel viewModel;
    /**
     * create sets this from the Boolean argument; on the instance that invoke is called on it
     * keeps its default false.
     */
    public boolean visible;

    public VisibilityCollector(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(outcome);
        // the countdown flag is cleared once the section is no longer visible
        if (!this.visible) {
            java.lang.Object value = java.lang.Boolean.FALSE;
            this.viewModel.isPromoCountdownState.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument, Object completion) {
        // Unboxing the argument throws NullPointerException if it is null, and the cast throws
        // ClassCastException if it is not a Boolean.
        boolean booleanValue = (java.lang.Boolean) argument;
        Continuation continuation = (Continuation) completion;
        // The value is boxed again for create, which unboxes it into the new collector's field.
        VisibilityCollector collector = (VisibilityCollector) create(java.lang.Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend runs synchronously with Unit as its outcome and returns Unit rather than a
        // suspension marker, so invoke always returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public kotlin.coroutines.Continuation create(java.lang.Object receiver, kotlin.coroutines.Continuation continuation) {
        app.bundle2.VisibilityCollector collector = new VisibilityCollector(this.viewModel, continuation);
        collector.visible = ((java.lang.Boolean) receiver).booleanValue();
        return collector;
    }
}

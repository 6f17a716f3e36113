/*
 * A two-argument suspend lambda that receives each combined value of CapitecPayFormViewModel's
 * four field-state flows and writes the resulting submit flag into that view model's submitEnabled
 * flow. create stores the incoming value in combined on a fresh instance, and invoke runs its body
 * at once and returns Unit.
 */
package paymentform;

import app.checkout4.QuadrupleHolder;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubmitEnabledLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the QuadrupleHolder that create stores before invokeSuspend runs on the same instance.
     */
    public Object combined;
    public final /* synthetic */ CapitecPayFormViewModel viewModel;

    public SubmitEnabledLambda(CapitecPayFormViewModel capitecPayFormViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = capitecPayFormViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SubmitEnabledLambda submitEnabledLambda = new SubmitEnabledLambda(this.viewModel, continuation2);
        submitEnabledLambda.combined = obj;
        return submitEnabledLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a QuadrupleHolder; any other type fails this cast with
        // ClassCastException.
        SubmitEnabledLambda submitEnabledLambda = (SubmitEnabledLambda) create((QuadrupleHolder) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitEnabledLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws at once if resumed with a failure result, before submitEnabled is touched.
        PaymentScreensKt.rethrowFailure(obj);
        QuadrupleHolder quadrupleHolder = (QuadrupleHolder) this.combined;
        // All four components are unboxed, so a null or non-Boolean component throws here instead
        // of being treated as false.
        boolean booleanValue = ((Boolean) quadrupleHolder.first).booleanValue();
        boolean booleanValue2 = ((Boolean) quadrupleHolder.second).booleanValue();
        boolean booleanValue3 = ((Boolean) quadrupleHolder.third).booleanValue();
        boolean booleanValue4 = ((Boolean) quadrupleHolder.fourth).booleanValue();
        CapitecPayFormViewModel capitecPayFormViewModel = this.viewModel;
        // Submit is enabled only when the second component is true and at least one of the other
        // three is true. For example, true, true, false, false enables it, while true, false,
        // true, true disables it.
        capitecPayFormViewModel.submitEnabled.setValue(Boolean.valueOf((booleanValue || booleanValue3 || booleanValue4) && booleanValue2));
        return Unit.INSTANCE;
    }
}

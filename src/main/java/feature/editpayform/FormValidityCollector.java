/*
 * Suspend lambda that takes a QuadrupleHolder of four Booleans and writes one derived flag into
 * the view model's isLoading. create stores the argument on a new instance. invoke runs that
 * instance's body once and returns Unit, whatever the body yields.
 */
package feature.editpayform;

import app.checkout4.QuadrupleHolder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.payment4.PaymentScreensKt;

public final class FormValidityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object quadruple;
    public final EditCapitecPayFormViewModel viewModel;

    public FormValidityCollector(EditCapitecPayFormViewModel editCapitecPayFormViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editCapitecPayFormViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FormValidityCollector formValidityCollector = new FormValidityCollector(this.viewModel, continuation);
        formValidityCollector.quadruple = obj;
        return formValidityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormValidityCollector formValidityCollector = (FormValidityCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formValidityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // A non-QuadrupleHolder argument throws ClassCastException here, and a null slot throws
        // NullPointerException when it is unboxed below.
        QuadrupleHolder quadrupleHolder = (QuadrupleHolder) this.quadruple;
        boolean booleanValue = ((Boolean) quadrupleHolder.first).booleanValue();
        boolean booleanValue2 = ((Boolean) quadrupleHolder.second).booleanValue();
        boolean booleanValue3 = ((Boolean) quadrupleHolder.third).booleanValue();
        boolean booleanValue4 = ((Boolean) quadrupleHolder.fourth).booleanValue();
        MutableStateFlow mutableStateFlow = this.viewModel.isLoading;
        // True only when second is true and at least one of first, third or fourth is true. For
        // example, (false, true, false, true) gives true, while (true, false, true, true) gives
        // false because second is false.
        mutableStateFlow.setValue(Boolean.valueOf(booleanValue2 && (booleanValue || booleanValue3 || booleanValue4)));
        return Unit.INSTANCE;
    }
}

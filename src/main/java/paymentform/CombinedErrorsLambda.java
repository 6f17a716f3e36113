/*
 * A one-argument suspend lambda, subscribed from CapitecPayFormViewModel.onInitialize, that builds
 * a single flow combining the form's four field-state flows. create makes a fresh copy bound to
 * the same view model, and invoke runs that copy's body at once with Unit.
 */
package paymentform;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.coroutine3.IndexedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CombinedErrorsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final /* synthetic */ CapitecPayFormViewModel viewModel;

    public CombinedErrorsLambda(CapitecPayFormViewModel capitecPayFormViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = capitecPayFormViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new CombinedErrorsLambda(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CombinedErrorsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws at once if resumed with a failure result, before any flow is built.
        PaymentScreensKt.rethrowFailure(obj);
        CapitecPayFormViewModel capitecPayFormViewModel = this.viewModel;
        // Each field flow is wrapped in an IndexedFlow with its own index, 13 to 16. The four are
        // passed together with BooleanQuadFactory to the helper whose result this lambda returns.
        // SubmitEnabledLambda later reads four Booleans from each combined value.
        return com.bumptech.glide.e_2.M(new IndexedFlow(capitecPayFormViewModel.formState, 13), new IndexedFlow(capitecPayFormViewModel.emailState, 14), new IndexedFlow(capitecPayFormViewModel.idNumberState, 15), new IndexedFlow(capitecPayFormViewModel.statusState, 16), BooleanQuadFactory.INSTANCE);
    }
}

/*
 * Suspend lambda that, when run, builds a value from the edit form's four field flows. invoke
 * makes a fresh copy bound to the same view model for the given continuation and runs its body
 * once. The body passes the resume value to rethrowFailure first, then returns the built value
 * without suspending.
 */
package feature.editpayform;

import app.payment4.PaymentScreensKt;

import app.coroutine3.IndexedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class FormStateCombiner extends SuspendLambda implements Function1<Object, Object> {
    public final EditCapitecPayFormViewModel viewModel;

    public FormStateCombiner(EditCapitecPayFormViewModel editCapitecPayFormViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = editCapitecPayFormViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new FormStateCombiner(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FormStateCombiner) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        EditCapitecPayFormViewModel editCapitecPayFormViewModel = this.viewModel;
        // The flows go in the fixed order phone, email, ID number, not-blank, each wrapped in an
        // IndexedFlow with its own int, together with FlagsFactoryReference.INSTANCE.
        return com.bumptech.glide.e_2.M(new IndexedFlow(editCapitecPayFormViewModel.phoneFormState, 17), new IndexedFlow(editCapitecPayFormViewModel.emailFormState, 18), new IndexedFlow(editCapitecPayFormViewModel.idNumberState, 19), new IndexedFlow(editCapitecPayFormViewModel.notBlankState, 20), FlagsFactoryReference.INSTANCE);
    }
}

/*
 * Copies each emitted Boolean into the profile view model's countryChangedState.
 * ProfileViewModel.onInitialize passes it to showWithCallbacks together with
 * ProfileFlowsCollector, whose combined flow produces Boolean values. Each emission gets its own
 * instance from create, which holds the value in changed for that run.
 */
package profile.edit;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileChangedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean changed;
    public final ProfileViewModel viewModel;

    public ProfileChangedCollector(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileChangedCollector profileChangedCollector = new ProfileChangedCollector(this.viewModel, continuation);
        // The value is unboxed here, so the emission must be a non-null Boolean or the cast and
        // unboxing fail.
        profileChangedCollector.changed = ((Boolean) obj).booleanValue();
        return profileChangedCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileChangedCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Each run writes the latest value, so the state always follows the most recent emission.
        this.viewModel.countryChangedState.setValue(this.changed);
        return Unit.INSTANCE;
    }
}

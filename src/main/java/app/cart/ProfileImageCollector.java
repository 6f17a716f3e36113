/*
 * Reacts to each Profile value emitted to the cart view model. A non-null profile sets
 * hasPaymentPending to true and a null one sets it to false, and then launchProfileJob is called.
 * Each emission is handled by a fresh instance built in create, which keeps the value in image for
 * that run.
 */
package app.cart;

import app.model.Profile;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileImageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel viewModel;
    public Object image;

    public ProfileImageCollector(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileImageCollector profileImageCollector = new ProfileImageCollector(this.viewModel, continuation);
        // The emitted value is stored as it is, so a null profile survives until invokeSuspend
        // reads it.
        profileImageCollector.image = obj;
        return profileImageCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileImageCollector) create((Profile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Profile profile = (Profile) this.image;
        // The flag is written before launchProfileJob runs, so that call already sees the new
        // value.
        this.viewModel.hasPaymentPending = profile != null;
        this.viewModel.launchProfileJob();
        return Unit.INSTANCE;
    }
}

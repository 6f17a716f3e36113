/*
 * Two-argument suspend lambda that sets a ProfileVisibilityController's Boolean visibilityState
 * from each Profile it receives, completing without suspending.
 */
package app.checkout3;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.Profile;
import app.payment4.PaymentScreensKt;

public final class ObserveProfileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;
    public final ProfileVisibilityController this$0;

    public ObserveProfileContinuation(ProfileVisibilityController profileVisibilityController, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = profileVisibilityController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ObserveProfileContinuation observeProfileContinuation = new ObserveProfileContinuation(this.this$0, continuation2);
        // Each call gets its own instance with the Profile in L$0, which invokeSuspend reads.
        observeProfileContinuation.L$0 = obj;
        return observeProfileContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveProfileContinuation) create((Profile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value through PaymentScreensKt.rethrowFailure before any state is
        // written.
        PaymentScreensKt.rethrowFailure(obj);
        // True while no profile is present and false once one arrives; the cast accepts null, so a
        // missing profile is not an error.
        this.this$0.visibilityState.setValue((Profile) this.L$0 == null);
        return Unit.INSTANCE;
    }
}

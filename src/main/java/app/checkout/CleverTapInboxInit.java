/*
 * A one-argument suspend lambda that reads the CleverTap instance currently held in the inbox
 * setup's state. If there is one, it registers the setup's inbox listener on it and then
 * initializes the inbox. create builds a fresh copy bound to the same setup and a new
 * continuation, and invoke runs that copy straight through invokeSuspend with Unit.
 */
package app.checkout;

import com.clevertap.android.sdk.CleverTapAPI;

import app.inbox.AppInboxSetup;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CleverTapInboxInit extends SuspendLambda implements Function1<Object, Object> {

    public final AppInboxSetup owner;

    public CleverTapInboxInit(AppInboxSetup consumer, Continuation continuation) {
        super(1, continuation);
        this.owner = consumer;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CleverTapInboxInit(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CleverTapInboxInit) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        AppInboxSetup appInboxSetup = this.owner;
        CleverTapAPI cleverTapAPI = (CleverTapAPI) appInboxSetup.inboxState.getValue();
        // A null instance skips both calls, so nothing is set up until the state holds a CleverTap
        // instance.
        if (cleverTapAPI != null) {
            cleverTapAPI.setCTNotificationInboxListener(appInboxSetup.listener);
            cleverTapAPI.initializeInbox();
        }
        return Unit.INSTANCE;
    }
}

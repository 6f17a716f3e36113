/*
 * Starts a Facebook-login collection in a coroutine scope. create copies the captured flow, result
 * holder, activity and listener into a fresh instance and stores the scope it is given.
 * invokeSuspend then hands CoroutineUtilsKt.collectInScope three things: a ValueProvider2 wrapping
 * the flow, that scope, and a LaunchFacebookLoginCoroutine built from the other three captures.
 */
package app.auth.signin;

import android.app.Activity;
import app.activity.ActivityListener;
import kotlinx.coroutines.flow.Flow;
import app.payment4.PaymentScreensKt;
import app.result.ResultHolder;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create stores its first argument here. invokeSuspend casts this field back to
     * CoroutineScope, so it must run on an instance made by create, not on one made by the
     * constructor alone.
     */
    public Object scope;
    public final Flow scope2;
    public final ResultHolder launcher;
    public final Activity activity;
    public final ActivityListener listener;

    public ActivityLauncher(Flow flowArray, ResultHolder resultHolder, Activity activity, ActivityListener activityListener, Continuation continuation) {
        super(2, continuation);
        this.scope2 = flowArray;
        this.launcher = resultHolder;
        this.activity = activity;
        this.listener = activityListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityLauncher launcher = new ActivityLauncher(this.scope2, this.launcher, this.activity, this.listener, continuation);
        launcher.scope = obj;
        return launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a CoroutineScope as the first argument; anything else throws
        // ClassCastException. The body's result is dropped and Unit is always returned.
        ActivityLauncher launcher = (ActivityLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineUtilsKt.collectInScope(new ValueProvider2(this.scope2, null), scope, new LaunchFacebookLoginCoroutine(this.launcher, this.activity, this.listener, null));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that, when run with a CoroutineScope, calls CoroutineUtilsKt.collectInScope with
 * three arguments: a HolderSuspendLambda that yields the repository flow, the scope, and a
 * SignInCoroutine built from the session, activity and callback. The constructor captures those
 * four values. create copies them into a fresh instance and stores the scope argument in value,
 * and invokeSuspend reads that scope back, so create must run before invokeSuspend.
 */
package app.auth.signin;

import android.app.Activity;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import nk.Session;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pj.AuthCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public final class ActivityFlowSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final AuthCallback callback;
    public final Flow repository;
    public final Session session;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so anything else placed here
     * fails with ClassCastException.
     */
    public Object value;

    public ActivityFlowSuspendLambda(Flow repository, Session session, Activity activity, AuthCallback authCallback, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.session = session;
        this.activity = activity;
        this.callback = authCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityFlowSuspendLambda activityFlowSuspendLambda = new ActivityFlowSuspendLambda(this.repository, this.session, this.activity, this.callback, continuation);
        activityFlowSuspendLambda.value = obj;
        return activityFlowSuspendLambda;
    }

    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new instance bound to the given scope, so this object is never
        // mutated by invocation. The value of invokeSuspend is discarded and Unit is always
        // returned.
        ActivityFlowSuspendLambda activityFlowSuspendLambda = (ActivityFlowSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        activityFlowSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons directReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        CoroutineUtilsKt.collectInScope(new HolderSuspendLambda(this.repository, null), coroutineScope, new SignInCoroutine(this.session, this.activity, this.callback, null));
        return Unit.INSTANCE;
    }
}

/*
 * Per-value step of the one-tap chain. Ignoring the Unit it is called with, invokeSuspend builds a
 * SignInWithIntentFlow from the fallback flag, fallback callback, result launcher, status policy,
 * client and request. It then launches that flow on the scope captured from OneTapCollector, with
 * an ErrorLogger wrapping onError as the failure handler.
 */
package app.auth.signin;

import app.payment4.PaymentScreensKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.seltavan.common.CoroutineUtilsKt;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OneTapFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The collector's scope, not this block's own; every launch from invokeSuspend goes into it.
     */
    public final CoroutineScope scope;
    public final Function1 onError;
    public final boolean useFallback;
    public final Function1 onFallback;
    public final ManagedActivityResultLauncher repository;
    public final Function0 apiErrorPolicy;
    public final SignInClient signInClient;
    public final BeginSignInRequest signInRequest;

    public OneTapFlow(CoroutineScope coroutineScope, Function1 actionCallback, boolean bl, Function1 actionCallback2, ManagedActivityResultLauncher uiState, Function0 runnable, SignInClient signInClient, BeginSignInRequest beginSignInRequest, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.onError = actionCallback;
        this.useFallback = bl;
        this.onFallback = actionCallback2;
        this.repository = uiState;
        this.apiErrorPolicy = runnable;
        this.signInClient = signInClient;
        this.signInRequest = beginSignInRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create drops its first argument, because the Unit it receives carries no data.
        return new OneTapFlow(this.scope, this.onError, this.useFallback, this.onFallback, this.repository, this.apiErrorPolicy, this.signInClient, this.signInRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be Unit or null; anything else throws ClassCastException.
        OneTapFlow flow = (OneTapFlow) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        SignInWithIntentFlow flow = new SignInWithIntentFlow(this.useFallback, this.onFallback, this.repository, this.apiErrorPolicy, this.signInClient, this.signInRequest);
        // SignInWithIntentFlow takes no continuation at construction, so a lambda forwards to its
        // invoke with the launch's continuation and ignores the scope argument. ErrorLogger sits
        // in the failure-handler slot; the nulls and 5 are passed as in the other launches.
        CoroutineUtilsKt.launchWithCallbacks(this.scope, null, new ErrorLogger(this.onError, null), null, (scope, continuation) -> flow.invoke(continuation), 5);
        return Unit.INSTANCE;
    }
}

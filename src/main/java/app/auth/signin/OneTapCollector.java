/*
 * Wires a one-tap Google sign-in to a flow. create copies the flow, error callback, fallback flag
 * and callback, result launcher, status policy, SignInClient and BeginSignInRequest into a new
 * instance and stores the scope it receives. invokeSuspend passes collectInScope a
 * ValueSupplierAlt over the flow, that scope, and a OneTapFlow carrying the scope and every other
 * capture. OneTapFlow in turn launches SignInWithIntentFlow, with ErrorLogger taking failures.
 */
package app.auth.signin;

import kotlinx.coroutines.flow.Flow;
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

public final class OneTapCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope given to create. invokeSuspend casts it, so it must be set before then.
     */
    public Object value;
    /**
     * The collected flow, not a scope, whatever the field name says.
     */
    public final Flow scope;
    public final Function1 onError;
    /**
     * Only carried through to OneTapFlow and from there to SignInWithIntentFlow; nothing in this
     * class reads it.
     */
    public final boolean useFallback;
    public final Function1 onFallback;
    public final ManagedActivityResultLauncher repository;
    public final Function0 apiErrorPolicy;
    public final SignInClient signInClient;
    public final BeginSignInRequest signInRequest;

    public OneTapCollector(Flow flowArray, Function1 actionCallback, boolean bl, Function1 actionCallback2, ManagedActivityResultLauncher uiState, Function0 runnable, SignInClient signInClient, BeginSignInRequest signInRequest, Continuation continuation) {
        super(2, continuation);
        this.scope = flowArray;
        this.onError = actionCallback;
        this.useFallback = bl;
        this.onFallback = actionCallback2;
        this.repository = uiState;
        this.apiErrorPolicy = runnable;
        this.signInClient = signInClient;
        this.signInRequest = signInRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OneTapCollector collector = new OneTapCollector(this.scope, this.onError, this.useFallback, this.onFallback, this.repository, this.apiErrorPolicy, this.signInClient, this.signInRequest, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments that are not a CoroutineScope fail the cast. The body's return value is
        // ignored and Unit returned.
        OneTapCollector collector = (OneTapCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope value = (CoroutineScope) this.value;
        CoroutineUtilsKt.collectInScope(new ValueSupplierAlt(this.scope, null), value, new OneTapFlow(value, this.onError, this.useFallback, this.onFallback, this.repository, this.apiErrorPolicy, this.signInClient, this.signInRequest, null));
        return Unit.INSTANCE;
    }
}

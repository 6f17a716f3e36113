/*
 * Per-value step of the BeginSignIn chain. It ignores its Unit argument and launches a
 * BeginSignInLauncherFlow (success callback, UiState, client, request) on the scope taken from
 * SignInCollector. An ErrorCallbackCollector around onError handles failures.
 */
package app.auth.signin;

import app.payment4.PaymentScreensKt;
import app.ui.compose.UiState;
import com.seltavan.common.CoroutineUtilsKt;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SignInFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The outer scope from SignInCollector; each launch lands there.
     */
    public final CoroutineScope scope;
    /**
     * In this class it is passed only to ErrorCallbackCollector, so it is reached only through the
     * launch's failure handler.
     */
    public final Function1 onError;
    public final Function1 onSuccess;
    public final UiState repository;
    public final SignInClient signInClient;
    public final BeginSignInRequest signInRequest;

    public SignInFlow(CoroutineScope coroutineScope, Function1 actionCallback, Function1 actionCallback2, UiState uiState, SignInClient signInClient, BeginSignInRequest beginSignInRequest, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.onError = actionCallback;
        this.onSuccess = actionCallback2;
        this.repository = uiState;
        this.signInClient = signInClient;
        this.signInRequest = beginSignInRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped; nothing from it is kept.
        return new SignInFlow(this.scope, this.onError, this.onSuccess, this.repository, this.signInClient, this.signInRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only Unit or null survives this cast.
        SignInFlow flow = (SignInFlow) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Unlike OneTapFlow, the launched flow is a suspend lambda built with a null continuation
        // and passed directly, not through an adapting lambda.
        CoroutineUtilsKt.launchWithCallbacks(this.scope, null, new ErrorCallbackCollector(this.onError, null), null, new BeginSignInLauncherFlow(this.onSuccess, this.repository, this.signInClient, this.signInRequest, null), 5);
        return Unit.INSTANCE;
    }
}

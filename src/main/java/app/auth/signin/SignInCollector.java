/*
 * Starts the BeginSignIn chain from a flow. create copies the flow, error and success callbacks,
 * UiState, SignInClient and BeginSignInRequest, and stores the received scope. invokeSuspend
 * passes collectInScope a ProviderSuspendLambda over the flow, that scope, and a SignInFlow
 * carrying the scope and the captures. SignInFlow launches BeginSignInLauncherFlow, with
 * ErrorCallbackCollector handling failures.
 */
package app.auth.signin;

import kotlinx.coroutines.flow.Flow;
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

public final class SignInCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from its first argument; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    /**
     * The collected flow, handed to ProviderSuspendLambda; it is not a scope.
     */
    public final Flow value;
    public final Function1 onError;
    public final Function1 onSuccess;
    /**
     * A UiState passed on unchanged to SignInFlow and, from there, to BeginSignInLauncherFlow.
     */
    public final UiState repository;
    public final SignInClient signInClient;
    public final BeginSignInRequest signInRequest;

    public SignInCollector(Flow flowArray, Function1 actionCallback, Function1 actionCallback2, UiState uiState, SignInClient signInClient, BeginSignInRequest beginSignInRequest, Continuation continuation) {
        super(2, continuation);
        this.value = flowArray;
        this.onError = actionCallback;
        this.onSuccess = actionCallback2;
        this.repository = uiState;
        this.signInClient = signInClient;
        this.signInRequest = beginSignInRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SignInCollector collector = new SignInCollector(this.value, this.onError, this.onSuccess, this.repository, this.signInClient, this.signInRequest, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException. Whatever the
        // body returns, Unit comes back.
        SignInCollector collector = (SignInCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineUtilsKt.collectInScope(new ProviderSuspendLambda(this.value, null), scope, new SignInFlow(scope, this.onError, this.onSuccess, this.repository, this.signInClient, this.signInRequest, null));
        return Unit.INSTANCE;
    }
}

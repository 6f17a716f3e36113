/*
 * Launches the provider sign-in step. Each invokeSuspend call starts SignInWithProviderFlow, built
 * from the two callbacks and the token and user sources, on the scope captured from FlowCollector.
 * Failures go to an ErrorAwareAction over the web error handler and the int 10.
 */
package app.auth.signin;

import app.auth.token.TokenSource;
import app.checkout2.ErrorAwareAction;
import app.payment4.PaymentScreensKt;
import app.user.UserSource;
import app.webview.errors.WebErrorHandler;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TokenFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * FlowCollector's scope; launches from invokeSuspend go there.
     */
    public final CoroutineScope scope;
    public final WebErrorHandler processor;
    /**
     * Only handed on to SignInWithProviderFlow; the launch's failure slot holds ErrorAwareAction
     * instead.
     */
    public final Function1 onError;
    public final Function1 onSuccess;
    public final TokenSource tokenSource;
    public final UserSource userSource;

    public TokenFlow(CoroutineScope coroutineScope, WebErrorHandler webErrorHandler, Function1 actionCallback, Function1 actionCallback2, TokenSource tokenSource, UserSource userSource, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.processor = webErrorHandler;
        this.onError = actionCallback;
        this.onSuccess = actionCallback2;
        this.tokenSource = tokenSource;
        this.userSource = userSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Drops the first argument; only the continuation is new.
        return new TokenFlow(this.scope, this.processor, this.onError, this.onSuccess, this.tokenSource, this.userSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Anything other than Unit or null throws ClassCastException.
        TokenFlow flow = (TokenFlow) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Same launch shape as ProcessFlow: this chain passes 10 and SignInWithProviderFlow where
        // that one passes 9 and LinkProviderFlow.
        CoroutineUtilsKt.launchWithCallbacks(this.scope, null, new ErrorAwareAction(this.processor, 10), null, new SignInWithProviderFlow(this.onError, this.onSuccess, this.tokenSource, this.userSource, null), 5);
        return Unit.INSTANCE;
    }
}

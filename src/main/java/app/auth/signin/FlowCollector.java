/*
 * First stage of a provider sign-in chain. create copies the flow, web error handler, two
 * callbacks and the token and user sources, and keeps the given coroutine scope in value.
 * invokeSuspend gives CoroutineUtilsKt.collectInScope a ValueSupplier returning the flow, that
 * scope, and a TokenFlow holding the same scope and captures. TokenFlow then launches the sign-in
 * on that scope.
 */
package app.auth.signin;

import app.auth.token.TokenSource;
import kotlinx.coroutines.flow.Flow;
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

public final class FlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this holds the scope passed to create; it is null before create runs.
     */
    public Object value;
    /**
     * The flow that ValueSupplier hands out; whatever the field name says, it is not a scope.
     */
    public final Flow scope;
    public final WebErrorHandler processor;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final TokenSource tokenSource;
    public final UserSource userSource;

    public FlowCollector(Flow value, WebErrorHandler processor, Function1 onError, Function1 onSuccess, TokenSource tokenSource, UserSource userSource, Continuation continuation) {
        super(2, continuation);
        this.scope = value;
        this.processor = processor;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.tokenSource = tokenSource;
        this.userSource = userSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlowCollector flowCollector = new FlowCollector(this.scope, this.processor, this.onError, this.onSuccess, this.tokenSource, this.userSource, continuation);
        flowCollector.value = obj;
        return flowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector flowCollector = (FlowCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope value = (CoroutineScope) this.value;
        // TokenFlow receives the same scope it was given here and later launches into it.
        CoroutineUtilsKt.collectInScope(new ValueSupplier(this.scope, null), value, new TokenFlow(value, this.processor, this.onError, this.onSuccess, this.tokenSource, this.userSource, null));
        return Unit.INSTANCE;
    }
}

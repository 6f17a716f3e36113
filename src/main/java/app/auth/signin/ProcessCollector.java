/*
 * First stage of the provider linking chain. create copies the flow, web error handler, callbacks
 * and the token and user sources, and stores the received scope. invokeSuspend passes
 * collectInScope a ValueProvider over the flow, that scope, and a ProcessFlow holding the same
 * scope and captures. ProcessFlow then launches LinkProviderFlow on that scope.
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

public final class ProcessCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set from create's argument and read by invokeSuspend as a CoroutineScope; null on an
     * instance made by the constructor alone.
     */
    public Object scope;
    /**
     * Despite the name, this is the flow that ValueProvider returns.
     */
    public final Flow value;
    public final WebErrorHandler processor;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final TokenSource tokenSource;
    public final UserSource userSource;

    public ProcessCollector(Flow value, WebErrorHandler processor, Function1 onError, Function1 onSuccess, TokenSource tokenSource, UserSource userSource, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.processor = processor;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.tokenSource = tokenSource;
        this.userSource = userSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProcessCollector collector = new ProcessCollector(this.value, this.processor, this.onError, this.onSuccess, this.tokenSource, this.userSource, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in the other collectors, only a CoroutineScope passes the cast, and the Unit return
        // ignores the body's result.
        ProcessCollector collector = (ProcessCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Same structure as FlowCollector; only the supplier class and the inner block
        // (ProcessFlow instead of TokenFlow) differ.
        CoroutineUtilsKt.collectInScope(new ValueProvider(this.value, null), scope, new ProcessFlow(scope, this.processor, this.onError, this.onSuccess, this.tokenSource, this.userSource, null));
        return Unit.INSTANCE;
    }
}

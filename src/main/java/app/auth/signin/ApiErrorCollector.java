/*
 * Routes a failed coroutine's throwable by its Play services status. create stores the throwable
 * in error, together with the expected status code and the two handlers. invokeSuspend calls
 * onStatus with no argument when the error is an ApiException carrying that code; otherwise it
 * calls onOther with the throwable itself.
 */
package app.auth.signin;

import app.payment4.PaymentScreensKt;
import com.google.android.gms.common.api.ApiException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApiErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument; null until then.
     */
    public Object error;
    public final int statusCode;
    public final Function0 onStatus;
    public final Function1 onOther;

    public ApiErrorCollector(int i, Function0 runnable, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.statusCode = i;
        this.onStatus = runnable;
        this.onOther = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 runnable = this.onStatus;
        Function1 function1 = this.onOther;
        ApiErrorCollector collector = new ApiErrorCollector(this.statusCode, runnable, function1, continuation);
        collector.error = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable or null. For null the instanceof test fails, so
        // onOther is called with null.
        ApiErrorCollector collector = (ApiErrorCollector) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) this.error;
        // An ApiException with the expected status code goes to onStatus, any other error to onOther.
        ApiException apiException = th instanceof ApiException ? (ApiException) th : null;
        // Example with statusCode 16: an ApiException reporting 16 calls onStatus. One reporting
        // 7, or an IOException, goes to onOther.
        if (apiException != null && apiException.getStatusCode() == this.statusCode) {
            this.onStatus.invoke();
        } else {
            this.onOther.invoke(th);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Collector for each validation emission from EnterDetailsValidationHolder. It unpacks a pair of
 * product bundle and field results, then works out whether every result is Empty, any matches
 * Valid.valid and any is non-Empty. It reports a validation state, calls onSuccess and cancels the
 * holder's previous job. It launches a new FetchPaymentContinuation only when every result is
 * Empty. Throwables raised inside the try are caught here and do not reach the collector.
 */
package app.checkout11;

import app.model.ProductBundle;
import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;
import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.Valid;
import com.seltavan.common.CoroutineUtilsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ValidateAndSubmitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the pair for this run; create sets it on the fresh instance.
     */
    public Object result;
    public final EnterDetailsValidationHolder holder;
    public final kotlin.jvm.functions.Function1 onState;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onLoading;
    public final kotlin.jvm.functions.Function0 onFailure;
    public final kotlin.jvm.functions.Function2 onEvent;

    public ValidateAndSubmitLambda(EnterDetailsValidationHolder enterDetailsValidationHolder, kotlin.jvm.functions.Function1 onState, kotlin.jvm.functions.Function0 onSuccess, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onLoading, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function2 onEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = enterDetailsValidationHolder;
        this.onState = onState;
        this.onSuccess = onSuccess;
        this.scope = scope;
        this.onLoading = onLoading;
        this.onFailure = onFailure;
        this.onEvent = onEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ValidateAndSubmitLambda validateAndSubmitLambda = new ValidateAndSubmitLambda(this.holder, this.onState, this.onSuccess, this.scope, this.onLoading, this.onFailure, this.onEvent, continuation);
        validateAndSubmitLambda.result = obj;
        return validateAndSubmitLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a kotlin.Pair, otherwise a ClassCastException is thrown; the
        // return is Unit whatever invokeSuspend does.
        ValidateAndSubmitLambda validateAndSubmitLambda = (ValidateAndSubmitLambda) create((kotlin.Pair) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        validateAndSubmitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);

        kotlin.Pair pair = (kotlin.Pair) this.result;
        // These casts sit before the try, so a pair with the wrong element types throws out of
        // invokeSuspend instead of being caught.
        ProductBundle productBundle = (ProductBundle) pair.getFirst();
        List list = (List) pair.getSecond();
        EnterDetailsValidationHolder enterDetailsValidationHolder = this.holder;
        kotlin.jvm.functions.Function1 stateCallback = this.onState;
        kotlin.jvm.functions.Function0 successCallback = this.onSuccess;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        kotlin.jvm.functions.Function1 loadingCallback = this.onLoading;
        kotlin.jvm.functions.Function0 failureCallback = this.onFailure;
        kotlin.jvm.functions.Function2 eventCallback = this.onEvent;
        try {
            Iterable iterable = (Iterable) list;
            boolean isCollection = iterable instanceof Collection;
            // true when every result is Empty, also for an empty list
            boolean allEmpty = true;
            // A non-Collection Iterable is always iterated; an empty Collection skips the loop and
            // keeps allEmpty true.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    AmountResult amountResult = (AmountResult) iterator.next();
                    if (!(amountResult instanceof Empty)) {
                        allEmpty = false;
                        break;
                    }
                }
            }

            Iterable iterable2 = (Iterable) list;
            boolean anyValid = false;
            // Stops at the first result matching Valid.valid; an empty list leaves anyValid false.
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    AmountResult amountResult = (AmountResult) it.next();
                    if (tp.d_2.a0(amountResult, Valid.valid)) {
                        anyValid = true;
                        break;
                    }
                }
            }

            Iterable iterable3 = (Iterable) list;
            boolean anyNonEmpty = false;
            // Same scan as allEmpty with the opposite outcome, so anyNonEmpty is true exactly when
            // allEmpty is false.
            if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                Iterator it = iterable3.iterator();
                while (it.hasNext()) {
                    AmountResult amountResult = (AmountResult) it.next();
                    if (!(amountResult instanceof Empty)) {
                        anyNonEmpty = true;
                        break;
                    }
                }
            }

            // Any Valid result or an all-Empty list gives InProgress; otherwise the result is
            // InitialOrError. For example, [Valid, Empty] gives InProgress without a new job.
            // [Empty, Empty] or an empty list gives InProgress and launches the fetch. A single
            // result that is neither Valid nor Empty gives InitialOrError.
            stateCallback.invoke(anyValid ? ValidationState.InProgress : (allEmpty) ? ValidationState.InProgress : (anyNonEmpty) ? ValidationState.InitialOrError : ValidationState.InitialOrError);
            successCallback.invoke();
            // The earlier job is cancelled on every emission, even when no new one is launched, so
            // an old fetch does not outlive changed input.
            kotlinx.coroutines.Job job = enterDetailsValidationHolder.validationJob;
            if (job != null) {
                job.cancel(null);
            }
            if (allEmpty) {
                // On failure, the OnErrorLambda passes the error to the loading callback and
                // resets the state to InitialOrError.
                enterDetailsValidationHolder.validationJob = CoroutineUtilsKt.launchWithCallbacks(coroutineScope, null, new OnErrorLambda(loadingCallback, stateCallback, null), null, new FetchPaymentContinuation(stateCallback, enterDetailsValidationHolder, productBundle, failureCallback, eventCallback, null), 5);
            }
        } catch (Throwable t) {
            PaymentScreensKt.toFailure(t);
        }
        return kotlin.Unit.INSTANCE;
    }
}

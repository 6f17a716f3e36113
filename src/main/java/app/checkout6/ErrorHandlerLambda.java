/*
 * Suspend lambda that turns a Throwable into a validation failure for one payment channel entry.
 * It wraps the throwable as ApiValidationFailed inside Invalid, puts that in a DispatchLambda, and
 * hands it to SavedPaymentViewModel.updateChannelState under cacheKey and cacheTag. invoke first
 * builds a fresh instance through create, which stores the throwable in cause, then runs
 * invokeSuspend on that copy, so each call works on its own instance.
 */
package app.checkout6;

import app.callbacks.DispatchLambda;
import app.payment4.PaymentScreensKt;
import app.ui.CallbackAdapter;
import app.ui.input.Invalid;
import app.validation.ApiValidationFailed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import semantics.SemanticsPropertyKey;

public final class ErrorHandlerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invoke casts it to Throwable first, so invokeSuspend can
     * read it back as one.
     */
    public Object cause;
    public final SavedPaymentViewModel repository;
    public final String cacheKey, cacheTag;

    public ErrorHandlerLambda(SavedPaymentViewModel repository, String cacheKey, String cacheTag, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.cacheKey   = cacheKey;
        this.cacheTag   = cacheTag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(repository, cacheKey, cacheTag, continuation);
        errorHandlerLambda.cause = obj;
        return errorHandlerLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandlerLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to rethrowFailure before anything else, so an exception raised
        // there stops the channel update from happening.
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) this.cause;
        ApiValidationFailed apiValidationFailed = new ApiValidationFailed(th);
        DispatchLambda dispatchLambda = new DispatchLambda(new Invalid(apiValidationFailed), 26);
        SemanticsPropertyKey[] semanticsPropertyKeyArr = SavedPaymentViewModel.appKillSavedKeys;
        SavedPaymentViewModel repository = this.repository;
        repository.getClass();
        repository.updateChannelState(cacheKey, cacheTag, new CallbackAdapter(19, dispatchLambda));

        return Unit.INSTANCE;
    }
}

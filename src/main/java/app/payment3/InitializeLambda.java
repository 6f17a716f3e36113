/*
 * Coroutine body, bound to a PaymentFormViewModel, that asks the view model to refresh its
 * earnings data with the flag true and logs any error from that call rather than propagating it.
 * invoke builds a fresh instance through create and at once runs invokeSuspend with Unit, so each
 * call does the work before returning Unit.
 */
package app.payment3;

import app.model.Profile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class InitializeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentFormViewModel $this_initialize;

    public InitializeLambda(PaymentFormViewModel paymentFormViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_initialize = paymentFormViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitializeLambda(this.$this_initialize, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a Profile or null, else the cast throws ClassCastException;
        // create binds the new instance only to the view model and the given continuation.
        InitializeLambda lambda = (InitializeLambda) create((Profile) obj, (Continuation) continuation);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result holds a failure, before any refresh is tried.
        ResultKt.throwOnFailure(obj);
        PaymentFormViewModel paymentFormViewModel = this.$this_initialize;
        Throwable failure = null;
        try {
            paymentFormViewModel.refreshCdpEarnings(true);
        } catch (Throwable e) {
            failure = e;
        }
        // A failed refresh is only logged
        Timber.Tree tree = Timber.Forest;
        if (failure != null) {
            tree.e(failure);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine block that sets the view model's cdpEnabledState to true, whatever error it is handed.
 * Each invoke builds a fresh instance through create and runs it at once with Unit as the resumed
 * result.
 */
package app.cdp.wallet;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearLoadingFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final CdpWalletViewModel viewModel;

    public ClearLoadingFlagSuspendLambda(CdpWalletViewModel viewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * The incoming value is dropped, so the outcome never depends on which error arrived.
     */
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new ClearLoadingFlagSuspendLambda(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2)
    {
        // The first argument is cast to Throwable: null passes the cast, and any other type throws
        // before the block runs.
        return ((ClearLoadingFlagSuspendLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        viewModel.cdpEnabledState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

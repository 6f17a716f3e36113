package app.cdp.wallet;

import core.Unit;

import continuation.Continuation2;

import coroutines.SuspendLambda;

import functions.Callback;

import app.payment4.PaymentScreensKt;

import suspension.CoroutineSingletons;

/**
 * Two-argument callback whose first argument must be a Throwable. That argument is otherwise
 * unused.
 */
public final class ClearLoadingFlagSuspendLambda extends SuspendLambda implements Callback
{
    public final CdpWalletViewModel viewModel;

    public ClearLoadingFlagSuspendLambda(CdpWalletViewModel viewModel, Continuation2 continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation)
    {
        return new ClearLoadingFlagSuspendLambda(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2)
    {
        return ((ClearLoadingFlagSuspendLambda) create((Throwable) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The flag is set to true whatever error was passed in. The write comes after
        // rethrowFailure has seen the resume result.
        viewModel.cdpEnabledState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

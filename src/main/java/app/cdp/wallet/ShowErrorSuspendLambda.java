/*
 * Coroutine block that turns a failure into the state shown for the CDP balance. Each invoke
 * builds a fresh instance through create and runs it straight away with Unit as the resumed
 * result.
 */
package app.cdp.wallet;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.payment.ui.ErrorState;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Function2 that publishes the Throwable it receives as an ErrorState on cdpBalanceState.
 */
public final class ShowErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Set only by create. It is held as Object and cast back to Throwable when the block runs.
     */
    public Object error;

    public final CdpWalletViewModel viewModel;

    public ShowErrorSuspendLambda(CdpWalletViewModel viewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation)
    {
        ShowErrorSuspendLambda showErrorSuspendLambda = new ShowErrorSuspendLambda(viewModel, continuation);
        showErrorSuspendLambda.error = obj;
        return showErrorSuspendLambda;
    }

    public final Object invoke(Object obj, Object obj2)
    {
        // A non-Throwable first argument fails this cast before any state changes, while null
        // passes the cast.
        return ((ShowErrorSuspendLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) error;
        viewModel.cdpBalanceState.setValue(new ErrorState(th));
        return Unit.INSTANCE;
    }
}

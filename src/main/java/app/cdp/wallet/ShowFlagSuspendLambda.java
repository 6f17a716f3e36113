/*
 * Coroutine block that, given a Boolean, may move the CDP balance state to loading. Each invoke
 * creates a fresh instance holding the flag and runs it at once with Unit as the resumed result.
 */
package app.cdp.wallet;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.payment.ui.LoadingState;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Function2 taking a Boolean. True moves cdpBalanceState to LoadingState, and false leaves the
 * balance state untouched.
 */
public final class ShowFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Unboxed copy of the argument, set in create. Each run gets its own instance, so separate
     * runs never share this flag.
     */
    public boolean enabled;

    public final CdpWalletViewModel viewModel;

    public ShowFlagSuspendLambda(CdpWalletViewModel viewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation)
    {
        ShowFlagSuspendLambda showFlagSuspendLambda = new ShowFlagSuspendLambda(viewModel, continuation);
        showFlagSuspendLambda.enabled = (Boolean) obj;
        return showFlagSuspendLambda;
    }

    public final Object invoke(Object obj, Object obj2)
    {
        // A null argument throws at booleanValue and a non-Boolean argument throws at the cast,
        // both before the block starts.
        return ((ShowFlagSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        if (enabled) {
            viewModel.cdpBalanceState.setValue(LoadingState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Continuation that lets CdpWalletViewModel.awaitAuthResult be re-entered. It keeps the view
 * model, the last resumed value and a label word, and calls awaitAuthResult with itself.
 */
package app.cdp.wallet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DashboardContinuation extends ContinuationImpl
{
    public int labelBits;

    public final CdpWalletViewModel viewModel;

    public Object result;

    public DashboardContinuation(CdpWalletViewModel viewModel, Continuation continuation)
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // Stored on this object because the call below passes only the view model and this
        // continuation, not the value.
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return CdpWalletViewModel.awaitAuthResult(viewModel, this);
    }
}

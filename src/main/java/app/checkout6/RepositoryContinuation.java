/*
 * Continuation for SavedPaymentViewModel.resolveChannelItem. When resumed, it saves the resume
 * value in result and calls that method again with itself as the continuation.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public String cacheKey, label, name;
    public Object arg1;
    public Object arg2, arg3, arg4, result;
    public int resultFlags;
    public final SavedPaymentViewModel outer;
    public boolean flagA, flagB, flagC, flagD;
    public int counterA;
    public int counterB;
    public int counterC,counterD, counterE;
    public SavedPaymentViewModel viewModel;

    public RepositoryContinuation(SavedPaymentViewModel savedPaymentViewModel, Continuation continuation) {
        super(continuation);
        this.outer = savedPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags before re-entry. The other six arguments to
        // resolveChannelItem are passed as null or false.
        this.resultFlags |= 0x80000000;
        return this.outer.resolveChannelItem(null, null, null, false, null, false, this);
    }
}

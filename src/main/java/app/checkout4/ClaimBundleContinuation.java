/*
 * Holds the suspended state of CheckoutViewModel.claimBundle: the bundle, token and view model
 * fields keep values alive across a suspension, and resuming hands control back into claimBundle.
 */
package app.checkout4;

import app.model.ProductBundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimBundleContinuation extends ContinuationImpl {
    public final CheckoutViewModel owner;

    public Object result;

    public int label;

    public ProductBundle request;

    public String token;

    public CheckoutViewModel model;

    public ClaimBundleContinuation(final CheckoutViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.claimBundle(null, null, this);
    }
}

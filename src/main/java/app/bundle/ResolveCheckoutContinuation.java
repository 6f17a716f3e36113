/*
 * Continuation frame for ProductBundleViewModel.resolveRecipient. L$0 and L$1 keep the view model
 * and a Recipient across a suspension, and label is the resume point.
 */
package app.bundle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import recipient.input.Recipient;

public final class ResolveCheckoutContinuation extends ContinuationImpl {
  public ProductBundleViewModel L$0;

  public Recipient L$1;

  public int label;

  public Object result;

  public final ProductBundleViewModel this$0;

  public ResolveCheckoutContinuation(ProductBundleViewModel $receiver, Continuation $completion) {
    super($completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters resolveRecipient with this frame and the stored
    // result.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolveRecipient(null, this);
  }
}

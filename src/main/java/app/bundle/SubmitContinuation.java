/*
 * Continuation frame for ProductBundleViewModel.validateBundleQuantity. L$0, L$1 and L$2 keep a
 * view model, a bundle and a boxed Integer across a suspension, and state marks where to resume.
 */
package app.bundle;

import app.model.ProductBundle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
  public ProductBundleViewModel L$0;

  public ProductBundle L$1;

  public Integer L$2;

  public int state;

  public Object result;

  public final ProductBundleViewModel owner;

  public SubmitContinuation(ProductBundleViewModel $receiver, Continuation $completion) {
    super($completion);
    this.owner = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of state before validateBundleQuantity is re-entered with this frame.
    this.state |= Integer.MIN_VALUE;
    return this.owner.validateBundleQuantity(null, null, this);
  }
}

/*
 * Continuation frame for ProductBundleViewModel.emitCheckoutEvent. L$0 and L$1 keep a view model
 * and a product bundle across a suspension, and state holds the resume point.
 */
package app.bundle;

import app.model.ProductBundle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCartContinuation extends ContinuationImpl {
  public ProductBundleViewModel L$0;

  public ProductBundle L$1;

  public int state;

  public Object result;

  public final ProductBundleViewModel owner;

  public LoadCartContinuation(ProductBundleViewModel $receiver, Continuation $completion) {
    super($completion);
    this.owner = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of state, then re-enters emitCheckoutEvent with this frame and the stored
    // result.
    this.state |= Integer.MIN_VALUE;
    return ProductBundleViewModel.emitCheckoutEvent(owner, this);
  }
}

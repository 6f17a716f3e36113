/*
 * Continuation frame for ProductBundleViewModel.refreshFee. L$0, L$1 and I$0 keep a view model, a
 * bundle and an int across a suspension, and label marks where to resume.
 */
package app.bundle;

import app.model.ProductBundle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadOrderContinuation extends ContinuationImpl {
  public ProductBundleViewModel L$0;

  public ProductBundle L$1;

  public int I$0;

  public int label;

  public Object result;

  public final ProductBundleViewModel owner;

  public LoadOrderContinuation(ProductBundleViewModel $receiver, Continuation $completion) {
    super($completion);
    this.owner = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label before refreshFee is called again with this frame.
    this.label |= Integer.MIN_VALUE;
    return ProductBundleViewModel.refreshFee(owner, this);
  }
}

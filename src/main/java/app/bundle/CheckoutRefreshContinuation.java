/*
 * Continuation frame for ProductBundleViewModel.sendCdpCardEvent. L$0 to L$2 and Z$0 keep that
 * call's view model, bundle, shipping option and flag across a suspension, and state holds the
 * resume point.
 */
package app.bundle;

import app.checkout12.ShippingOption;

import app.model.ProductBundle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutRefreshContinuation extends ContinuationImpl {
  public ProductBundleViewModel L$0;

  public ProductBundle L$1;

  public ShippingOption L$2;

  public boolean Z$0;

  public int state;

  public Object result;

  public final ProductBundleViewModel owner;

  public CheckoutRefreshContinuation(ProductBundleViewModel $receiver, Continuation $completion) {
    super($completion);
    this.owner = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of state, then re-enters sendCdpCardEvent with this frame, so the call can
    // continue from the saved fields and the stored result.
    this.state |= Integer.MIN_VALUE;
    return ProductBundleViewModel.sendCdpCardEvent(owner, null, null, false, this);
  }
}

/*
 * Continuation frame for ProductBundleViewModel.prefillRecipient. L$0 to L$4 keep the field state
 * helper, a Country2, a ValidationInputType and two strings across a suspension, and label is the
 * resume point.
 */
package app.bundle;

import com.seltavan.domain.model.ValidationInputType;

import app.model.Country2;

import app.recipient.RecipientIdentifierFieldStateHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateInputContinuation extends ContinuationImpl {
  public RecipientIdentifierFieldStateHelper L$0;

  public Country2 L$1;

  public ValidationInputType L$2;

  public String L$3;

  public String L$4;

  public int label;

  public Object result;

  public final ProductBundleViewModel viewModel;

  public ValidateInputContinuation(ProductBundleViewModel $receiver, Continuation $completion) {
    super($completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then passes this frame back into prefillRecipient together with
    // the stored result.
    this.label |= Integer.MIN_VALUE;
    return ProductBundleViewModel.prefillRecipient(viewModel, null, null, this);
  }
}

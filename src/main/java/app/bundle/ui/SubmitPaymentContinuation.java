/*
 * Resume state for ProductBundleViewModel.submitSelectedBundle. On resumption invokeSuspend
 * records the incoming value, sets the label flag and calls submitSelectedBundle again with null,
 * null, false and itself.
 */
package app.bundle.ui;

import app.model.ProductBundle;

import app.checkout12.BundleSelection;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitPaymentContinuation extends ContinuationImpl {
   public boolean submitFlag;
   public ProductBundle bundle;
   public BundleSelection selection;
   public ProductBundleViewModel savedViewModel;
   public Object result;
   public int label;
   public final ProductBundleViewModel viewModel;

   public SubmitPaymentContinuation(ProductBundleViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-entry goes through the viewModel fixed at construction, not through savedViewModel.
      return this.viewModel.submitSelectedBundle(null, null, false, this);
   }
}

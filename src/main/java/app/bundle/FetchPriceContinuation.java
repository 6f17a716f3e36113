/*
 * Continuation frame for RecommendationRepository.fetch, storing the resume label and the last
 * resumed result.
 */
package app.bundle;

import app.checkout12.RecommendationRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPriceContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  /**
   * Holds the repository instance, not a view model, on which fetch is re-entered.
   */
  public final RecommendationRepository viewModel;

  public FetchPriceContinuation(RecommendationRepository $receiver, Continuation $completion) {
    super($completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then hands this frame back to fetch together with the stored
    // result.
    this.label |= Integer.MIN_VALUE;
    return viewModel.fetch(null, this);
  }
}

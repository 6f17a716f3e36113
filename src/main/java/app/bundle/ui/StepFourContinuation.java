/*
 * Resume state for RecommendationRepository.loadRecommendations. On resumption invokeSuspend keeps
 * the incoming value, sets the label flag and calls loadRecommendations again with null and
 * itself.
 */
package app.bundle.ui;

import app.checkout12.RecommendationRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFourContinuation extends ContinuationImpl {
   /**
    * Holds the last value this continuation was resumed with, stored before the repository is
    * re-entered.
    */
   public Object result;
   public int label;
   public final RecommendationRepository repository;

   public StepFourContinuation(RecommendationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadRecommendations(null, this);
   }
}

/*
 * Suspension state for RecommendationRepository.getRecommendations rather than for the view model:
 * resuming stores the outcome and calls getRecommendations on owner again with a null first
 * argument and itself.
 */
package app.bundle2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRecommendationsContinuation extends ContinuationImpl {

    public final app.checkout12.RecommendationRepository owner;
    /**
     * Only result and resultState are kept, so no locals survive the suspension here.
     */
    public java.lang.Object result;
    public int resultState;

    public LoadRecommendationsContinuation(app.checkout12.RecommendationRepository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.result = outcome;
        // marks a resumed call for the state machine
        this.resultState |= java.lang.Integer.MIN_VALUE;
        return this.owner.getRecommendations(null, this);
    }
}

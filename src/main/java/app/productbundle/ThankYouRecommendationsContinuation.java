/*
 * Resumes a suspended RecommendationRepository.loadRecommendations call: the resumed value goes
 * into result, and that method runs again with this object as its continuation.
 */
package app.productbundle;

import app.checkout12.RecommendationRepository;

public final class ThankYouRecommendationsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RecommendationRepository recommendationRepository;

    public ThankYouRecommendationsContinuation(RecommendationRepository recommendationRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.recommendationRepository = recommendationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With a null argument, only result and label (top bit now set) carry the earlier call's
        // state into this re-entered one.
        return this.recommendationRepository.loadRecommendations(null, this);
    }
}

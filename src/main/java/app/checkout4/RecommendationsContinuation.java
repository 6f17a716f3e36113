/*
 * Holds the suspended state of RecommendationsLoader.fetchRecommendations. Resuming stores the
 * value, sets label's sign bit and re-enters that method with a null first argument and this
 * continuation.
 */
package app.checkout4;

import app.recommendations.RecommendationsLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecommendationsContinuation extends ContinuationImpl {
    public final RecommendationsLoader owner;

    public Object result;

    public int label;

    public RecommendationsContinuation(RecommendationsLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return owner.fetchRecommendations(null, this);
    }
}

/*
 * Holds the resume point of RecommendationRepository.fetch. invokeSuspend saves the resumed value,
 * sets the sign bit of label and calls fetch again with a null first argument and this object as
 * its continuation.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation of RecommendationRepository.fetch.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public final RecommendationRepository repository;
    public Object result;
    public int label;

    public RepositoryContinuation(RecommendationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.fetch(null, this);
    }
}

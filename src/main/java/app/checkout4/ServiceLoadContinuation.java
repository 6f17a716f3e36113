/*
 * Continuation state that stores the resumed result and re-enters RecommendationRepository.j with
 * a null first argument and itself.
 */
package app.checkout4;

import app.checkout12.RecommendationRepository;

public final class ServiceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final RecommendationRepository repository;

	public ServiceLoadContinuation(final RecommendationRepository service, final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.repository = service;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE sets just the sign bit; for example, label 1 becomes
		// -2147483647 and its low bits stay the same.
		this.label |= Integer.MIN_VALUE;
		return this.repository.j(null, this);
	}
}

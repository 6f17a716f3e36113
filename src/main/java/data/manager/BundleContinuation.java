/*
 * Continuation for ProductSearchRepository.getAuthStatus: invokeSuspend records the resumed
 * result, sets the sign bit of label to mark a resume, and calls getAuthStatus again with itself.
 */
package data.manager;

public final class BundleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProductSearchRepository this$0;
    public int label;
    public Object result;

    public BundleContinuation(ProductSearchRepository productSearchRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = productSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAuthStatus(this);
    }
}

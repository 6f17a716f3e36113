/*
 * Continuation for ProductSearchRepository.initSearcher: invokeSuspend saves the resumed value in
 * result, sets the sign bit of label to flag a resume, and calls initSearcher again with itself as
 * the only argument.
 */
package data.manager;

public final class CountryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$1;
    public ProductSearchRepository L$0;
    public int label;
    public final ProductSearchRepository this$0;
    public Object result;

    public CountryContinuation(ProductSearchRepository productSearchRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = productSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initSearcher(this);
    }
}

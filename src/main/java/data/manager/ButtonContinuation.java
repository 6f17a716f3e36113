/*
 * Continuation for ProductSearchRepository.searchProducts: invokeSuspend keeps the resumed value
 * in result, sets the sign bit of resultFlags to mark a resume, and calls searchProducts with two
 * null arguments and itself.
 */
package data.manager;

import app.checkout.InputSource;

public final class ButtonContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$1;
    public ProductSearchRepository L$0;
    public InputSource L$2;
    public String L$3;
    public String product;
    public int resultFlags;
    public final ProductSearchRepository this$0;
    public Object result;

    public ButtonContinuation(ProductSearchRepository productSearchRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = productSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.searchProducts(null, null, this);
    }
}

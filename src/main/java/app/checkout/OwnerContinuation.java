/*
 * Coroutine continuation that resumes ProductPriceLoader.loadSortedProducts. invokeSuspend stores
 * the incoming result and sets the sign bit of label, so 1 becomes -2147483647. It then calls
 * loadSortedProducts again with null and this object.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public Object result;
   public final ProductPriceLoader this$0;
   public ProductPriceLoader owner;
   public int label;

   public OwnerContinuation(ProductPriceLoader loader, Continuation completion) {
      super(completion);
      this.this$0 = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadSortedProducts(null, this);
   }
}

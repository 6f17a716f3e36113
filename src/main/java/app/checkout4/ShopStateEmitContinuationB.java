/*
 * Second suspended state kept for ShopStateCollector.emit, holding just the resumed value and the
 * label.
 */
package app.checkout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShopStateEmitContinuationB extends ContinuationImpl {
    public final ShopStateCollector owner;

    public Object result;

    public int label;

    public ShopStateEmitContinuationB(final ShopStateCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

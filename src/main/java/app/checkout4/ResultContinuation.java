/*
 * Holds the suspended state of ShopStateCollector.emit; each resumption saves the resume value,
 * flags the label and calls emit again with this same continuation object.
 */
package app.checkout4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    /**
     * Last value passed to invokeSuspend.
     */
    public Object result;
    public int label;
    public final ShopStateCollector owner;

    public ResultContinuation(ShopStateCollector shopStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = shopStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

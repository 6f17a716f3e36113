/*
 * Resume object for TextFieldCollector.collect: it records the resumed value and re-enters collect
 * with itself.
 */
package app.helpcontact;

import app.textfield.TextFieldCollector;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TextFieldCollector collector;

    public CollectContinuation(TextFieldCollector textFieldCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = textFieldCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering lets collect tell a resumption with this object
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}

package app.helpcontact;

import app.textfield.TextFieldCollector;

public final class CollectContinuation extends qs.c_2 {
    public Object result;
    public int label;
    public final TextFieldCollector collector;

    public CollectContinuation(TextFieldCollector textFieldCollector, os.g_2 continuation) {
        super(continuation);
        this.collector = textFieldCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so collect continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}

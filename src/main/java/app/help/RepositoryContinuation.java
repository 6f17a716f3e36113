/*
 * Keeps the resume value and state label for ProfileLoader.load. On resume it stores the value in
 * result, sets the top bit of label and calls load again with this same object. The bitwise or
 * keeps the lower bits, so label 1 becomes 0x80000001, which is -2147483647.
 */
package app.help;

import profile.ProfileLoader;
import kotlin.coroutines.Continuation;
import suspending.ContinuationImpl;

public final class RepositoryContinuation
    extends ContinuationImpl {

    public Object result;
    public int label;
    public final ProfileLoader this$0;

    public RepositoryContinuation(
        ProfileLoader profileLoader,
        Continuation continuation2
    ) {
        super(continuation2);
        this.this$0 = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}

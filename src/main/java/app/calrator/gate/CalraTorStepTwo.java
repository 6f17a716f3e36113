package app.calrator.gate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for CalraTorLoader.loadSelectedCountry. On resume it re-enters that method with
 * itself as the continuation.
 */
public final class CalraTorStepTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalraTorLoader $super;

    public CalraTorStepTwo(CalraTorLoader $super, Continuation $completion) {
        super($completion);
        this.$super = $super;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.$super.loadSelectedCountry(this);
    }

}

package app.calrator.gate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for CalraTorLoader.loadProductProof. The first argument is null on resume, so
 * anything needed after suspending must be kept in stateA or stateB.
 */
public final class CalraTorStepThree extends ContinuationImpl {
    public Object stateA;
    public Object stateB;
    public Object result;
    public int label;
    public final CalraTorLoader $super;

    public CalraTorStepThree(CalraTorLoader $super, Continuation $completion) {
        super($completion);
        this.$super = $super;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.$super.loadProductProof(null, this);
    }

}

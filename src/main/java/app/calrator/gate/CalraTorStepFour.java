package app.calrator.gate;

import actions.ActionHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for CalraTorLoader.runGuarded. All three arguments are null on resume, so the
 * handlers needed after suspending must be kept in stateA to stateC.
 */
public final class CalraTorStepFour extends ContinuationImpl {
    public ActionHandler stateA;
    public ActionHandler stateB;
    public ActionHandler stateC;
    public Object result;
    public int label;
    public final CalraTorLoader $super;

    public CalraTorStepFour(CalraTorLoader $super, Continuation $completion) {
        super($completion);
        this.$super = $super;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.$super.runGuarded(null, null, null, this);
    }

}

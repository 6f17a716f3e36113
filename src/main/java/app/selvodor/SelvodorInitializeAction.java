/*
 * Suspend lambda taking one argument that runs a single initialization step for a manager, using
 * its attempt number. It calls k2 with the attempt and the manager's context, and keeps either
 * Unit or whatever Z returns for a thrown error. It logs any throwable that l_2.a reports for that
 * outcome, then returns the outcome instead of throwing.
 */
package app.selvodor;

import ks.l_2;
import kotlin.Unit;


public final class SelvodorInitializeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SelvodorManagerImpl manager;
    public final int attempt;

    public SelvodorInitializeAction(SelvodorManagerImpl manager, int attempt, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.manager = manager;
        this.attempt = attempt;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new SelvodorInitializeAction(this.manager, this.attempt, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call runs the body on a fresh copy from create.
        return ((SelvodorInitializeAction) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        SelvodorManagerImpl manager = this.manager;
        int attempt = this.attempt;
        Object outcome;
        try {
            // Catching Throwable here means no error from k2 leaves this method as an exception;
            // it is visible only in the returned outcome and the log.
            ay.f_2.k2(attempt, manager.context);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = zj.f_2.Z(e);
        }
        // The normal-path Unit also passes through l_2.a. Only a non-null result is logged, at
        // error level, under the fixed initialize tag.
        Throwable failure = l_2.a(outcome);
        if (failure != null) {
            ey.c_2.a.tag("Selvodor-initialize").e(failure);
        }
        return outcome;
    }
}

package app.navigation2;

import app.payment4.PaymentScreensKt;
import ks.Unit;
import os.Continuation;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import r4.NavController;
import xs.Function1;

/**
 * Suspend lambda of arity one that returns a field of the controller it holds.
 */
public final class NavControllerSuspendLambda extends SuspendLambda implements Function1 {
    public final NavController navController;

    public NavControllerSuspendLambda(NavController navController, Continuation continuation) {
        super(1, continuation);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new NavControllerSuspendLambda(this.navController, continuation);
    }

    public final Object invoke(Object obj) {
        return ((NavControllerSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons directReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        return this.navController.i;
    }
}

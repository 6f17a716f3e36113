/*
 * Single-argument suspend lambda that, when invoked with a continuation, returns the
 * NavController's current visible entries without suspending. create binds the captured controller
 * to a new instance on each call, and invoke runs that instance immediately with Unit as the
 * resume value. Each invocation therefore calls getVisibleEntries again instead of reusing an
 * earlier result.
 */
package app.navigation2;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

public final class NavControllerSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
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
        return this.navController.getVisibleEntries();
    }
}

/*
 * Suspend handler that takes a Pair of booleans and updates a DashboardViewModel from it. The
 * first flag is written to userLoggedIn, and isPromptVisible is set to true only when the first
 * flag is true and the second is false. create stores the pair on a new instance and invokeSuspend
 * reads it back, so the pair must arrive through create or invoke.
 */
package app.navigation2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class GemsVisibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object visibilityPair;
    public final DashboardViewModel viewModel;

    public GemsVisibilityLambda(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GemsVisibilityLambda gemsVisibilityLambda = new GemsVisibilityLambda(this.viewModel, continuation);
        gemsVisibilityLambda.visibilityPair = obj;
        return gemsVisibilityLambda;
    }

    public final Object invoke(Object obj, Object continuation) {
        GemsVisibilityLambda gemsVisibilityLambda = (GemsVisibilityLambda) create((Pair) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        gemsVisibilityLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons directReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        Pair pair = (Pair) this.visibilityPair;
        // Both components must be non-null Booleans. A null component throws NullPointerException
        // when unboxed, and a non-Pair input fails the cast above.
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        boolean booleanValue2 = ((Boolean) pair.getSecond()).booleanValue();
        // userLoggedIn is written before the prompt state, so it already holds the new value when
        // the prompt update happens.
        this.viewModel.userLoggedIn = booleanValue;
        // Example: (true, false) shows the prompt, while (true, true), (false, false) and (false,
        // true) all hide it.
        this.viewModel.isPromptVisible.setValue(Boolean.valueOf(booleanValue && !booleanValue2));
        return Unit.INSTANCE;
    }
}

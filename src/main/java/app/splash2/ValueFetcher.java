/*
 * Supplier coroutine that returns the NavController's current back-stack flow, which
 * SplashLauncher passes to collectInScope with SplashEntryFinder.
 */
package app.splash2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

/**
 * Source supplier for collectInScope. It returns the controller's back stack without suspending, the
 * counterpart of LoadSourceFlowCoroutine for a NavController source.
 */
public final class ValueFetcher extends SuspendLambda implements Function1<Object, Object> {
    public final NavController source;

    public ValueFetcher(NavController source, Continuation continuation) {
        super(1, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call creates a new instance that keeps the same controller, so the template can run
        // any number of times.
        return new ValueFetcher(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ValueFetcher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        // getCurrentBackStack is the navigation library's StateFlow of entry lists, so the result
        // follows the controller rather than a fixed list.
        return this.source.getCurrentBackStack();
    }
}

/*
 * Coroutine body that takes a CoroutineScope. It pairs a ValueFetcher over the NavController with
 * a SplashEntryFinder holding onMissing, then passes both to collectInScope with the scope. It
 * mirrors CollectorLauncher, but for navigation back-stack lists.
 */
package app.splash2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

import com.seltavan.common.CoroutineUtilsKt;

public final class SplashLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back, so it must be a
     * scope.
     */
    public Object items;
    public final Function0 onMissing;
    public final NavController source;

    public SplashLauncher(NavController source, Function0 onMissing, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.onMissing = onMissing;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplashLauncher splashLauncher = new SplashLauncher(this.source, this.onMissing, continuation);
        splashLauncher.items = obj;
        return splashLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation. Each call runs a new instance
        // built by create with the same source and onMissing.
        return ((SplashLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        CoroutineScope scope = (CoroutineScope) this.items;
        ValueFetcher valueFetcher = new ValueFetcher(this.source, null);
        SplashEntryFinder splashEntryFinder = new SplashEntryFinder(this.onMissing, null);
        // Returns Unit right after this call, without suspending itself.
        CoroutineUtilsKt.collectInScope(valueFetcher, scope, splashEntryFinder);
        return Unit.INSTANCE;
    }
}

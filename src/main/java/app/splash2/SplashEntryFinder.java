/*
 * Per-emission handler that scans a list of NavBackStackEntry objects for an entry whose
 * destination route matches "splash". SplashLauncher pairs it with ValueFetcher.
 */
package app.splash2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavBackStackEntry;

import tp.d_2;

/**
 * Handler for each emitted List. It calls onMissing once per emission in which no item passes the
 * check of the entry's route against "splash", so an empty list also calls it.
 */
public final class SplashEntryFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the emitted list; invokeSuspend reads it as a List of NavBackStackEntry.
     */
    public Object items;
    public final Function0 onMissing;

    public SplashEntryFinder(Function0 onMissing, Continuation continuation) {
        super(2, continuation);
        this.onMissing = onMissing;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplashEntryFinder splashEntryFinder = new SplashEntryFinder(this.onMissing, continuation);
        splashEntryFinder.items = obj;
        return splashEntryFinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission runs on a fresh instance, so items never carries over between emissions.
        return ((SplashEntryFinder) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        Object entry = null;
        // Every element must be a NavBackStackEntry, or the cast inside the loop throws
        // ClassCastException.
        Iterator iterator = ((Iterable) (List) this.items).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (d_2.a0(((NavBackStackEntry) next).getDestination().getRoute(), "splash")) {
                entry = next;
                // The scan stops at the first match; entries after it are not examined.
                break;
            }
        }
        // Example: routes [home, splash] leave entry set and skip onMissing; routes [home] leave
        // it null and call onMissing.
        if (((NavBackStackEntry) entry) == null) {
            this.onMissing.invoke();
        }
        return Unit.INSTANCE;
    }
}

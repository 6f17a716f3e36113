/*
 * Coroutine block that readies the about screen and then opens it on demand. When started with a
 * CoroutineScope, it first calls prepare on the shared router with the fragment manager and screen
 * id. It then collects the source flow in that scope through PassthroughSuspendOne. Each emission
 * runs an OpenAboutUs built with the same manager and id, which opens the screen through
 * ScreenRouter.open with ContentRequest.AboutUs.
 */
package app.help;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.fragment.app.FragmentManager;

import app.orderflow.ComposableContentHolder;
import com.seltavan.common.CoroutineUtilsKt;
import theme.ScreenRouter;

public final class ShowAboutAndRoute extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager fragmentManager;
    public final String screenId;
    public final kotlinx.coroutines.flow.Flow source;
    /**
     * Scope given to create. invokeSuspend casts it for the collection.
     */
    public Object value;

    public ShowAboutAndRoute(FragmentManager fragmentManager, String string, kotlinx.coroutines.flow.Flow flow, Continuation continuation) {
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.screenId = string;
        this.source = flow;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ShowAboutAndRoute showAboutAndRoute;
        showAboutAndRoute = new ShowAboutAndRoute(this.fragmentManager, this.screenId, this.source, continuation);
        // This binds the copy to the scope, so the collection below runs there.
        showAboutAndRoute.value = object;
        return showAboutAndRoute;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ShowAboutAndRoute showAboutAndRoute = (ShowAboutAndRoute)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        showAboutAndRoute.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.value;
        ScreenRouter screenRouter = ComposableContentHolder.router;
        FragmentManager fragmentManager = this.fragmentManager;
        String string = this.screenId;
        // prepare runs once, before collection starts, so it is already done when the first
        // emission opens the screen.
        screenRouter.prepare(fragmentManager, string);
        // The same manager and id reach both prepare and OpenAboutUs, so the screen that opens
        // matches the one prepared.
        CoroutineUtilsKt.collectInScope(new PassthroughSuspendOne(this.source, null), coroutineScope, new OpenAboutUs(fragmentManager, string, null));
        return Unit.INSTANCE;
    }
}

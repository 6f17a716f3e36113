/*
 * Handler run for each Unit event: it opens the about screen by passing the fragment manager, the
 * screen id and ContentRequest.AboutUs to ScreenRouter.open. ShowAboutAndRoute creates it as the
 * per-emission action, after it has called prepare on the router with the same manager and id.
 */
package app.help;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.fragment.app.FragmentManager;

import app.orderflow.ComposableContentHolder;
import app.model.ContentRequest;
import theme.ScreenRouter;

public final class OpenAboutUs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager fragmentManager;
    /**
     * Identifier passed unchanged to ScreenRouter.open. It is the same value ShowAboutAndRoute
     * passes to prepare.
     */
    public final String screenId;

    public OpenAboutUs(FragmentManager fragmentManager, String string, Continuation continuation) {
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.screenId = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The incoming event value is dropped, because the screen to open is fixed at
        // construction.
        return new OpenAboutUs(this.fragmentManager, this.screenId, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to Unit, so passing any other non-null value fails with
        // ClassCastException.
        OpenAboutUs openAboutUs = (OpenAboutUs)this.create((Unit)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        openAboutUs.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        ScreenRouter screenRouter = ComposableContentHolder.router;
        ContentRequest request = ContentRequest.AboutUs;
        // The router is called with a fixed request, so every event opens the same about screen.
        ScreenRouter.open(this.fragmentManager, this.screenId, request);
        return Unit.INSTANCE;
    }
}

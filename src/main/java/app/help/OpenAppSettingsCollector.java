/*
 * Coroutine block that, once started with a CoroutineScope, collects the source flow in that scope
 * and runs an OpenAppSettings handler for each emission. That handler opens the notification or
 * app-details settings for the given HostActivity. The scope arrives through create and is stored
 * in value. invokeSuspend then reads it and passes it both to collectInScope and to the handler.
 */
package app.help;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.seltavan.common.CoroutineUtilsKt;

import host.HostActivity;

public final class OpenAppSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.flow.Flow source;
    public final HostActivity context;
    /**
     * Scope given to create. It must be set before invokeSuspend casts it.
     */
    public Object value;

    public OpenAppSettingsCollector(kotlinx.coroutines.flow.Flow flow, HostActivity context, Continuation continuation) {
        super(2, continuation);
        this.source = flow;
        this.context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        OpenAppSettingsCollector openAppSettingsCollector;
        openAppSettingsCollector = new OpenAppSettingsCollector(this.source, this.context, continuation);
        // Binds the new copy to the scope it will collect in.
        openAppSettingsCollector.value = object;
        return openAppSettingsCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        OpenAppSettingsCollector openAppSettingsCollector = (OpenAppSettingsCollector)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        openAppSettingsCollector.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.value;
        // The flow is handed to collectInScope wrapped in ShareFlowLambda. The same scope is given
        // to OpenAppSettings, so its work belongs to this collection's scope.
        CoroutineUtilsKt.collectInScope(new ShareFlowLambda(this.source, null), coroutineScope, new OpenAppSettings(coroutineScope, this.context, null));
        return Unit.INSTANCE;
    }
}

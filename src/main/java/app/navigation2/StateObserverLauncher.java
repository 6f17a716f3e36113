/*
 * Connects a NavController to the dashboard's back-stack flags. When invoked with a coroutine
 * scope, it starts collection in that scope. NavControllerSuspendLambda produces values from the
 * controller, and each one goes to a new ListStateCollector, which updates hasSingleListItem and
 * isWebLink. create copies the controller and view model into a fresh instance for each call.
 * invoke discards invokeSuspend's result and returns Unit.
 */
package app.navigation2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateObserverLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The controller whose values are observed; it is passed unchanged into
     * NavControllerSuspendLambda.
     */
    public final androidx.navigation.NavController source;
    public final DashboardViewModel viewModel;

    public StateObserverLauncher(androidx.navigation.NavController navController, DashboardViewModel dashboardViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.source = navController;
        this.viewModel = dashboardViewModel;
    }

    @Override
    @Nullable
    public Object invoke(Object scope, Object continuation2) {
        StateObserverLauncher create = (StateObserverLauncher) create(scope, (Continuation) continuation2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    @NotNull
    public Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        StateObserverLauncher copy = new StateObserverLauncher(source, viewModel, completion);
        // The scope arrives as the create value, and invokeSuspend casts it to kotlinx.coroutines.CoroutineScope.
        copy.scope = value;
        return copy;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Collection is started in the scope passed in, so it runs for as long as that scope stays
        // active.
        CoroutineUtilsKt.collectInScope(new NavControllerSuspendLambda(source, null), scope, new ListStateCollector(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Turns one emitted navigation back-stack list into two dashboard flags. The list's first
 * NavBackStackEntry supplies a destination, and that destination's parent route is compared with
 * the wallet flow route. hasSingleListItem records whether the list has exactly one entry, and
 * isWebLink records the route match. create stores the emitted list in collectedValue, and
 * invokeSuspend reads it back; StateObserverLauncher supplies the lists.
 */
package app.navigation2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavBackStackEntry;
import app.payment4.PaymentScreensKt;
import tp.AbstractUntypedDecoder;
import collections.ListOps;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list passed to create; it is read once by invokeSuspend.
     */
    public Object collectedValue;
    public final DashboardViewModel viewModel;

    public ListStateCollector(DashboardViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public Object invoke(Object list, Object continuation) {
        ListStateCollector create = (ListStateCollector) create(list, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    @NotNull
    public Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        ListStateCollector copy = new ListStateCollector(viewModel, completion);
        copy.collectedValue = value;
        return copy;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        List list = (List) this.collectedValue;
        androidx.navigation.NavDestination destination = ((NavBackStackEntry) ListOps.first(list)).getDestination();
        // A list of one entry gives true; a list of two gives false.
        boolean isSingle = list.size() == 1;
        androidx.navigation.NavDestination parent = destination.getParent();
        // A destination with no parent, or a parent with no route, fails these checks before
        // either flow is written.
        AbstractUntypedDecoder.checkNotNullNoMessage(parent);
        String route = parent.getRoute();
        AbstractUntypedDecoder.checkNotNullNoMessage(route);
        // Passing false means case is not ignored, so only an exact match with the wallet flow
        // route gives true.
        boolean isWalletRoute = kotlin.text.StringsKt.equals(route, WalletRoute.WALLET_FLOW.route, false);
        DashboardViewModel viewModel = this.viewModel;
        // Both flows are written one after the other, so a collector may briefly see the new
        // hasSingleListItem with the old isWebLink.
        viewModel.hasSingleListItem.setValue(isSingle);
        viewModel.isWebLink.setValue(isWalletRoute);
        return kotlin.Unit.INSTANCE;
    }
}

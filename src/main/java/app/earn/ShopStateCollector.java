/*
 * One-argument coroutine body that builds a flow from the gems balance cache held by
 * CdpViewModel's repository. invoke creates a fresh instance for the given continuation and
 * returns whatever invokeSuspend returns, here the wrapped flow.
 */
package app.earn;

import app.repository.GemsRepository;
import checkout4.ResultTransform;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import tv.o0_2;
import tv.u_2;

public final class ShopStateCollector extends SuspendLambda implements Function1<Object, Object> {
    public final CdpViewModel viewModelState;

    public ShopStateCollector(CdpViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModelState = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShopStateCollector(this.viewModelState, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShopStateCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // repositoryHolder.value must be a GemsRepository or the cast throws. Its cache flow is
        // wrapped in ResultTransform twice, inner layer first, and the outer layer is then wrapped
        // in u_2.
        return new u_2(new ResultTransform(new ResultTransform((o0_2) ((GemsRepository) this.viewModelState.repositoryHolder.value).gemsBalanceCache.flow, 11), 12));
    }
}

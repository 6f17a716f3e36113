package app.priletia;

import app.payment4.PaymentScreensKt;
import app.ui.list.ListState;
import com.seltavan.common.CoroutineUtilsKt;

/**
 * Suspend lambda taking two arguments. Given a coroutine scope, it connects the captured flow to
 * PageLoadSuspendLambda for listState.
 */
public final class ProductsCollector extends qs.i_2 implements xs.n_2 {
    public Object scope;
    public final tv.e_2 flow;
    public final ListState listState;

    public ProductsCollector(
            tv.e_2 flow,
            ListState listState,
            os.g_2 continuation
    ) {
        super(2, continuation);
        this.flow = flow;
        this.listState = listState;
    }

    @Override
    public final os.g_2 create(Object scope, os.g_2 continuation) {
        ProductsCollector collector =
                new ProductsCollector(flow, listState, continuation);
        // The scope is stored untyped here and cast to qv.g0_2 in invokeSuspend.
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a new instance for every call, so separate runs never share the stored
        // scope.
        return ((ProductsCollector)
                create((qv.g0_2) scope, (os.g_2) continuation))
                .invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        qv.g0_2 scope = (qv.g0_2) this.scope;
        // Both lambdas are built with a null continuation. create copies them for each run inside
        // the given scope.
        CoroutineUtilsKt.collectInScope(
                new FlowSupplier(this.flow, null),
                scope,
                new PageLoadSuspendLambda(listState, null)
        );
        return ks.z_2.a;
    }
}

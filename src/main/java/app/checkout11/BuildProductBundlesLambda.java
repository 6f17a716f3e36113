/*
 * Single-argument suspend function that EnterDetailsValidationHolder.validate collects from. It
 * combines the source flow, first passed to com.bumptech.glide.e_2.X, with the items list turned
 * into an inner FlowBranch of flows, and returns both inside an outer FlowBranch. It does no
 * suspending work of its own.
 */
package app.checkout11;

import app.auth.FlowBranch;
import app.payment4.PaymentScreensKt;
import java.util.Collection;
import java.util.List;

public final class BuildProductBundlesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlinx.coroutines.flow.Flow source;
    public final List items;

    public BuildProductBundlesLambda(kotlinx.coroutines.flow.Flow flow, List list, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.source = flow;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, sharing the same source
        // and items.
        return new BuildProductBundlesLambda(this.source, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs straight away with Unit as the resume value and returns whatever invokeSuspend
        // produces.
        return ((BuildProductBundlesLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);

        // Every element of items must be a kotlinx.coroutines.flow.Flow, or toArray throws ArrayStoreException. An empty
        // list gives an empty inner array.
        return new FlowBranch(new kotlinx.coroutines.flow.Flow[]{com.bumptech.glide.e_2.X(this.source), new FlowBranch((kotlinx.coroutines.flow.Flow[]) ((Collection) ls.r_2.b2((Iterable) this.items)).toArray(new kotlinx.coroutines.flow.Flow[0]), 15)}, 16);
    }
}

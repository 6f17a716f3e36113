/*
 * Coroutine body that takes a Boolean and, when it is true, sets the view model's
 * selectedBundleState to Loading; a false value leaves the state as it was. invoke copies the flag
 * into a fresh instance through create and runs that copy with Unit.
 */
package app.priletia;

import app.payment4.PaymentScreensKt;

public final class LoadingFlagCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean flag;
    public final PrileTiaViewModel viewModel;

    public LoadingFlagCollector(
            PrileTiaViewModel viewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LoadingFlagCollector collector =
                new LoadingFlagCollector(viewModel, continuation);
        // A null value passes the casts but fails unboxing here with NullPointerException, so no
        // state is touched.
        collector.flag = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadingFlagCollector)
                create((Boolean) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        if (this.flag) {
            viewModel.selectedBundleState.setValue(Loading.instance);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A one-argument suspend lambda bound to a BundleListViewModel; each run returns the result of
 * e_2.X applied to a ChannelFlowCollector built from the int 3, the view model's bundleState and
 * the view model itself.
 */
package app.checkout6;

public final class PreviewFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final BundleListViewModel $viewModel;

    public PreviewFlowCollector(BundleListViewModel bundleListViewModel, kotlin.coroutines.Continuation continuation2) {
        super(1, continuation2);
        this.$viewModel = bundleListViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation2) {
        return new PreviewFlowCollector(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke receives only the continuation; create makes a new instance holding the same view
        // model, so repeated invocations don't share coroutine state.
        return ((PreviewFlowCollector) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        BundleListViewModel bundleListViewModel = this.$viewModel;
        return com.bumptech.glide.e_2.X(new app.repository.ChannelFlowCollector(3, bundleListViewModel.bundleState, bundleListViewModel));
    }
}

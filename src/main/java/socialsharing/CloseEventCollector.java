/*
 * Coroutine body that shuts the social sharing flow. When run, it closes the view model's channel
 * through EventBus and then emits CloseState on the view model's event flow. invoke builds a fresh
 * instance through create for each call and runs it at once, with Unit as the resume value.
 */
package socialsharing;

import app.payment4.PaymentScreensKt;
import wj.EventBus;

public final class CloseEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SocialSharingViewModel viewModel;

    public CloseEventCollector(SocialSharingViewModel socialSharingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialSharingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CloseEventCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        CloseEventCollector closeEventCollector = (CloseEventCollector) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        closeEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the channel is touched.
        PaymentScreensKt.rethrowFailure(obj);
        SocialSharingViewModel socialSharingViewModel = this.viewModel;
        // The channel is closed first, and CloseState is emitted only after that.
        EventBus.closeChannel(socialSharingViewModel.scope);
        socialSharingViewModel.eventFlow.emit(CloseState.instance);
        return kotlin.Unit.INSTANCE;
    }
}

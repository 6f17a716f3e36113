/*
 * Single-argument suspend function that, without suspending, takes the AuthRepository out of the
 * holder and gets the flow returned by its authTokenCache. It returns that flow and the repository
 * wrapped in a ChannelFlowCollector.
 */
package app.checkout11;

import app.payment4.PaymentScreensKt;
import app.repository.AuthRepository;
import app.repository.ChannelFlowCollector;

public final class PrefetchBundleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final RecipientViewModel holder;

    public PrefetchBundleLambda(RecipientViewModel recipientViewModel, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.holder = recipientViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance bound to the new continuation, sharing the same holder.
        return new PrefetchBundleLambda(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PrefetchBundleLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);

        // holder.observeUserAuthState.a must hold an AuthRepository, otherwise the cast throws
        // ClassCastException.
        AuthRepository authRepository = (AuthRepository) this.holder.observeUserAuthState.a;
        kotlinx.coroutines.flow.Flow authTokenFlow = authRepository.authTokenCache.f();
        return new ChannelFlowCollector(0, authTokenFlow, authRepository);
    }
}

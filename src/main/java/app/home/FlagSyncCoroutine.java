/*
 * Suspend lambda bound to a ShopViewModel that copies the remote-config voice-search flag into the
 * view model's voiceSearchEnabled holder. It completes without suspending and returns Unit, so
 * each run reads the config exactly once.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class FlagSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ShopViewModel this$0;

    public FlagSyncCoroutine(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagSyncCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope and then ignored. create builds a new
        // instance bound to the same view model.
        return ((FlagSyncCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        ShopViewModel shopViewModel = this.this$0;
        // Reads the flag from the use case's remote config repository at call time. Later config
        // changes are only picked up if this lambda runs again.
        shopViewModel.getVoiceSearchEnabled().setValue(shopViewModel.isVoiceSearchEnabledUseCase().remoteConfigRepository.getConfig().isAlgoliaVoiceSearchEnabled);
        return Unit.INSTANCE;
    }
}

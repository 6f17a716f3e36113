package app.home;

import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import ks.Unit;
import qv.CoroutineScope;
import xs.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Copies the voiceSearchEnabled setting into the view model's state once per run.
 */
public final class FlagSyncCoroutine extends SuspendLambda implements Callback {
    public final /* synthetic */ ShopViewModel this$0;

    public FlagSyncCoroutine(ShopViewModel shopViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FlagSyncCoroutine(this.this$0, continuation);
    }

    @Override // xs.Callback
    public final Object invoke(Object obj, Object continuation) {
        return ((FlagSyncCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        ShopViewModel shopViewModel = this.this$0;
        // Settings are read at the moment this runs, so later changes are not seen until the
        // coroutine runs again.
        shopViewModel.voiceSearchEnabled.setValue(shopViewModel.isVoiceSearchEnabledUseCase.settingsRepository.getSettings().voiceSearchEnabled);
        return Unit.INSTANCE;
    }
}

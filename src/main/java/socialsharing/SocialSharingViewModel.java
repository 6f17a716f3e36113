/*
 * Backs the social sharing prompt. promptState starts as HiddenState, and a channel is made
 * through EventBus. onInitialize launches LoadPromptCoroutine through launchWithProgress, together
 * with a ToggleVisibilityCollector that sets promptState back to HiddenState when it receives
 * true. CloseEventCollector closes the channel and emits CloseState, and load sends the same
 * CloseState as a view event.
 */
package socialsharing;

import app.analytics.event.ScreenName;
import app.checkout.PromoCodeResolver;
import app.model.PromptData;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import wj.EventBus;

public final class SocialSharingViewModel extends BaseViewModel {
    public final PromptData promptData;
    public final PromoCodeResolver getSocialSharingPromptDataUseCase;
    public final ScreenName screen;
    /**
     * Starts as HiddenState; the other SharingState here, VisibleState, carries a prompt type and
     * a customer id.
     */
    public final MutableStateFlow promptState;
    public final kotlinx.coroutines.channels.Channel scope;

    public SocialSharingViewModel(PromptData promptData, PromoCodeResolver getSocialSharingPromptDataUseCase) {
        tp.d_2.s0(promptData, "promptData");
        tp.d_2.s0(getSocialSharingPromptDataUseCase, "getSocialSharingPromptDataUseCase");
        this.promptData = promptData;
        this.getSocialSharingPromptDataUseCase = getSocialSharingPromptDataUseCase;
        this.screen = ScreenName.SocialSharing;
        this.promptState = StateFlowKt.MutableStateFlow(HiddenState.instance);
        this.scope = EventBus.createChannel();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        PaymentScreensKt.launchWithProgress(this, new ToggleVisibilityCollector(this, null), null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> new LoadPromptCoroutine(this).run(c), 4);
    }

    @Override
    public final void load() {
        CloseState closeState = CloseState.instance;
        sendViewEvent(closeState);
    }
}

/*
 * Backs the welcome screen. It keeps the use case it is given, a finishing flag that starts FALSE
 * and a channel made through EventBus. On initialization it launches
 * FirstDestinationVisibleCoroutine through launchWithProgress. load does nothing and getScreenName
 * reports no screen.
 */
package app.ui.onboarding;

import app.analytics.event.ScreenName;
import app.checkout.FirstTimeExperienceHolder;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import wj.EventBus;

public final class WelcomeViewModel extends BaseViewModel {

    public final FirstTimeExperienceHolder saveWelcomeFinishedUseCase;
    /**
     * Observable flag that starts FALSE; nothing in this class changes it.
     */
    public final MutableStateFlow finishing;
    public final kotlinx.coroutines.channels.Channel scope;

    public WelcomeViewModel(FirstTimeExperienceHolder saveFirstTimeWelcomeFinishedUseCase) {
        super();
        tp.d_2.s0(saveFirstTimeWelcomeFinishedUseCase, "saveFirstTimeWelcomeFinishedUseCase");
        this.saveWelcomeFinishedUseCase = saveFirstTimeWelcomeFinishedUseCase;
        this.finishing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.scope = EventBus.createChannel();
    }

    @Override
    public final ScreenName getScreenName() {
        return null;
    }

    @Override
    public final void onInitialize() {
        PaymentScreensKt.launchWithProgress(this, null, null, new FirstDestinationVisibleCoroutine(this, null), 7);
    }

    @Override
    public final void load() {
    }
}

/*
 * View model for linking an email to an account. It keeps loading and success flags that start
 * false and two error flows that start empty, and it holds the validators, gateway and success
 * notifier passed in. onInitialize registers ValidationStateCollector and LoadingStateUpdater
 * through PaymentScreensKt.showWithCallbacks, and load passes the profile navigation event to
 * navigationActions.
 */
package app.linkemail;

import app.analytics.event.ScreenName;

import app.checkout.ProfileGateway;

import app.model.EmptyState;

import app.purchase.SecondaryScopeHolder;

import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

import app.validation.EmailValidator;
import app.validation.PasswordLengthValidator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.payment4.PaymentScreensKt;

public final class LinkEmailViewModel extends BaseViewModel {
    public final PasswordLengthValidator atLeastEightCharactersValidator;
    public final EmailValidator emailValidator;
    public final ProfileGateway linkEmailAccountUseCase;
    public final MutableStateFlow primaryErrors;
    public final MutableStateFlow secondaryErrors;
    public final SecondaryScopeHolder successNotifier;
    public final ScreenName screen = ScreenName.LinkEmail;
    public final MutableStateFlow isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow isSuccess = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public LinkEmailViewModel(ProfileGateway linkEmailAccountUseCase, EmailValidator emailValidator, PasswordLengthValidator atLeastEightCharactersLengthValidator, SecondaryScopeHolder personalInformationUpdateSuccessNotifier) {
        tp.d_2.s0(linkEmailAccountUseCase, "linkEmailAccountUseCase");
        tp.d_2.s0(emailValidator, "emailValidator");
        tp.d_2.s0(atLeastEightCharactersLengthValidator, "atLeastEightCharactersLengthValidator");
        tp.d_2.s0(personalInformationUpdateSuccessNotifier, "personalInformationUpdateSuccessNotifier");
        this.linkEmailAccountUseCase = linkEmailAccountUseCase;
        this.emailValidator = emailValidator;
        this.atLeastEightCharactersValidator = atLeastEightCharactersLengthValidator;
        this.successNotifier = personalInformationUpdateSuccessNotifier;
        // Reading the static field forces TextFieldState to be initialized.
        int i = TextFieldState.stableVersion;
        // Each MutableStateFlow call makes its own flow, so the two error streams start from equal
        // values but change independently.
        this.primaryErrors = StateFlowKt.MutableStateFlow(EmptyState.initial());
        this.secondaryErrors = StateFlowKt.MutableStateFlow(EmptyState.initial());
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    /**
     * Load fetches no data; it only queues navigation to the profile.
     */
    @Override
    public final void load() {
        navigationActions.o(ProfileNavigationEvent.INSTANCE);
    }

    /**
     * The collector reads both error flows and the updater writes isSuccess, so those fields must
     * be set before this hook runs, which the constructor ensures.
     */
    @Override
    public final void onInitialize() {
        PaymentScreensKt.showWithCallbacks(this, new ValidationStateCollector(this, null), null, new LoadingStateUpdater(this, null), 14);
    }
}

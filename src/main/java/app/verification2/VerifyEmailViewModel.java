/*
 * Screen model for email verification that holds its use cases and builds its observable state
 * when it is constructed. _uiState starts as an empty code field, _email as the empty string,
 * _emailPrompt as EmailPromptEmpty and _visibility as VisibilityHidden, and _fromSignup mirrors
 * the constructor flag. load signals loadChannel, then either publishes the given email or
 * launches InitialEmailLoader under a progress wrapper. VerifyEmailErrorHandler writes to _uiState
 * and calls setError from outside, which is why _uiState is public. onAction always emits
 * ScreenBack.
 */
package app.verification2;

import app.analytics.event.ScreenName;

import app.analytics3.ClickTracker;
import app.analytics3.EnableClevertapCommunicationPreferenceUseCase;
import app.analytics3.EnterCodeTracker;

import app.checkout.LocaleProvider;
import app.checkout.ProfileLoader;
import app.checkout.ProfileRepositoryHolder;

import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import tp.AbstractUntypedDecoder;

import app.model.EmptyState;

import wj.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.payment4.PaymentScreensKt;

import kotlin.text.StringsKt;

public final class VerifyEmailViewModel extends BaseViewModel {
    public final ProfileLoader resendEmailVerificationCodeUseCase;
    public final ProfileRepositoryHolder verifyEmailUseCase;
    public final EnterCodeTracker enterCodeEventUseCase;
    public final EnableClevertapCommunicationPreferenceUseCase enableClevertapCommunicationPreferenceUseCase;
    public final boolean fromSignup;
    public final ClickTracker genericClickedEventUseCase;
    public final LocaleProvider getProfileUseCase;
    /**
     * May be null or blank; load then starts InitialEmailLoader instead of publishing it.
     */
    public final String initialEmail;
    public final ScreenName route;
    /**
     * Replaced as a whole on error by VerifyEmailErrorHandler, never mutated in place.
     */
    public final MutableStateFlow<TextFieldState> _uiState;
    public final MutableStateFlow _email;
    public final MutableStateFlow _emailPrompt;
    public final Channel loadChannel;
    public final MutableStateFlow _visibility;
    public final MutableStateFlow _fromSignup;
    public final Channel actionChannel;

    /**
     * Only initialEmail goes unchecked among the reference parameters, because load handles its
     * null and blank cases.
     */
    public VerifyEmailViewModel(String initialEmail, boolean fromSignup, ProfileLoader resendEmailVerificationCodeUseCase, ProfileRepositoryHolder verifyEmailUseCase, EnterCodeTracker enterCodeEventUseCase, ClickTracker genericClickedEventUseCase, LocaleProvider getProfileUseCase, EnableClevertapCommunicationPreferenceUseCase enableClevertapCommunicationPreferenceUseCase) {
        AbstractUntypedDecoder.checkParameterNotNull(resendEmailVerificationCodeUseCase, "resendEmailVerificationCodeUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(verifyEmailUseCase, "verifyEmailUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(enterCodeEventUseCase, "enterCodeEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(genericClickedEventUseCase, "genericClickedEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getProfileUseCase, "getProfileUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(enableClevertapCommunicationPreferenceUseCase, "enableClevertapCommunicationPreferenceUseCase");
        this.initialEmail = initialEmail;
        this.fromSignup = fromSignup;
        this.resendEmailVerificationCodeUseCase = resendEmailVerificationCodeUseCase;
        this.verifyEmailUseCase = verifyEmailUseCase;
        this.enterCodeEventUseCase = enterCodeEventUseCase;
        this.genericClickedEventUseCase = genericClickedEventUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.enableClevertapCommunicationPreferenceUseCase = enableClevertapCommunicationPreferenceUseCase;
        // Fixed to VerifyEmail and returned by getScreenName for every instance.
        this.route = ScreenName.VerifyEmail;
        this._uiState = StateFlowFactory.create(EmptyState.codeField());
        this._email = StateFlowFactory.create("");
        this._emailPrompt = StateFlowFactory.create(EmailPromptEmpty.INSTANCE);
        // loadChannel and actionChannel are two separate channels, both created through
        // EventBus.newChannel.
        this.loadChannel = EventBus.newChannel();
        this._visibility = StateFlowFactory.create(VisibilityHidden.INSTANCE);
        // Starts equal to the plain fromSignup field; later writes to the flow do not change that
        // field.
        this._fromSignup = StateFlowFactory.create(fromSignup);
        this.actionChannel = EventBus.newChannel();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.route;
    }

    @Override
    public final void load() {
        // A signal goes to loadChannel on every call, before the code decides where the email
        // comes from, so calling load twice posts twice.
        EventBus.post(loadChannel);
        String email = initialEmail;
        // without a usable initial email it has to be loaded first
        if (email != null && !StringsKt.isBlank(email)) {
            _email.setValue(email);
        } else {
            // This branch does not write _email, so on a first load it keeps its empty-string
            // start value here.
            PaymentScreensKt.launchWithProgress(this, null, null, new InitialEmailLoader(this, null), 7);
        }
    }

    @Override
    public final void onAction() {
        ScreenBack back = ScreenBack.INSTANCE;
        // Every action on this screen maps to the back event, and the shared singleton is sent
        // each time.
        sendViewEvent(back);
    }
}

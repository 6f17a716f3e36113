/*
 * Backs the help and contact screen. The constructor reads remote config flags once and fixes the
 * starting value of four visibility flows: one for email and WhatsApp together, one for the four
 * social networks, one for the contact form and one for live chat. onInitialize starts watching
 * the user profile so that loggedInState and profileEmail follow it. The data use cases are stored
 * but not called in this class, and nothing here reads the flags again after construction. load
 * sends a CloseContactEvent through sendViewEvent.
 */
package app.helpcontact;

import app.analytics.event.ScreenName;
import app.checkout.EmptyPlaceholder;
import app.checkout.MediaCache;
import app.checkout.ProfileFlowHolder;
import app.checkout.RemoteConfigCarrier;
import app.checkout.RemoteConfigFacebook;
import app.checkout.RemoteConfigFetcher;
import app.checkout.RemoteConfigGateway;
import app.checkout.RemoteConfigHolder;
import app.checkout.RemoteConfigHolder2;
import app.checkout.RemoteConfigProvider;
import app.checkout.RemoteConfigProvider2;
import app.checkout.RemoteConfigReader;
import app.checkout.RemoteConfigSource;
import app.checkout.RemoteConfigSync;
import app.checkout.RemoteConfigUseCase;
import app.checkout.ReminderScheduler;
import app.model.LoadedBundles;
import app.model.RemoteConfig;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import wj.EventBus;

public final class HelpAndContactViewModel extends BaseViewModel {
    /**
     * Email of the current profile, or null when logged out; ObserveLoggedInProfile sets it just
     * before it updates loggedInState.
     */
    public String profileEmail;
    public final ProfileFlowHolder observeProfileUseCase;
    public final RemoteConfigProvider2 contactUsEmailDataUseCase;
    public final RemoteConfigSync contactUsWhatsappDataUseCase;
    public final RemoteConfigCarrier facebookDataUseCase;
    public final ReminderScheduler instagramDataUseCase;
    public final RemoteConfigGateway twitterDataUseCase;
    public final MediaCache tikTokDataUseCase;
    public final RemoteConfigSource contactUsFormUrlUseCase;
    public final ScreenName source = ScreenName.HelpAndContact;

    /**
     * Starts as LoggedOut until ObserveLoggedInProfile, started in onInitialize, reports a
     * profile.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow loggedInState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LoggedOut.INSTANCE);
    /**
     * Visibility flows: each starts with a shown or hidden state chosen in the constructor.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow emailWhatsappVisibility;
    public final kotlinx.coroutines.flow.MutableStateFlow socialVisibility;
    public final kotlinx.coroutines.flow.MutableStateFlow formVisibility;
    public final kotlinx.coroutines.flow.MutableStateFlow liveChatVisibility;
    /**
     * Holds the LoadedBundles passed to the constructor unchanged.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow helpAndContactTypeState;

    public final kotlinx.coroutines.channels.Channel contactEvents = EventBus.createChannel();
    public final kotlinx.coroutines.channels.Channel socialEvents = EventBus.createChannel();
    public final kotlinx.coroutines.channels.Channel emailEvents = EventBus.createChannel();
    public final kotlinx.coroutines.channels.Channel whatsappEvents = EventBus.createChannel();
    public final kotlinx.coroutines.channels.Channel formEvents = EventBus.createChannel();

    public HelpAndContactViewModel(LoadedBundles helpAndContactType, ProfileFlowHolder observeProfileUseCase, RemoteConfigProvider isContactUsViaWhatsappEnabledUseCase, RemoteConfigHolder2 isContactUsViaEmailEnabledUseCase, RemoteConfigFacebook isMessageUsOnFacebookEnabledUseCase, RemoteConfigFetcher isSendUsDMOnInstagramEnabledUseCase, RemoteConfigReader isSendAMessageOnTwitterEnabledUseCase, RemoteConfigHolder isConnectOnTikTokEnabledUseCase, RemoteConfigUseCase isContactUsFormEnabledUseCase, RemoteConfigProvider2 getContactUsEmailDataUseCase, RemoteConfigSync getContactUsWhatsappDataUseCase, RemoteConfigCarrier getFacebookDataUseCase, ReminderScheduler getInstagramDataUseCase, RemoteConfigGateway getTwitterDataUseCase, MediaCache getTikTokDataUseCase, RemoteConfigSource getContactUsFormUrlUseCase, EmptyPlaceholder isContactUsLiveChatEnabledUseCase) {
        // Each dependency passes through tp.d_2.s0 with its parameter name before any of them is
        // used.
        tp.d_2.s0(helpAndContactType, "helpAndContactType");
        tp.d_2.s0(observeProfileUseCase, "observeProfileUseCase");
        tp.d_2.s0(isContactUsViaWhatsappEnabledUseCase, "isContactUsViaWhatsappEnabledUseCase");
        tp.d_2.s0(isContactUsViaEmailEnabledUseCase, "isContactUsViaEmailEnabledUseCase");
        tp.d_2.s0(isMessageUsOnFacebookEnabledUseCase, "isMessageUsOnFacebookEnabledUseCase");
        tp.d_2.s0(isSendUsDMOnInstagramEnabledUseCase, "isSendUsDMOnInstagramEnabledUseCase");
        tp.d_2.s0(isSendAMessageOnTwitterEnabledUseCase, "isSendAMessageOnTwitterEnabledUseCase");
        tp.d_2.s0(isConnectOnTikTokEnabledUseCase, "isConnectOnTikTokEnabledUseCase");
        tp.d_2.s0(isContactUsFormEnabledUseCase, "isContactUsFormEnabledUseCase");
        tp.d_2.s0(getContactUsEmailDataUseCase, "getContactUsEmailDataUseCase");
        tp.d_2.s0(getContactUsWhatsappDataUseCase, "getContactUsWhatsappDataUseCase");
        tp.d_2.s0(getFacebookDataUseCase, "getFacebookDataUseCase");
        tp.d_2.s0(getInstagramDataUseCase, "getInstagramDataUseCase");
        tp.d_2.s0(getTwitterDataUseCase, "getTwitterDataUseCase");
        tp.d_2.s0(getTikTokDataUseCase, "getTikTokDataUseCase");
        tp.d_2.s0(getContactUsFormUrlUseCase, "getContactUsFormUrlUseCase");
        tp.d_2.s0(isContactUsLiveChatEnabledUseCase, "isContactUsLiveChatEnabledUseCase");
        this.observeProfileUseCase = observeProfileUseCase;
        this.contactUsEmailDataUseCase = getContactUsEmailDataUseCase;
        this.contactUsWhatsappDataUseCase = getContactUsWhatsappDataUseCase;
        this.facebookDataUseCase = getFacebookDataUseCase;
        this.instagramDataUseCase = getInstagramDataUseCase;
        this.twitterDataUseCase = getTwitterDataUseCase;
        this.tikTokDataUseCase = getTikTokDataUseCase;
        this.contactUsFormUrlUseCase = getContactUsFormUrlUseCase;

        // Each flag is read once, through the firebaseRemoteConfigRepository of the use case that
        // owns it.
        RemoteConfig remoteConfig = isContactUsViaEmailEnabledUseCase.firebaseRemoteConfigRepository.getRemoteConfig();
        RemoteConfig remoteConfig2 = isContactUsViaWhatsappEnabledUseCase.firebaseRemoteConfigRepository.getRemoteConfig();
        boolean isContactUsViaEmailEnabled = remoteConfig.isContactUsViaEmailEnabled;
        boolean isContactUsViaWhatsappEnabled = remoteConfig2.isContactUsViaWhatsappEnabled;
        // The block is shown when either flag is set and keeps both flags: email on and WhatsApp
        // off gives ContactChannelsVisible(true, false), both off gives ContactChannelsHidden.
        this.emailWhatsappVisibility = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((isContactUsViaEmailEnabled || isContactUsViaWhatsappEnabled) ? new ContactChannelsVisible(isContactUsViaEmailEnabled, isContactUsViaWhatsappEnabled) : ContactChannelsHidden.INSTANCE);
        RemoteConfig remoteConfig3 = isMessageUsOnFacebookEnabledUseCase.firebaseRemoteConfigRepository.getRemoteConfig();
        RemoteConfig remoteConfig4 = isSendUsDMOnInstagramEnabledUseCase.firebaseRemoteConfigRepository.getRemoteConfig();
        RemoteConfig remoteConfig5 = isSendAMessageOnTwitterEnabledUseCase.firebaseRemoteConfigRepository.getRemoteConfig();
        RemoteConfig remoteConfig6 = isConnectOnTikTokEnabledUseCase.firebaseRemoteConfigRepository.getRemoteConfig();
        boolean isMessageUsOnFacebookEnabled = remoteConfig3.isMessageUsOnFacebookEnabled;
        boolean isSendUsDMOnInstagramEnabled = remoteConfig4.isSendUsDMOnInstagramEnabled;
        boolean isSendAMessageOnTwitterEnabled = remoteConfig5.isSendAMessageOnTwitterEnabled;
        boolean isConnectOnTikTokEnabled = remoteConfig6.isConnectOnTikTokEnabled;
        // Same rule for the four social channels: any one flag on yields SocialChannelsVisible
        // with all four in Facebook, Instagram, Twitter, TikTok order, so only TikTok on gives
        // SocialChannelsVisible(false, false, false, true); all off gives SocialChannelsHidden.
        this.socialVisibility = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((isMessageUsOnFacebookEnabled || isSendUsDMOnInstagramEnabled || isSendAMessageOnTwitterEnabled || isConnectOnTikTokEnabled) ? new SocialChannelsVisible(isMessageUsOnFacebookEnabled, isSendUsDMOnInstagramEnabled, isSendAMessageOnTwitterEnabled, isConnectOnTikTokEnabled) : SocialChannelsHidden.INSTANCE);
        RemoteConfig remoteConfig7 = isContactUsFormEnabledUseCase.firebaseRemoteConfigRepository.getRemoteConfig();
        boolean isContactUsFormEnabled = remoteConfig7.isContactUsFeedbackFormEnabled;
        // Only this one flag decides the form state, and both outcomes are shared singletons
        // without an equals override, so form states compare by identity.
        this.formVisibility = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(isContactUsFormEnabled ? ContactFormEnabled.INSTANCE : ContactFormDisabled.INSTANCE);
        // Live chat follows its flag (ff_enable_contact_us_live_chat), read from the same snapshot.
        RemoteConfig remoteConfig8 = isContactUsLiveChatEnabledUseCase.firebaseRemoteConfigRepository.getRemoteConfig();
        this.liveChatVisibility = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(remoteConfig8.isContactUsLiveChatEnabled ? LiveChatAvailable.INSTANCE : LiveChatUnavailable.INSTANCE);
        this.helpAndContactTypeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(helpAndContactType);
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.source;
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        PaymentScreensKt.showWithCallbacks$default(this, new LogoutCoroutine(this), null, new ObserveLoggedInProfile(this, null), 14);
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        CloseContactEvent event = CloseContactEvent.INSTANCE;
        sendViewEvent(event);
    }
}

/*
 * Holds the dashboard's screen state as state flows and turns tab taps, deep links and wallet,
 * gems and orders requests into actions sent on event channels. These are navigationEvents for
 * in-dashboard routes, loginRequests for auth modals and cartRequests for the cart. The
 * constructor builds every flow and channel and sends a ShopAction before onInitialize starts any
 * collector. onInitialize then launches the long-running work through PaymentScreensKt, each call
 * pairing a producer lambda with a handler lambda. The volatile isLoggedIn flag decides whether
 * gems, wallet and orders requests navigate directly or open a login modal carrying a
 * SuccessRedirectionTarget.
 */
package app.navigation2;

import app.analytics.event.EventName;
import app.analytics.event.ScreenName;
import app.analytics3.BottomNavTracker;
import app.analytics3.TopNavAnalyticsTracker;
import analytics.FirebaseAnalyticsHelper;
import app.auth2.AuthModalData;
import app.auth2.AuthModalDataCompanion;
import app.checkout.AnalyticsHolder;
import app.checkout.AppInboxDependencies;
import app.checkout.AppInboxGateway;
import app.checkout.AppViewModel;
import app.checkout.CdpFtueController;
import app.checkout.ClearCartUseCase;
import app.checkout.CustomUserIdUpdater;
import app.checkout.FirebaseRemoteConfigHolder;
import app.checkout.GemsSyncUseCase;
import app.checkout.GetCartUseCase;
import app.checkout.IsDealsTabEnabledUseCase;
import app.checkout.IsFavoritesEnabledUseCase;
import app.checkout.IsFirstTimeWelcomeFinishedUseCase;
import app.checkout.LoginEventHandler;
import app.checkout.LoginSuccessFlow;
import app.checkout.ObserveCartStateUseCase;
import app.checkout.OneTapPromptDependencies;
import app.checkout.OneTapPromptGateway;
import app.checkout.ProfileFlowHolder;
import app.checkout.SignOutHandler;
import app.cdp.FeatureFlagChecker;
import app.cdp.GetCdpFtuePreferenceUseCase;
import app.deeplink.DeeplinkParser;
import app.help.ServiceHolder;
import app.inbox.AppInboxSetup;
import app.model.AbstractPlaceholder;
import app.model.CategoryIdentifier;
import app.model.Defaults;
import app.model.ProductBundleIdentifiers;
import app.model.ProductIdentifier;
import app.model.SlugBase;
import app.model.SlugFactory;
import app.model.factory.CategoryIdentifiers;
import app.payment4.PaymentScreensKt;
import app.startup.AppStartup;
import app.ui.state.BaseViewModel;
import wj.EventBus;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import tp.AbstractUntypedDecoder;
import flow.StateFlowFactory;
import app.verification2.ErrorPresenterRef;
import com.seltavan.shop.notifications.DeeplinkDestination;
import com.seltavan.shop.ui.auth.AuthFlowType;
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;
import com.clevertap.android.sdk.CleverTapAPI;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DashboardViewModel extends BaseViewModel {
    public final ProfileFlowHolder observeProfileUseCase;
    public final ObserveCartStateUseCase observeCartStateUseCase;
    public final GetCartUseCase getCartUseCase;
    public final CustomUserIdUpdater setSingularUserIdUseCase;
    public final AnalyticsHolder unsetSingularUserIdUseCase;
    public final IsFirstTimeWelcomeFinishedUseCase isFirstTimeWelcomeFinishedUseCase;
    public final DashboardNavigationHelper dashboardNavigationHelper;
    public final GemsSyncUseCase refreshGemsBalanceIfUserLoggedInUseCase;
    public final SignOutHandler logoutUseCase;
    public final DeeplinkParser deeplinkDestinationHelper;
    public final BottomNavTracker bottomNavClickedEventUseCase;
    public final TopNavAnalyticsTracker topNavClickedEventUseCase;
    public final FirebaseAnalyticsHelper updateUserPropertyUseCase;
    public final AppStartup appInitializationAfterRestoreHelper;
    public final ClearCartUseCase clearCartUseCase;
    public final LoginSuccessFlow thirdPartyRegisterUseCase;
    public final LoginEventHandler loginWithThirdPartyUseCase;
    public final OneTapPromptDependencies shouldShowHomeScreenOneTapUseCase;
    public final AppViewModel isNotificationsPermissionGrantedUseCase;
    public final OneTapPromptGateway incrementHomeScreenOneTapPromptShownCountUseCase;
    public final AppInboxGateway showAppInboxUseCase;
    public final AppInboxDependencies getUnreadAppInboxMessagesCountUseCase;
    public final ServiceHolder appInboxMessageHelper;
    public final app.purchase.ServiceHolder dashboardFirstTimeExperienceFlowFinishedNotifier;
    public final GetCdpFtuePreferenceUseCase getCdpFtuePreferenceUseCase;
    public final FeatureFlagChecker isCdpEnabledUseCase;
    public final CdpFtueController updateCdpFtuePreferencesUseCase;
    /**
     * Route channel read through ShopStateProvider; every navigation helper below sends its action
     * here after updating selectedTab.
     */
    public final Channel navigationEvents;
    /**
     * Currently highlighted bottom tab; starts at Shop to match the ShopAction sent at the end of
     * the constructor.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow selectedTab;
    public final kotlinx.coroutines.flow.MutableStateFlow isRefreshing;
    /**
     * Written by ListStateCollector: true when the observed back-stack list holds exactly one
     * entry.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow hasSingleListItem;
    public final kotlinx.coroutines.flow.MutableStateFlow isPromptVisible;
    public final kotlinx.coroutines.flow.MutableStateFlow hasError;
    public final kotlinx.coroutines.flow.MutableStateFlow homeScreenState;
    public final kotlinx.coroutines.flow.MutableStateFlow inboxUnreadCount;
    public final kotlinx.coroutines.flow.MutableStateFlow profileTabState;
    public final kotlinx.coroutines.flow.MutableStateFlow isDealsTabEnabled;
    public final kotlinx.coroutines.flow.MutableStateFlow isFavoritesTabEnabled;
    public final kotlinx.coroutines.flow.MutableStateFlow isAppInboxTabEnabled;
    /**
     * One-shot channels; loginRequests carries AuthModalData, cartRequests is fired without a
     * payload through EventBus.dispatch.
     */
    public final Channel refreshEvents;
    public final Channel walletEvents;
    public final Channel loginRequests;
    public final Channel cartRequests;
    public final Channel profileEvents;
    /**
     * Cleared to false by navigateToWallet on the logged-in path before the wallet dialog is
     * launched.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow isLogoutPending;
    /**
     * Set by ListStateCollector to whether the current destination's parent route equals
     * WalletRoute.WALLET_FLOW.route.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow isWebLink;
    /**
     * Nullable, unlike isLoggedIn; refreshProfileObservation compares it to Boolean.TRUE, so null
     * is treated the same as false.
     */
    public volatile Boolean userLoggedIn;
    public volatile boolean isLoggedIn;
    /**
     * Holds the reload job started by refreshProfileObservation, which cancels the previous job
     * before storing a new one.
     */
    public volatile kotlinx.coroutines.Job loginObserverJob;
    public volatile kotlinx.coroutines.Job profileObserverJob;

    public DashboardViewModel(@NotNull ProfileFlowHolder observeProfileUseCase, @NotNull ObserveCartStateUseCase observeCartStateUseCase, @NotNull GetCartUseCase getCartUseCase, @NotNull CustomUserIdUpdater setSingularUserIdUseCase, @NotNull AnalyticsHolder unsetSingularUserIdUseCase, @NotNull IsFirstTimeWelcomeFinishedUseCase isFirstTimeWelcomeFinishedUseCase, @NotNull DashboardNavigationHelper dashboardNavigationHelper, @NotNull GemsSyncUseCase refreshGemsBalanceIfUserLoggedInUseCase, @NotNull SignOutHandler logoutUseCase, @NotNull DeeplinkParser deeplinkDestinationHelper, @NotNull BottomNavTracker bottomNavClickedEventUseCase, @NotNull TopNavAnalyticsTracker topNavClickedEventUseCase, @NotNull FirebaseAnalyticsHelper updateUserPropertyUseCase, @NotNull AppStartup appInitializationAfterRestoreHelper, @NotNull ClearCartUseCase clearCartUseCase, @NotNull LoginSuccessFlow thirdPartyRegisterUseCase, @NotNull LoginEventHandler loginWithThirdPartyUseCase, @NotNull OneTapPromptDependencies shouldShowHomeScreenOneTapUseCase, @NotNull AppViewModel isNotificationsPermissionGrantedUseCase, @NotNull OneTapPromptGateway incrementHomeScreenOneTapPromptShownCountUseCase, @NotNull AppInboxGateway showAppInboxUseCase, @NotNull AppInboxDependencies getUnreadAppInboxMessagesCountUseCase, @NotNull ServiceHolder appInboxMessageHelper, @NotNull app.purchase.ServiceHolder dashboardFirstTimeExperienceFlowFinishedNotifier, @NotNull IsDealsTabEnabledUseCase isDealsTabEnabledUseCase, @NotNull IsFavoritesEnabledUseCase isFavoritesEnabledUseCase, @NotNull FirebaseRemoteConfigHolder isAppInboxEnabledUseCase, @NotNull GetCdpFtuePreferenceUseCase getCdpFtuePreferenceUseCase, @NotNull FeatureFlagChecker isCdpEnabledUseCase, @NotNull CdpFtueController updateCdpFtuePreferencesUseCase) {
        super();
        this.observeProfileUseCase = observeProfileUseCase;
        this.observeCartStateUseCase = observeCartStateUseCase;
        this.getCartUseCase = getCartUseCase;
        this.setSingularUserIdUseCase = setSingularUserIdUseCase;
        this.unsetSingularUserIdUseCase = unsetSingularUserIdUseCase;
        this.isFirstTimeWelcomeFinishedUseCase = isFirstTimeWelcomeFinishedUseCase;
        this.dashboardNavigationHelper = dashboardNavigationHelper;
        this.refreshGemsBalanceIfUserLoggedInUseCase = refreshGemsBalanceIfUserLoggedInUseCase;
        this.logoutUseCase = logoutUseCase;
        this.deeplinkDestinationHelper = deeplinkDestinationHelper;
        this.bottomNavClickedEventUseCase = bottomNavClickedEventUseCase;
        this.topNavClickedEventUseCase = topNavClickedEventUseCase;
        this.updateUserPropertyUseCase = updateUserPropertyUseCase;
        this.appInitializationAfterRestoreHelper = appInitializationAfterRestoreHelper;
        this.clearCartUseCase = clearCartUseCase;
        this.thirdPartyRegisterUseCase = thirdPartyRegisterUseCase;
        this.loginWithThirdPartyUseCase = loginWithThirdPartyUseCase;
        this.shouldShowHomeScreenOneTapUseCase = shouldShowHomeScreenOneTapUseCase;
        this.isNotificationsPermissionGrantedUseCase = isNotificationsPermissionGrantedUseCase;
        this.incrementHomeScreenOneTapPromptShownCountUseCase = incrementHomeScreenOneTapPromptShownCountUseCase;
        this.showAppInboxUseCase = showAppInboxUseCase;
        this.getUnreadAppInboxMessagesCountUseCase = getUnreadAppInboxMessagesCountUseCase;
        this.appInboxMessageHelper = appInboxMessageHelper;
        this.dashboardFirstTimeExperienceFlowFinishedNotifier = dashboardFirstTimeExperienceFlowFinishedNotifier;
        this.getCdpFtuePreferenceUseCase = getCdpFtuePreferenceUseCase;
        this.isCdpEnabledUseCase = isCdpEnabledUseCase;
        this.updateCdpFtuePreferencesUseCase = updateCdpFtuePreferencesUseCase;
        this.navigationEvents = EventBus.createChannel();
        this.selectedTab = StateFlowFactory.create(DashboardUiState.Shop);
        this.isRefreshing = StateFlowFactory.create(false);
        this.hasSingleListItem = StateFlowFactory.create(true);
        this.isPromptVisible = StateFlowFactory.create(false);
        this.hasError = StateFlowFactory.create(false);
        this.homeScreenState = StateFlowFactory.create(EmptyState.INSTANCE);
        // Starts at 0; onInitialize overwrites it with the inbox's current unread count before
        // starting the collectors.
        this.inboxUnreadCount = StateFlowFactory.create(0);
        this.profileTabState = StateFlowFactory.create(HiddenState.INSTANCE);
        // The three tab-enabled flags take the remote config values read once, at construction
        // time.
        this.isDealsTabEnabled = StateFlowFactory.create(isDealsTabEnabledUseCase.firebaseRemoteConfigRepository.getConfig().isDealsTabEnabled);
        this.isFavoritesTabEnabled = StateFlowFactory.create(isFavoritesEnabledUseCase.repository.getConfig().isFavoritesEnabled);
        this.isAppInboxTabEnabled = StateFlowFactory.create(isAppInboxEnabledUseCase.remoteConfigRepository.getConfig().isAppInboxEnabled);
        this.refreshEvents = EventBus.createChannel();
        this.walletEvents = EventBus.createChannel();
        this.loginRequests = EventBus.createChannel();
        this.cartRequests = EventBus.createChannel();
        this.profileEvents = EventBus.createChannel();
        this.isLogoutPending = StateFlowFactory.create(false);
        this.isWebLink = StateFlowFactory.create(false);
        // The first navigation event is the plain shop route, matching the Shop default in
        // selectedTab.
        EventBus.send(this.navigationEvents, new ShopAction());
    }

    @Override
    @Nullable
    public final ScreenName getScreenName() {
        return null;
    }

    @Override
    public final void onInitialize() {
        PaymentScreensKt.showWithCallbacks(this, new ObserveDestinations(this, null), new ErrorPresenterRef(this, 10), new BadgeUpdater(this, null), 10);
        // Takes a snapshot of the CleverTap inbox state. With no CleverTapAPI held, the badge
        // stays at 0; with an instance reporting 3 unread messages, it shows 3.
        CleverTapAPI value = (CleverTapAPI) ((AppInboxSetup) this.getUnreadAppInboxMessagesCountUseCase.cleverTapAppInboxManager).inboxState.getValue();
        Integer num = 0;
        if (value != null) {
            num = value.getInboxMessageUnreadCount();
        }
        // Set synchronously so the badge has a value before UnreadInboxCountLoader starts
        // delivering updates.
        this.inboxUnreadCount.setValue(num);
        PaymentScreensKt.showWithCallbacks(this, new ObserveCartFlow(this, null), null, new UnreadInboxCountLoader(this, null), 14);
        PaymentScreensKt.showWithCallbacks(this, new ObserveRootScope(this, null), null, new MainEventHandler(this, null), 14);
        // Fetches state and passes each result to LogoutContinuationKt.logout as an
        // app.model.Profile. navigateToWallet starts the same pairing on every call.
        PaymentScreensKt.showWithCallbacks(this, (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object>) c -> FetchStateContinuationKt.fetchState(this, c), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<kotlin.Unit>, Object>) (profile, c) -> LogoutContinuationKt.logout(this, (app.model.Profile) profile, c), 14);
        // With both callback slots null, ConditionalActionSuspendLambda is launched once, without
        // an error or result handler.
        PaymentScreensKt.launchWithProgress(this, null, null, new ConditionalActionSuspendLambda(this, null), 7);
        PaymentScreensKt.showWithCallbacks(this, new FetchStateSuspendLambda(this, null), null, new GemsVisibilityLambda(this, null), 14);
    }

    @Override
    public final void trackView() {
        // The screen view is logged first, then checkAppInitialization may start a refresh.
        logScreenView();
        checkAppInitialization();
    }

    @Override
    public final void load() {
        // Reloading the dashboard is expressed as a BackAction view event instead of calling any
        // use case directly.
        BackAction action = BackAction.INSTANCE;
        sendViewEvent(action);
    }

    /**
     * Chooses a branch by destination type. Content destinations (category, product, bundle, slug)
     * set the Shop tab and send a ShopAction wrapping a pop-to-main action. Gems, wallet and
     * orders first check isLoggedIn.
     */
    public final void handleDeeplink(@NotNull DeeplinkDestination deeplinkDestination) {
        if (deeplinkDestination instanceof DeeplinkDestination.ResetPassword) {
            String hash = ((DeeplinkDestination.ResetPassword) deeplinkDestination).getHash();
            ErrorPresenterRef errorPresenter = new ErrorPresenterRef(this, 8);
            // The reset hash is captured by the suspend lambda; two ErrorPresenterRef instances
            // with different codes fill the two callback slots.
            PaymentScreensKt.launchWithProgress(this, new ErrorPresenterRef(this, 9), errorPresenter, ResetPasswordSuspendLambdaKt.resetPasswordSuspendLambda(this, hash), 4);
        } else if (deeplinkDestination instanceof DeeplinkDestination.Category) {
            // The raw identifier is wrapped in a CategoryIdentifier. The tab is switched to Shop
            // before sending, so the category opens under the shop tab whatever tab was selected.
            CategoryIdentifier identifier = CategoryIdentifiers.create(((DeeplinkDestination.Category) deeplinkDestination).getIdentifier());
            DashboardUiState tab = DashboardUiState.Shop;
            selectedTab.setValue(tab);
            ShopAction action = new ShopAction(new PopToMainAndShowCategoryAction(identifier));
            EventBus.send(navigationEvents, action);
        } else if (deeplinkDestination instanceof DeeplinkDestination.Product) {
            DeeplinkDestination.Product product = (DeeplinkDestination.Product) deeplinkDestination;
            AbstractPlaceholder placeholder = Defaults.create(product.getIdentifier());
            // The recipient identifier is forwarded unchanged alongside the product placeholder.
            String recipientIdentifier = product.getRecipientIdentifier();
            selectedTab.setValue(DashboardUiState.Shop);
            EventBus.send(this.navigationEvents, new ShopAction(new PopToMainAndShowProductLoadingAction(placeholder, recipientIdentifier)));
        } else if (deeplinkDestination instanceof DeeplinkDestination.ProductBundle) {
            DeeplinkDestination.ProductBundle bundle = (DeeplinkDestination.ProductBundle) deeplinkDestination;
            ProductIdentifier identifier = ProductBundleIdentifiers.create(bundle.getIdentifier());
            String recipientIdentifier = bundle.getRecipientIdentifier();
            selectedTab.setValue(DashboardUiState.Shop);
            EventBus.send(this.navigationEvents, new ShopAction(new PopToMainAndShowProductBundleLoadingAction(identifier, recipientIdentifier)));
        } else if (AbstractUntypedDecoder.objectsEqual(deeplinkDestination, DeeplinkDestination.Shop.INSTANCE)) {
            this.navigateToShop();
        } else if (!AbstractUntypedDecoder.objectsEqual(deeplinkDestination, DeeplinkDestination.Refund.INSTANCE) && !AbstractUntypedDecoder.objectsEqual(deeplinkDestination, DeeplinkDestination.Fulfillment.INSTANCE)) {
            if (AbstractUntypedDecoder.objectsEqual(deeplinkDestination, DeeplinkDestination.Gems.INSTANCE)) {
                // A logged-in user gets navigateToGems(true, false), which sends
                // WalletAction(true) on the current tab. Otherwise a Login modal opens with the
                // GemsWallet target.
                if (this.isLoggedIn) {
                    navigateToGems(true, false);
                } else {
                    SuccessRedirectionTarget target = SuccessRedirectionTarget.GemsWallet;
                    AuthModalData authData = new AuthModalData(AuthFlowType.Login, null, null, null, false, target, 16);
                    EventBus.send(this.loginRequests, authData);
                }
            } else if (AbstractUntypedDecoder.objectsEqual(deeplinkDestination, DeeplinkDestination.Reward.INSTANCE)) {
                this.navigateToShop();
            } else if (AbstractUntypedDecoder.objectsEqual(deeplinkDestination, DeeplinkDestination.Registration.INSTANCE)) {
                // Opens the Register flow with no redirection target.
                EventBus.send(loginRequests, new AuthModalData(AuthFlowType.Register, null, null, null, false, null, 48));
            } else if (deeplinkDestination instanceof DeeplinkDestination.PrileTia) {
                SlugBase slug = SlugFactory.create(((DeeplinkDestination.PrileTia) deeplinkDestination).getIdentifier());
                selectedTab.setValue(DashboardUiState.Shop);
                EventBus.send(navigationEvents, new ShopAction(new PopToMainAndShowPrileTiaAction(slug)));
            } else if (deeplinkDestination instanceof DeeplinkDestination.Profile) {
                // Profile opens the profile route without an extra action, unlike
                // navigateToOrders.
                selectedTab.setValue(DashboardUiState.Profile);
                EventBus.send(navigationEvents, new ProfileWithExtraAction());
            } else if (deeplinkDestination instanceof DeeplinkDestination.Wallet) {
                this.navigateToWallet();
            } else if (deeplinkDestination instanceof DeeplinkDestination.Cart) {
                selectedTab.setValue(DashboardUiState.Shop);
                EventName eventName = EventName.CART;
                // A cart deep link is logged as a top-nav CART click, then the cart is requested
                // without a payload.
                topNavClickedEventUseCase.logTopNavClick(eventName);
                EventBus.dispatch(cartRequests);
            } else if (AbstractUntypedDecoder.objectsEqual(deeplinkDestination, DeeplinkDestination.None.INSTANCE)) {
            } else {
                if (!(deeplinkDestination instanceof DeeplinkDestination.Web)) {
                }
            }
        } else if (this.isLoggedIn) {
            this.navigateToOrders();
        } else {
            SuccessRedirectionTarget target2 = SuccessRedirectionTarget.OrdersHistory;
            AuthModalData authData2 = new AuthModalData(AuthFlowType.Login, null, null, null, false, target2, 16);
            EventBus.send(this.loginRequests, authData2);
        }
    }

    /**
     * Starts a refresh only while the startup helper's started flag is false, so each trackView
     * repeats the attempt until that flag is set. ErrorFlagSetter fills the error slot and sets
     * hasError.
     */
    public final void checkAppInitialization() {
        if (!this.appInitializationAfterRestoreHelper.started.get()) {
            PaymentScreensKt.launchWithProgress(this, new ErrorPresenterRef(this, 7), new ErrorFlagSetter(this, null), RefreshSuspendLambdaKt.refreshSuspendLambda(this), 4);
        }
    }

    /**
     * A tap on a bottom tab. The selected tab is set before the analytics event and the send. The
     * branch is chosen by the enum ordinal, so reordering DashboardUiState constants changes which
     * event and route each tab fires. Ordinals above 3 only update selectedTab.
     */
    public final void bottomNavButtonClicked(@NotNull DashboardUiState page) {
        this.selectedTab.setValue(page);
        switch (page.ordinal()) {
            case 0:
                this.bottomNavClickedEventUseCase.launchEvent(EventName.SHOP);
                EventBus.send(this.navigationEvents, new ShopAction());
                break;
            case 1:
                this.bottomNavClickedEventUseCase.launchEvent(EventName.DEALS);
                EventBus.send(this.navigationEvents, new DealsRoute());
                break;
            case 2:
                this.bottomNavClickedEventUseCase.launchEvent(EventName.PROFILE);
                EventBus.send(this.navigationEvents, new ProfileWithExtraAction());
                break;
            case 3:
                this.bottomNavClickedEventUseCase.launchEvent(EventName.FAVORITES);
                EventBus.send(this.navigationEvents, new FavoritesRoute());
                break;
        }
    }

    /**
     * Orders live under the Profile tab: the tab is switched first, then the profile route is sent
     * with PopToMainAndShowOrders.
     */
    public final void navigateToOrders() {
        DashboardUiState tab = DashboardUiState.Profile;
        this.selectedTab.setValue(tab);
        ProfileWithExtraAction action = new ProfileWithExtraAction(ExtraAction.PopToMainAndShowOrders);
        EventBus.send(this.navigationEvents, action);
    }

    /**
     * Used by the Shop and Reward deep links; the tab becomes Shop and the shop stack pops to its
     * main screen.
     */
    public final void navigateToShop() {
        DashboardUiState tab = DashboardUiState.Shop;
        this.selectedTab.setValue(tab);
        ShopAction action = new ShopAction(PopToMainAction.INSTANCE);
        EventBus.send(this.navigationEvents, action);
    }

    /**
     * Does not change selectedTab. When logged in it clears isLogoutPending, launches the dialog
     * lambda and sends WalletAction(false). When logged out it opens the Welcome flow, not Login,
     * with target Wallet.
     */
    public final void navigateToWallet() {
        PaymentScreensKt.showWithCallbacks(this, (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object>) c -> FetchStateContinuationKt.fetchState(this, c), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<kotlin.Unit>, Object>) (profile, c) -> LogoutContinuationKt.logout(this, (app.model.Profile) profile, c), 14);
        if (this.isLoggedIn) {
            this.isLogoutPending.setValue(Boolean.FALSE);
            PaymentScreensKt.launchWithProgress(this, null, null, DialogLauncherSuspendLambdaKt.dialogLauncherSuspendLambda(this), 7);
            EventBus.send(this.navigationEvents, new WalletAction(false));
        } else {
            SendChannel loginRequestChannel = this.loginRequests;
            AuthModalDataCompanion companion = AuthModalData.Companion;
            SuccessRedirectionTarget target = SuccessRedirectionTarget.Wallet;
            // The companion and target null checks pass here, because both are constants.
            companion.getClass();
            AbstractUntypedDecoder.checkParameterNotNull(target, "successRedirectionTarget");
            EventBus.send(loginRequestChannel, new AuthModalData(AuthFlowType.Welcome, null, null, null, false, target, 16));
        }
    }

    /**
     * Does nothing when logged out. With isReset true the tab switches to Shop and the shop stack
     * pops to main before showing the wallet. With isReset false WalletAction is sent on the
     * current tab. Either way isVisible is forwarded unchanged.
     */
    public final void navigateToGems(boolean isVisible, boolean isReset) {
        if (this.isLoggedIn) {
            if (isReset) {
                this.selectedTab.setValue(DashboardUiState.Shop);
                EventBus.send(this.navigationEvents, new ShopAction(new PopToMainAndShowWalletAction(isVisible)));
            } else {
                EventBus.send(this.navigationEvents, new WalletAction(isVisible));
            }
        }
    }

    public final void onFirstTimeExperienceFinished() {
        // The startup check is launched before the first-time-experience notifier fires, so the
        // launch is queued before any listener of that notifier runs.
        PaymentScreensKt.launchWithProgress(this, null, null, StartupCheckSuspendLambdaKt.startupCheckSuspendLambda(this), 7);
        EventBus.dispatch(this.dashboardFirstTimeExperienceFlowFinishedNotifier.service);
    }

    /**
     * Static, and takes the view model explicitly. Runs only when userLoggedIn is exactly TRUE.
     * Any earlier reload job is cancelled before a new one is launched, so repeated calls leave
     * only the newest job in loginObserverJob.
     */
    public static final void refreshProfileObservation(DashboardViewModel viewModel) {
        if (AbstractUntypedDecoder.objectsEqual(viewModel.userLoggedIn, Boolean.TRUE)) {
            kotlinx.coroutines.Job job = viewModel.loginObserverJob;
            if (job != null) {
                job.cancel(null);
            }
            viewModel.loginObserverJob = PaymentScreensKt.launchWithProgress(viewModel, null, null, ReloadSuspendLambdaKt.reloadSuspendLambda(viewModel), 7);
        }
    }
}

package app.di

import analytics.FirebaseAnalyticsHelper
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsTracker
import app.analytics2.CleverTapManager
import app.context.ContextHolder
import app.coroutines.EmptyCoroutineScope
import app.deeplink.DeeplinkParser
import app.payments.AuthRepository
import app.payments.CheckoutService
import app.payments.ConfigSource
import app.repository.ProductRepository
import app.repository.CheckoutRepository
import app.prefs.SettingsStateHolder
import app.payments.ConfigRepository
import app.payments.LocalSource
import app.payments.NotificationsRepository
import app.payments.PaymentRepository
import app.payments.ProfileRepository
import threedsecure.ThreeDSecureFormRequestHelper
import app.payments.SettingsRepository
import app.repository.AppSettingsRepository
import app.repository.ImageUrlRepository
import app.repository.ProfileApi
import app.repository.PushTokenRegistrar
import app.repository.RecipientRepository
import app.identifier.AppSetIdProvider
import appinfo.AppInfoProvider
import com.google.android.gms.appset.AppSet
import app.repository.DatabaseManagers
import app.repository.LanguageResolver
import app.repository.RemoteConfigHolder
import app.repository.UpdateStatusResolver
import app.config.remote.FirebaseRemoteConfigManager
import app.config.remote.RemoteConfigRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import data.manager.ApplicationConfigHolder
import data.manager.FirebaseManager
import app.data.ApplicationHolder
import app.data.DeviceInfoProvider
import app.data.FileStorage
import app.data.IpInfoRepository
import app.data.TimeUtils
import app.ip.IpDataProvider
import app.help.LayoutDirectionReader
import app.settings3.LanguageSettings
import app.startup.AppActions
import app.startup.AppInitMeasurementHelper
import app.startup.ScheduleRunner
import app.calrator.gate.FreshChatManager
import app.state2.FreshchatManager
import org.koin.android.ext.koin.androidApplication
import app.di2.useCaseModule
import app.di.data.LegacyNavigatorHolder
import app.di4.CoreConstants
import app.repository.GemsRepository
import app.payments.GemsDataSource
import app.repository.CdpRepository
import app.repository.FaqRepository
import app.repository.HomeBannersRepository
import app.repository.OrderRepository
import app.repository.OtpMethodsRepository
import app.repository.PhoneVerifier
import app.payments.FileStore
import app.payments.PhoneVerifierContract
import app.repository.OneTapPromptTracker
import app.repository.RegionRepository
import app.splash.SplashViewModel
import app.startup.AppStartup
import androidx.work.WorkManager
import data.manager.WorkManagerScheduler
import com.seltavan.data.manager.ShowRegisterSuggestionNotificationWorker
import org.koin.androidx.workmanager.dsl.worker
import app.calrator.gate.RegistrationRemindersManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import app.navigation2.DashboardNavigationHelper
import app.navigation2.DashboardViewModel
import app.screens2.LoginViewModel
import app.resetpassword.ResetPasswordViewModel
import feature.forgotpassword.ForgotPasswordViewModel
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import org.koin.core.module.dsl.factoryOf
import app.prefs.ValueChangeListenerAdapter
import app.prefs.AbstractAuthSetting
import app.prefs.AbstractCacheSetting
import app.prefs.AbstractEntitySetting
import app.prefs.CdpFtueStore
import app.prefs.BaseAbstractHandler
import app.prefs.OneTapPromptStore
import app.prefs.AbstractSerializableSetting
import app.prefs.BaseCoroutineTask
import app.prefs.BaseCredentialsStore
import app.prefs.BiometricSettingsDataSource
import app.prefs.BiometricsEnabledStore
import app.prefs.SecureCredentialsDataSource
import app.config.EncryptedPrefsProvider
import app.sync.SecuredSharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import androidx.biometric.BiometricManager
import app.calrator.gate.BiometricsManager
import data.manager.BiometricLoginSuggestionManager
import app.prefs.AbstractLongSetting
import app.prefs.AnonymousUserRestorer
import app.prefs.BaseSuspendTask
import app.prefs.OrderReferenceStore
import app.prefs.AbstractTokenSettingBase
import app.prefs.AuthHeaderSetting
import app.prefs.AuthTokenSetting
import app.prefs.BaseAuthStore
import app.prefs.FreshchatUserIdStore
import checkout.SendAppCheckMeasurementEventUseCase
import app.prefs.AbstractOptionSetting
import app.prefs.AbstractSettingAction
import app.prefs.AbstractSettingBase
import app.prefs.AbstractStringSetting
import app.prefs.AbstractSummarySetting
import app.prefs.BaseFirstRunStore
import app.prefs.BasePushTokenStore
import app.prefs.BaseReminderStore
import app.prefs.BaseRemindersStore
import app.prefs.BaseSecondaryHandler
import app.prefs.CdpSettingAction
import app.prefs.ClearCachedValueAction
import app.prefs.ClearLanguageSetting
import app.prefs.ClearListSetting
import app.prefs.ClearSettingAction
import app.prefs.ContactHandler
import app.prefs.CountriesSetting
import app.prefs.AbstractSettingStore
import app.prefs.BaseSettingsStore
import app.prefs.FavoriteBundlesStore
import app.prefs.FavoriteProductsStore
import app.repository.FavoritesRepository
import app.prefs.CountriesStore
import app.prefs.CountryPreferencesDataSource
import app.prefs.LanguageSettingAction
import app.prefs.LastAppRatingPromptStore
import app.prefs.ListResultHandler
import app.prefs.LongSetting
import app.prefs.ObjectResultHandler
import app.prefs.OrderCache
import app.prefs.PaymentSummarySetting
import app.prefs.PhoneCallCache
import app.prefs.PhoneCallCacheContract
import app.prefs.ProfileStore
import app.prefs.PushTokenStore
import app.prefs.RegistrationReminderStore
import app.prefs.RemoteConfigStore
import app.prefs.SelectedCountryCodeCache
import app.prefs.SelectedCurrencyStore
import app.prefs.ThemeModeStore
import app.prefs.WelcomeFinishedStore
import app.sync.PublicSharedPreferences
import app.core.AppDispatchers
import app.calrator.gate.ReminderScheduler
import com.seltavan.shop.notifications.LocalNotificationHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.seltavan.shop.ui.main.AppPreferences
import com.seltavan.shop.ui.main.DeepLinkHandler
import com.seltavan.shop.ui.main.SessionManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.deeplink.AppModule as DeeplinkModule
import app.registry.AppModule as DispatchersModule

/**
 * Classes of the start that no module of the first commit registers (they were written later):
 * the main screen's session, settings and pending deep link, and the
 * analytics tracker with its providers (resolved as AnalyticsTracker and as AnalyticsManager).
 */
val shellModule = module {
    single { SessionManager() }
    single { DeepLinkHandler() }
    single { AppPreferences(get()) }
    single { ContextHolder(androidContext()) }
    single { CleverTapManager(androidContext(), get()) }
    single { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(androidContext())) }
    single { AnalyticsTracker(get(), get(), get(), get()) } bind AnalyticsManager::class
    // From the preferences module (app/config/ServiceDefinitions.kt factories 21 and 12).
    single { androidContext().let { PublicSharedPreferences(it.getSharedPreferences(it.packageName + "_preferences", 0), get()) } }
    single { ValueChangeListenerAdapter(get<AppDispatchers>().secondary) }
    // The splash (app/di/ViewModelDefinitions.kt) and its start-up steps (written later).
    viewModelOf(::SplashViewModel)
    // The dashboard (app/di/ViewModelDefinitions.kt) and the helper its navigators share.
    viewModel { DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { DashboardNavigationHelper() }
    // The e-mail login (app/di/ViewModelDefinitions.kt): the screen gives the initial email and the target after login.
    viewModel { (initialEmail: String?, target: SuccessRedirectionTarget) -> LoginViewModel(target, get(), initialEmail, get(), get(), get(), get()) }
    // Forgot and reset password (app/di/ViewModelFactory.kt builds them from classes not in the tree); the reset link gives the hash.
    viewModel { ForgotPasswordViewModel(get(), get()) }
    viewModel { (hash: String) -> ResetPasswordViewModel(hash, get(), get(), get(), get(), get(), get()) }
    single { WorkManager.getInstance(androidContext()) }
    // App Check measurement of the Realtime Database reads (api/FirebaseRepository.kt).
    factory { SendAppCheckMeasurementEventUseCase(get()) }
}

/**
 * Definitions of appModule() (KoinDefinitions.kt) whose classes are in the build; that list comes
 * in when all thirty of its classes are.
 */
val appModuleInBuild = module {
    single { EmptyCoroutineScope() }
    single { DeeplinkParser() }
    single { AppSet.getClient(androidContext()) }
    // Also bound as the FreshChatManager that AnalyticsTracker takes.
    single {
        FreshchatManager(androidApplication(), get(), get(), get(), get(), get(), get(), get())
    } bind FreshChatManager::class
    single { LocalNotificationHelper(androidContext(), get(), get(), get()) } bind ReminderScheduler::class
    single { WorkManagerScheduler(get(), get()) } bind RegistrationRemindersManager::class
    worker { ShowRegisterSuggestionNotificationWorker(androidContext(), get(), get()) }
    // Kinds 28 and else: the CleverTap app inbox and its listener.
    single { app.inbox.AppInboxSetup(androidApplication(), get()) } bind app.calrator.gate.CleverTapAppInboxManager::class
    single<app.inbox.AppInboxListener> { app.inbox.AppInboxListenerImpl(get()) }
    // Index 10: the payment in progress, over the checkout's stores.
    single { payment2.DirectPaymentRepository(get(), get(), get(), get(), get()) }
}

/**
 * Definitions of the startup module (app/bootstrap/ModuleDefinition.kt, held by AppGlobals) and of
 * AppDefinitions.kt (definition7, definition9, definition10, definition19, definition20) whose classes are in the build.
 */
val startupInBuild = module {
    // ComponentFactory variant 0 (its ten arguments are AppStartup's): a single, so its started
    // flag is one for the splash and the dashboard.
    single { AppStartup(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ScheduleRunner() } bind AppInitMeasurementHelper::class
    // The encoder of RequestSigningInterceptor's request signature (no module of the first commit names it).
    factory { app.startup.Base64Encoder() }
    factory { LayoutDirectionReader(get()) }
    factory { LanguageSettings(get(), get()) } bind AppActions::class
    factory { AppSetIdProvider(androidContext(), get(), get()) } bind AppInfoProvider::class
    // definition7: one holder, so the inbox listener's updates reach the dashboard's channel.
    single { app.help.ServiceHolder() }
    // The notifier of the dashboard's first-time experience, one for the dashboard and the shop.
    single { app.purchase.ServiceHolder() }
    // definition19: the checkout route for a product and bundle.
    factory { checkout.ProductCheckoutFactory(get()) } bind checkout.CheckoutFactory::class
}

/**
 * Definitions of jCacheModule (app/di/cache/CacheModule.kt, held by NavigatorHolder) whose classes
 * are in the build; that module comes in with app.data.NavigatorHolder.
 */
val cacheInBuild = module {
    single<IpDataProvider> { IpInfoRepository(get(), get()) }
    factory { DeviceInfoProvider() }
    factory { FileStorage(androidContext().contentResolver, androidContext().cacheDir) }
    factory { TimeUtils() }
    factory { ApplicationHolder(androidApplication()) }
}

/**
 * Definitions of app/setup/AppModule.kt (held by AppSetup; built by app/setup/ServiceDefinitions.kt
 * indexes 1, 5, 7, 8, 9 and 13) whose classes are in the build.
 */
val setupInBuild = module {
    single { FirebaseAuth.getInstance() }
    single { FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallations }
    factory { FirebaseManager(get(), get()) }
    single<FirebaseRemoteConfigManager> { RemoteConfigRepository(get(), get()) }
    single { ApplicationConfigHolder(get()) }
    single { data.manager.AppInitializer(get()) }
    single { data.manager.CountryRepository(get(), get()) }
    single { data.manager.ProductRepository(get(), get()) }
    // Index 2, a factory; index 3 wraps the application context for androidx.biometric's manager.
    factory<BiometricsManager> { BiometricLoginSuggestionManager(get(), get(), get(), get(), get(), get()) }
    single { BiometricManager.from(androidApplication()) }
    single { data.manager.PurchaseSync(get()) }
    // app/setup/ServiceDefinitions.kt index 14: SelvodorManager(app3, connectionPool, clipboardManager).
    single<app.calrator.gate.SelvodorManager> { app.selvodor.SelvodorManagerImpl(androidApplication(), get(), get()) }
    // Index 6: the social proof gates of the home screen and the product pages.
    single { app.calrator.gate.CalraTorLoader(get(), get(), get(), get()) }
}

/**
 * Definitions of the repositories module (app/di5/AppModule.kt, held by InboxListenerHolder; built
 * by app/di5/ModuleFactory.kt) whose classes are in the build.
 */
val repositoriesInBuild = module {
    factory<AuthRepository> { app.repository.AuthRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<ProfileRepository> { ProfileApi(get(), get(), get()) }
    factory<ConfigRepository> { ImageUrlRepository(get(), get()) }
    single { app.repository.DensityScale(androidContext()) }
    // The only single of that module.
    single<SettingsRepository> { AppSettingsRepository(get(), get()) }
    factory<NotificationsRepository> { PushTokenRegistrar(get(), get(), get(), get()) }
    factory<LocalSource> { RecipientRepository(get()) }
    factory { DatabaseManagers(get(), get()) }
    factory { RemoteConfigHolder(get()) }
    factory { UpdateStatusResolver(get(), get()) }
    factory { LanguageResolver(get(), get()) }
    factory { GemsRepository(get(), get()) } bind GemsDataSource::class
    factory { CdpRepository(get(), get(), get(), get(), get(), get()) }
    factory { HomeBannersRepository(get(), get(), get()) } bind FileStore::class
    factory { OrderRepository(get(), get()) }
    factory { FaqRepository(get(), get()) }
    factory { OtpMethodsRepository(get()) }
    factory { app.repository.PromoCodeRepository(get(), get()) }
    factory { app.repository.CustomerRepository(get()) }
    factory { PhoneVerifier(get(), get(), get(), get()) } bind PhoneVerifierContract::class
    factory { OneTapPromptTracker(get(), get()) }
    factory { app.repository.FirstTimeWelcomeChecker(get()) }
    factory { FavoritesRepository(get(), get()) }
    factory { RegionRepository(get(), get(), get(), get(), get(), get()) }
    // ModuleFactory kind 1 (its thirteen arguments), bound as the payments interface; the 3-D
    // Secure page builder it takes is written for it (no first-commit module names it).
    factory<PaymentRepository> {
        app.repository.PaymentRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory { ThreeDSecureFormRequestHelper() }
    // ModuleFactory kind 28, bound as the payments interface (the cart).
    factory<CheckoutService> { CheckoutRepository(get(), get(), get(), get()) }
    // ModuleFactory kind 24, bound as the payments interface (products, bundles, categories).
    factory<ConfigSource> { ProductRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // No first-commit module names it; the owner of ProductLoader and ProductPriceLoader.
    factory { app.repository.NotificationRepository(get(), get(), get(), get()) }
}

/**
 * Definitions of app/config/AppModule.kt (AppConfigHolder, the fourth slot of
 * app.registry.ModuleRegistry; built by DefinitionFactory and ServiceDefinitions) whose stores are
 * in the build, each a single under the type AppModule gives it; that file comes in when all its
 * stores do.
 */
val preferencesInBuild = module {
    // ServiceDefinitions factory10: the encrypted preferences, opened off the caller's thread.
    single<Deferred<SecuredSharedPreferences>> { CoroutineScope(Dispatchers.IO).async { EncryptedPrefsProvider(this@single).provide() } }
    single<AbstractTokenSettingBase> { AuthTokenSetting(get(), get()) }
    single<AbstractSettingAction> { LanguageSettingAction(get(), get()) }
    single<AbstractAuthSetting> { AuthHeaderSetting(get(), get()) }
    single<AbstractStringSetting<*>> { ProfileStore(get(), get()) }
    single { ClearListSetting(get<AppDispatchers>().secondary) }
    single { ListResultHandler(get<AppDispatchers>().secondary) }
    single { LongSetting(get<AppDispatchers>().secondary) }
    single { ContactHandler(get<AppDispatchers>().secondary) }
    single { ClearCachedValueAction(get<AppDispatchers>().secondary) }
    single<CountriesSetting> { CountriesStore(get(), get()) }
    single<SelectedCountryCodeCache> { CountryPreferencesDataSource(get(), get()) }
    single { ClearLanguageSetting(get<AppDispatchers>().secondary) }
    single<BaseSecondaryHandler<*>> { SelectedCurrencyStore(get(), get()) }
    single { ObjectResultHandler(get<AppDispatchers>().secondary) }
    single { OrderCache(get<AppDispatchers>().secondary) }
    single<BaseFirstRunStore> { WelcomeFinishedStore(get(), get()) }
    single<BasePushTokenStore> { PushTokenStore(get(), get()) }
    single<BaseReminderStore> { RegistrationReminderStore(get(), get()) }
    single<AbstractOptionSetting<*>> { LastAppRatingPromptStore(get(), get()) }
    single<BaseRemindersStore<*>> { RemoteConfigStore(get(), get()) }
    single<AbstractSummarySetting> { PaymentSummarySetting(get(), get()) }
    single<BaseCoroutineTask> { BiometricSettingsDataSource(get(), get()) }
    single<BaseCredentialsStore<*>> { SecureCredentialsDataSource(get(), get()) }
    single<AbstractSerializableSetting<*>> { BiometricsEnabledStore(get(), get()) }
    single<BaseSuspendTask> { AnonymousUserRestorer(get(), get()) }
    single<BaseAuthStore> { FreshchatUserIdStore(get(), get()) }
    single<BaseAbstractHandler<*>> { OneTapPromptStore(get(), get()) }
    single<AbstractCacheSetting<*>> { ThemeModeStore(get(), get()) }
    single<AbstractSettingBase> { CdpSettingAction(get(), get()) }
    single { ClearSettingAction(get<AppDispatchers>().secondary) }
    single<PhoneCallCacheContract> { PhoneCallCache() }
    single { OrderReferenceStore(get(), get()) } bind AbstractLongSetting::class
    single { CdpFtueStore(get(), get()) } bind AbstractEntitySetting::class
    single<AbstractSettingStore> { FavoriteBundlesStore(get(), get()) }
    single<BaseSettingsStore<*>> { FavoriteProductsStore(get(), get()) }
    // The checkout's stores: the payment summary, flow, customer and channel info, the direct payment,
    // the selected payment group.
    single<app.prefs.AbstractPaymentSetting<*>> { app.prefs.PaymentSummaryStorage(get(), get()) }
    single<app.prefs.BaseHandlerAbstract> { app.prefs.PaymentFlowDataSource(get(), get()) }
    single<app.prefs.BaseUseCaseAbstract> { app.prefs.CustomerInfoDataSource(get(), get()) }
    single<app.prefs.AbstractTokenSetting<*>> { app.prefs.PaymentChannelInfoStore(get(), get()) }
    single<app.prefs.BaseTertiaryHandler<*>> { app.prefs.DirectPaymentStorage(get(), get()) }
    single<app.prefs.BaseCallbackAbstract<*>> { app.prefs.PaymentMethodGroupStorage(get(), get()) }
    // ServiceDefinitions factory13: the cart's item count.
    single { SettingsStateHolder(get<AppDispatchers>().secondary) }
}

/**
 * The modules the start loads after the fixed lists of StartKoinBlock: shellModule, then the
 * modules whose file is in the build but whose list holder (ModuleRegistry, DataModules, ...) is
 * not yet. A module leaves this list when its holder's line in StartKoinBlock comes in.
 */
object StartModules {
    val modules: List<Module>
        get() = listOf(
            shellModule,
            // The first slot of app.registry.ModuleRegistry: the network module.
            CoreConstants.INSTANCE,
            // The seventh slot of app.registry.ModuleRegistry.
            module(moduleDeclaration = DispatchersModule),
            // AppConfigHolder, the fourth slot of app.registry.ModuleRegistry.
            preferencesInBuild,
            // config.Defaults, the sixth slot of app.registry.ModuleRegistry.
            module { DeeplinkModule(this) },
            appModuleInBuild,
            // The second slot of app.registry.ModuleRegistry (InboxListenerHolder).
            repositoriesInBuild,
            // The third slot of app.registry.ModuleRegistry (AppSetup).
            setupInBuild,
            // The fifth slot of app.registry.ModuleRegistry (NavigatorHolder).
            cacheInBuild,
            startupInBuild,
            // The validators: the second slot of registry.ModuleRegistry.
            LegacyNavigatorHolder.navigator,
            // Stands in for serviceModule (registry.ModuleRegistry via AppSettings) until it compiles.
            useCaseModule,
        )
}

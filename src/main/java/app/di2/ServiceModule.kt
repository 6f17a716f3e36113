package app.di2

import org.koin.core.module.Module
import android.content.Context

import app.checkout.OtpMethodsGateway
import app.checkout.RemoteConfigRepositoryHolder2
import app.checkout.DependencyBundle
import app.checkout.ScreenTrackingUseCase
import app.checkout.ScreenTracker
import app.checkout.CalraTorUseCase
import app.checkout.CalraTorCycleCalculator
import app.checkout.LoginSuccessFlow
import app.checkout.LoginViewModelFactory
import app.checkout.LoginEventHandler
import app.checkout.LoginOrRegisterFlow
import app.checkout.ProfileLoader
import app.checkout.ProfileRepositoryHolder
import app.checkout.ProfileUseCase
import app.checkout.ProfileRepositoryHolder2
import app.checkout.AuthUseCase
import app.checkout.SignOutHandler
import app.checkout.ImageLoader
import app.checkout.GetCategoriesWithProductsUseCase
import app.checkout.ImageHolder2
import app.checkout.DelegatingAdapter
import app.checkout.ImageRepositoryHolder2
import app.checkout.ProductDependencies
import app.checkout.PaymentFormType
import app.checkout.ProductLoader
import app.checkout.BannersUseCase
import app.checkout.ProductUseCase
import app.checkout.SessionTimeoutProvider
import app.checkout.ImageRepositoryLoader
import app.checkout.CartImageRepositoryHolder
import app.checkout.BannersRepositoryHolder
import app.checkout.ProductRepositoryHolder
import app.checkout.SettingsHolder
import app.checkout.ProductLoader2
import app.checkout.ProductRefresher
import app.checkout.ResourceHolder
import app.checkout.ObjectHolderAdapter
import app.checkout.TokenHolder
import app.checkout.ValidateCodeUseCase
import app.checkout.ValidationHolder
import app.checkout.ValidationAccessor
import app.checkout.CartUseCase
import app.checkout.PaymentStatusHolder
import app.checkout.CartHolder
import app.checkout.AppInitializer
import app.checkout.CountryRepositoryHolder
import app.checkout.SetSelectedCountryUseCase
import app.checkout.ObserveSelectedCountryUseCase
import app.checkout.FavoritesRepositoryWriter
import app.checkout.FavoritesRepositoryWrapper
import app.checkout.CartItemCountChecker
import app.checkout.DelegatingHandler
import app.checkout.ServiceMapper
import app.checkout.PaymentMethod
import app.checkout.ProfileIdLoader
import app.checkout.CartRepositoryHolder2
import app.checkout.RecipientHolder
import app.checkout.RecipientDependencies
import app.checkout.CountryAccessor
import app.checkout.PromptDependencies
import app.checkout.PromoCodeResolver
import app.checkout.RecipientRepositoryHolder
import app.checkout.RecipientLoader
import app.checkout.EmptyPlaceholder
import app.analytics3.ShownEventTracker
import app.checkout.RemoteConfigHolder4
import app.checkout.RemoteConfigStore
import app.checkout.OnePageCheckoutSelector
import app.checkout.OnePageCheckoutEligibility
import app.checkout.FavoritesRepositoryHolder2
import app.checkout.FavoritesRepositoryProvider
import app.checkout.DiscountEligibility
import app.checkout.AppInboxDependencies
import app.checkout.PagaAuthUrls
import app.cdp.FeatureFlagChecker
import app.checkout.CdpGateway
import app.cdp.CdpRepositoryHolderD
import app.checkout.ProfileDependencies2
import app.checkout.CdpRepositoryHolder2
import app.cdp.CdpRepositoryHolderB
import app.checkout.CdpRepositoryHolderAlt
import app.cdp.CdpRepositoryHolderE
import app.checkout.RemoteConfigGateway2
import app.checkout.ProfileDependencies
import app.checkout.AnalyticsDependencies
import app.checkout.RemoteConfigAccessor
import app.checkout.ScreenTrackingUseCase2
import app.checkout.ScreenTrackerDependencies
import app.analytics4.CheckoutDependencies
import app.checkout.SearchInsightsHolder
import app.analytics4.AlgoliaEventTracker
import app.checkout.CdpFtueController
import app.checkout.NotificationsDependencies
import app.checkout.ProductInfoFactory
import app.checkout.SettingsSnapshotBuilder
import app.coroutine.ExperimentExposureTracker
import app.checkout.CountryGateway
import app.checkout.PaymentRepositoryHolder
import app.checkout.PaymentHandler
import app.checkout.PaymentTransactionUseCase
import app.checkout.ImageRepositoryHolder
import app.checkout.PaymentSubmitter
import app.checkout.ImageRepositoryHolderAlt
import app.analytics3.ProfileFormSubmitter
import app.analytics3.ListMethodsTracker
import app.analytics3.PaymentMethodTracker
import app.analytics3.PaymentGroupSelectTracker
import app.analytics3.PaymentMethodTracker2
import app.analytics3.PaymentEventTracker
import app.analytics3.PaymentAnalyticsTracker2
import app.analytics3.PaymentAnalyticsTracker
import app.analytics3.EnterDetailsTracker
import app.analytics3.EnterInfoTracker
import app.analytics3.EnterInfoTracker2
import app.analytics3.SelectInfoTracker
import app.analytics3.SignInTracker
import app.analytics3.UpdateSavedDetailsTracker
import app.analytics3.SavedDetailsTracker
import app.analytics3.SavedMethodsTracker
import app.analytics3.PaymentMethodSelectTracker
import app.analytics3.PaymentInitiationTracker
import app.checkout.FavoritesRepositoryReader
import app.checkout.FavoritesRepositoryHolder3
import app.checkout.FavoritesRepositoryHolder
import app.checkout.FavoritesRepositoryHolderAlt
import app.checkout.FavoritesGateway
import app.checkout.FavoritesRepositoryHolder4
import app.analytics3.AddToFavoritesTracker2
import app.analytics3.RemoveFromFavoritesTracker2
import app.analytics3.RemoveFromFavoritesTracker
import app.checkout.CheckoutRepositoryHolder
import app.checkout.ProviderLookup
import app.checkout.BannerListLoader
import app.checkout.ImageRepositoryProvider
import app.checkout.ProductPriceLoader
import app.checkout.CountryNames
import app.checkout.ThemeModeHolder
import app.checkout.ScreenManagerHolder
import app.checkout.FeedPresenter
import app.checkout.NotificationPresenter
import app.checkout.ProductSearchHolder
import app.checkout.OneTapPromptDependencies
import app.checkout.AppViewModel
import app.checkout.NotificationRepository
import app.checkout.DownloadPresenter
import app.checkout.RemoteConfigHolder3
import app.checkout.FirebaseRemoteConfigHolder
import app.checkout.SystemRuleEvaluator
import app.checkout.IsPromoCountdownEnabledUseCase
import app.checkout.RemoteConfigHolder
import app.checkout.RemoteConfigStore2
import app.checkout.OnePageCheckoutSelector2
import app.checkout.CdpGateway2
import app.checkout.LanguageDependencies
import app.checkout.RemoteConfigGateway3
import app.checkout.RemoteConfigReader
import app.checkout.ScreenTrackingUseCase3
import app.checkout.BannerListLoader2
import app.checkout.AppInboxDependencies2
import app.checkout.RemoteConfigFetcher
import app.checkout.OneTapPromptDependencies2
import app.checkout.RecipientDependencies2
import app.checkout.BiometricsDependencies
import app.checkout.RemoteConfigSource
import app.checkout.AppInitializer2
import app.checkout.RemoteConfigAccessor2
import app.checkout.LoginOrRegisterFlow2
import app.checkout.SearchInsightsHolder2
import app.checkout.AppInboxGateway2
import app.checkout.ValidationAccessor2
import app.checkout.CdpGateway4
import app.checkout.ProfileGateway
import app.checkout.FavoritesGateway2
import app.checkout.BiometricsManagerHolder3
import app.checkout.RecipientRepositoryHolder2
import app.checkout.PaymentTransactionUseCase2
import app.checkout.FirebaseRemoteConfigHolder2
import app.checkout.ProfileRepositoryHolder3
import app.checkout.FavoritesRepositoryHolder5
import app.checkout.DependencyBundle2
import app.checkout.ValidateCodeUseCase2
import app.checkout.CalraTorUseCase2
import app.checkout.ConfigFetcher
import app.checkout.ThreeDSecureV2DtoSerializer
import app.checkout.CountryLoaderContinuation
import app.checkout.CpuArmTaskBuilder
import app.analytics3.ClickTracker
import app.checkout.SignInTracker2
import app.checkout.RemoveFromFavoritesTracker3
import app.checkout.UpdateSavedDetailsTracker2
import app.analytics3.LogInTracker
import app.checkout.RemoveFromFavoritesTracker4
import app.analytics3.PromoCodeTracker
import app.analytics3.PromoCodeTracker2
import app.analytics3.ErrorEventReporter
import app.checkout.ListMethodsTracker2
import app.checkout.EnterInfoTracker3
import app.checkout.SavedMethodsTracker2
import app.analytics3.ItemRemoveTracker
import app.checkout.PaymentGroupSelectTracker2
import app.checkout.ShownEventTracker2
import app.analytics3.PaymentMethodEventTracker
import app.checkout.PaymentAnalyticsTracker3
import app.analytics3.SignUpAnalyticsTracker
import app.checkout.RemoveFromFavoritesTracker5
import app.checkout.CheckoutTracker
import app.checkout.ProfileShownTracker
import app.cdp.CdpRepositoryHolderG
import app.checkout.ProfileNavigationEvent
import app.checkout.ExperimentExposureTracker2
import app.checkout.AppCheckHolder
import app.checkout.PaymentCardReplacer
import app.checkout.RemainingTimeCalculator

import app.checkout.RemoteConfigGateway
import app.checkout.ObjectHolder
import app.analytics3.RegistrationCodeVerifyViewModel
import app.analytics3.RegistrationPhoneVerifyViewModel
import app.analytics3.MandatoryAddressInfoViewModel
import app.analytics3.LoginViewModel
import app.analytics3.CdpGateway3
import app.checkout.ImageRepositoryHolder4
import app.analytics3.CartTracker
import app.analytics3.ProductRepositoryHolder2
import app.checkout.GetCartUseCase
import app.checkout.GetGemsTransferFeeUseCase
import app.checkout.CouponRepository
import app.checkout.LoginUseCase
import app.analytics3.SyncRepository
import app.checkout.BiometricsCheck
import app.analytics3.SessionTimeoutProvider2
import app.checkout.LocaleProvider
import app.checkout.MediaCache
import app.analytics3.ImageLoader2
import app.checkout.ReminderScheduler
import app.analytics3.DownloadPresenter2
import app.analytics3.IsPromoCountdownEnabledUseCase2
import app.checkout.BiometricLoginChecker
import app.analytics3.PagaAuthUrls2
import app.analytics3.ProductLoader3
import app.analytics3.NotificationsDependencies2
import app.checkout.RemoteConfigProvider2
import app.checkout.ValidationItemsBuilder
import app.checkout.AuthCheckUseCase
import app.analytics3.RemoteConfigStore3
import app.checkout.GemsSyncUseCase
import app.analytics3.ScreenTrackerDependencies2
import app.analytics3.PromptDependencies2
import app.checkout.PaymentGateway
import app.analytics3.PaymentHandler2
import app.checkout.RemoteConfigSync
import app.checkout.OrdersDependencies
import app.analytics3.ProviderLookup2
import app.analytics3.DelegatingAdapter2
import app.analytics3.RemoteConfigGateway4
import app.analytics3.OnePageCheckoutEligibility2
import app.checkout.ValidationGateway
import app.checkout.BiometricsAccessor
import app.analytics3.CountryGateway2
import app.checkout.OrdersGateway
import app.checkout.OneTapPromptGateway
import app.checkout.BiometricsSyncer
import app.analytics3.CountryAccessor2
import app.analytics3.OtpMethodsGateway2
import app.analytics3.ServiceMapper2
import app.analytics3.PaymentMethodSelectTracker2

import app.profile2.ProfileUpdateUseCase
import app.cdp.CdpCardMapper

import app.checkout.AppInboxGateway
import app.cdp.ProductClickTracker2
import app.cdp.RecaptchaCallWrapper2
import app.cdp.SelectInfoTracker2
import app.analytics3.ProfileUpdateLauncher
import app.analytics3.UpdateEventTracker
import app.analytics3.TopNavAnalyticsTracker

import app.checkout.ImageDependencies

import app.checkout.ImageRepositoryHolder3

import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every definition in this module is a factory, so Koin builds a new instance on each lookup and
 * keeps none. Nothing here is shared between two injection points unless the returned value is
 * itself a single object or is fetched from another definition. Each bare get() resolves the
 * declared type of the constructor parameter in that position, so changing a constructor's
 * parameter types or order changes which definitions are looked up.
 */
val serviceModule: Module.() -> Unit = {

    factory<OtpMethodsGateway> { OtpMethodsApiService(get()) }

    // The destructured Context must be passed by the caller with parametersOf(context). Resolving
    // this type without parameters fails at lookup. getAll() collects every definition bound to
    // its element type and yields an empty list when there are none, rather than failing.
    factory<RemoteConfigRepositoryHolder2> { (context: Context) ->
        RemoteConfigSource(context, getAll())
    }

    factory<DependencyBundle> { params ->
        FirebaseDependencies(get())
    }

    factory<ScreenTrackingUseCase> { params ->
        FirebaseAnalyticsGateway(get())
    }

    factory<ScreenTracker> { params ->
        ScreenTracker(get(), get())
    }

    factory<CalraTorUseCase> { params ->
        CalraTorRepository(get(), get(), get())
    }

    factory<CalraTorCycleCalculator> { params ->
        AlarmScheduler(get(), get())
    }

    factory<LoginSuccessFlow> { params ->
        LoginRegisterViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<LoginViewModelFactory> { params ->
        GooglePayHelperImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<LoginEventHandler> { params ->
        LoginResponseHandler(get())
    }

    // named("devEnv") picks the definition registered under that qualifier. An unqualified get()
    // for the same type would not see it, so the qualifier has to stay on the second argument.
    factory<LoginOrRegisterFlow> { params ->
        ProfileLoadProcessor(get(), get(named("devEnv")), get(), get())
    }

    factory<ProfileLoader> { params ->
        TermsRepo(get())
    }

    factory<ProfileRepositoryHolder> { params ->
        InAppUpdateManager(get())
    }

    factory<ProfileUseCase> { params ->
        LifecycleCallbacksHandler(get(), get(), get(), get(), get(), get(), get())
    }

    factory<ProfileRepositoryHolder2> { params ->
        ProfileRepositoryHolder2()
    }

    factory<AuthUseCase> { params ->
        ProfileSectionEntity()
    }

    factory<SignOutHandler> { params ->
        ProfileRepositoryImpl(get(), get())
    }

    factory<ImageLoader> { params ->
        CartRemoteDataSource(get())
    }

    factory<GetCategoriesWithProductsUseCase> { params ->
        CategoryScreenUseCase(get())
    }

    // ProductRepositoryImpl is built here and in several bindings below with different argument
    // counts. Each interface resolves its own constructor, and no instance is shared between them.
    factory<ImageHolder2> { params ->
        ProductRepositoryImpl(get(), get(), get())
    }

    factory<DelegatingAdapter> { params ->
        ProductRepositoryImpl(get(), get())
    }

    factory<ImageRepositoryHolder2> { params ->
        ResilientDownloadManager(get(), get(), get())
    }

    factory<ProductDependencies> { params ->
        SubscriptionManager(get())
    }

    factory<PaymentFormType> { params ->
        RemoteIdentifierBuilder(get())
    }

    // Only the first argument comes from the container. The other three are taken from the
    // caller's parametersOf values in the order passed, so the call site must supply them in
    // constructor order. Missing values make resolution fail at lookup time.
    factory<ProductLoader> { params: ParametersHolder ->
        IdentityRepositoryImpl(
            get(),
            params.get(),
            params.get(),
            params.get()
        )
    }

    // The explicit ProductsApiService type picks that definition directly instead of inferring it
    // from the constructor. BannersUseCase and ProductUseCase share the same construction but
    // still get separate instances per lookup.
    factory<BannersUseCase> { params ->
        ObserveStationsUseCase(get<ProductsApiService>())
    }

    factory<ProductUseCase> { params ->
        ObserveStationsUseCase(get<ProductsApiService>())
    }

    factory<SessionTimeoutProvider> { params ->
        SessionTimeoutHandler(get(), get(named("devEnv")))
    }

    factory<ImageRepositoryLoader> { params ->
        BundleProviderImpl(get(), get(), get(), get())
    }

    // CartRepositoryImpl is likewise bound to many interfaces with different argument counts. Each
    // lookup builds a new object through the matching constructor.
    factory<CartImageRepositoryHolder> { params ->
        CartRepositoryImpl(get(), get(), get(), get())
    }

    factory<BannersRepositoryHolder> { params ->
        CartRepositoryImpl(get(), get(), get())
    }

    factory<ProductRepositoryHolder> { params ->
        CartRepositoryImpl(get(), get(), get(), get())
    }

    factory<SettingsHolder> { params ->
        CartRepositoryImpl(get(), get())
    }

    factory<ProductLoader2> { params ->
        CartRepositoryImpl(get(), get(), get(), get(), get(), get())
    }

    factory<ProductRefresher> { params ->
        ProductRepositoryImpl(get(), get(), get(), get(), get())
    }

    factory<ResourceHolder> { params ->
        ProductAdditionalInfoRemoteDataSource(get(named("devEnv")))
    }

    factory<ObjectHolderAdapter> { params ->
        ConfigFactory.create(
            get<DependencyAdapter>(),
            get()
        )
    }

    // The first two arguments resolve under the devEnv qualifier and the third under prodEnv. The
    // qualifier, not the position, decides which definition each slot gets, so these qualifiers
    // must move with their constructor parameters if the parameters are reordered.
    factory<TokenHolder> { params ->
        StocksRemoteDataSource(get(named("devEnv")), get(named("devEnv")), get(named("prodEnv")), get(), get())
    }

    factory<ValidateCodeUseCase> { params ->
        CountryRemoteDataSource(get(named("devEnv")))
    }

    factory<ValidationHolder> { params ->
        CountryRemoteDataSource(get(), get())
    }

    // Explicit types pin the second to fourth arguments. The first and last are inferred from the
    // constructor's parameter types.
    factory<ValidationAccessor> { params ->
        CartRepositoryImpl(
            get(),
            get<ProductsApiService>(),
            get<SettingsSource>(),
            get<SessionDriver>(),
            get()
        )
    }

    // The sixth argument is resolved under the modelsDev qualifier; all others are unqualified.
    factory<CartUseCase> {
        CartRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("modelsDev")),
            get()
        )
    }

    factory<PaymentStatusHolder> { params ->
        SelfieRepositoryImpl(get(named("devEnv")))
    }

    factory<CartHolder> { params ->
        SelfieRepositoryImpl(get())
    }

    factory<AppInitializer> { params ->
        ProductsPagingSource(get(), get())
    }

    // This is the same class as AppInitializer above, with both arguments pinned to explicit
    // types. PaymentMethod, ProfileIdLoader and CartRepositoryHolder2 further down pin different
    // API service types, so each binding of ProductsPagingSource receives the service named in its
    // own factory.
    factory<CountryRepositoryHolder> { params ->
        ProductsPagingSource(
            get<BloxcadeApiService>(),
            get<SessionTimeoutProvider>()
        )
    }

    // getAll() injects every definition registered for the element type. Adding or removing such a
    // definition anywhere in the graph changes this list without touching this factory, and with
    // none registered the list is empty.
    factory<SetSelectedCountryUseCase> { params ->
        CartRepositoryImpl(get(), getAll())
    }

    factory<ObserveSelectedCountryUseCase> { params ->
        ProductRepositoryImpl(get(), getAll())
    }

    factory<FavoritesRepositoryWriter> { params ->
        ProductRepositoryImpl(get(), getAll())
    }

    factory<FavoritesRepositoryWrapper> { params ->
        StockRepositoryImpl(get(), getAll(), get())
    }

    factory<CartItemCountChecker> { params ->
        OrderRepositoryImpl(get(), getAll(), get())
    }

    // Both constructor arguments come from the caller's parameters in the order passed; none are
    // taken from the container.
    factory<DelegatingHandler> { params: ParametersHolder ->
        LocalConfigDataSource(
            params.get(),
            params.get()
        )
    }

    // This works like DelegatingHandler, but the third argument comes from the container while the
    // first two must still be passed by the caller.
    factory<ServiceMapper> { params: ParametersHolder ->
        LocalConfigDataSource(
            params.get(),
            params.get(),
            get()
        )
    }

    // The explicit types fix which definition fills each slot. The single unpinned last argument
    // is inferred from the constructor.
    factory<PaymentMethod> { params ->
        ProductsPagingSource(
            get<BloxifyApiService>(),
            get<SessionTimeoutProvider>(),
            get<SessionDriver>(),
            get<PagingConfig>(),
            get<SettingsSource>(),
            get()
        )
    }

    factory<ProfileIdLoader> { params ->
        ProductsPagingSource(
            get<BookHoardApiService>(),
            get<SessionTimeoutProvider>(),
            get<SettingsSource>(),
            get<SessionDriver>(),
            get<PagingConfig>(),
            get(),
            get()
        )
    }

    factory<CartRepositoryHolder2> { params ->
        ProductsPagingSource(
            get<BloxcadeApiService>(),
            get<SessionTimeoutProvider>(),
            get<PagingConfig>(),
            get()
        )
    }

    factory<RecipientHolder> { params ->
        CartRepositoryImpl(get())
    }

    factory<RecipientDependencies> { params ->
        CartRepositoryImpl(get(), getAll())
    }

    factory<CountryAccessor> { params ->
        CartRepositoryImpl(get(), getAll())
    }

    factory<PromptDependencies> { params ->
        CartRepositoryImpl(get(), getAll())
    }

    factory<PromoCodeResolver> { params ->
        RegisterPhoneViewModel(get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory<RecipientRepositoryHolder> { params ->
        CartRepositoryImpl(get(), getAll())
    }

    factory<RecipientLoader> { params ->
        AuditLogRepositoryImpl(get(), getAll())
    }

    factory<EmptyPlaceholder> { params ->
        AppMeasurementWrapper(get(), get())
    }

    factory<ShownEventTracker> { params ->
        ShownEventTracker(get(), get(), get(), get(), get())
    }

    factory<RemoteConfigHolder4> { params ->
        RemoteConfigProviderImpl(get(), get(), get(), get())
    }

    // Many interfaces from here down are all built from CheckoutAnalyticsTracker with one
    // container argument. Each binding is its own factory, so two of these interfaces injected
    // into the same class get two distinct tracker objects.
    factory<RemoteConfigStore> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<OnePageCheckoutSelector> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<OnePageCheckoutEligibility> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<FavoritesRepositoryHolder2> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<FavoritesRepositoryProvider> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<DiscountEligibility> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<AppInboxGateway> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<AppInboxDependencies> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<PagaAuthUrls> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<FeatureFlagChecker> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<CdpGateway> { params ->
        CheckoutAnalyticsTracker(get())
    }

    // From here the tracker also receives a getAll() list, so it sees every registered definition
    // of that element type, or an empty list if there is none.
    factory<CdpRepositoryHolderD> { params ->
        CheckoutAnalyticsTracker(
            get(),
            getAll()
        )
    }

    factory<ProfileDependencies2> { params ->
        CheckoutAnalyticsTracker(get(), getAll())
    }

    factory<CdpRepositoryHolder2> { params ->
        CheckoutAnalyticsTracker(get())
    }

    factory<CdpRepositoryHolderB> { params ->
        CheckoutAnalyticsTracker(get(), getAll())
    }

    factory<CdpRepositoryHolderAlt> { params ->
        CheckoutAnalyticsTracker(get(), getAll())
    }

    factory<CdpRepositoryHolderE> { params ->
        CheckoutAnalyticsTracker(get(), getAll())
    }

    factory<RemoteConfigGateway2> { params ->
        CheckoutAnalyticsTracker(get(), getAll())
    }

    factory<ProfileDependencies> { params: ParametersHolder ->
        ProfileDependencies(
            get()
        )
    }

    factory<AnalyticsDependencies> { params ->
        AnalyticsDependencies(get())
    }

    factory<RemoteConfigAccessor> { params ->
        RemoteConfigAccessor(get(), getAll())
    }

    factory<ScreenTrackingUseCase2> { params ->
        ScreenTrackingUseCase2(get(), getAll())
    }

    factory<ScreenTrackerDependencies> { params ->
        ScreenTrackingUseCase2(get(), getAll())
    }

    factory<CheckoutDependencies> {
        CheckoutDependencies(
            get(),
            getAll()
        )
    }

    factory<SearchInsightsHolder> {
        RemoteConfigSource(
            get(),
            getAll(),
            get()
        )
    }

    // AlgoliaEventTracker is handed out as the object itself. So although this is a factory, every
    // lookup returns the same single instance, and any state it holds is shared across the app.
    factory<AlgoliaEventTracker> {
        AlgoliaEventTracker
    }

    factory<CdpFtueController> {
        CdpFtueController(
            get(),
            getAll(),
            get(),
            get()
        )
    }

    factory<NotificationsDependencies> { params ->
        NotificationsDependencies(
            get(),
            getAll()
        )
    }

    // This delegates to the NotificationEntityFactory definition. The lifetime of a
    // ProductInfoFactory is whatever that definition gives; it is not necessarily a fresh object
    // per lookup.
    factory<ProductInfoFactory> { params -> get<NotificationEntityFactory>() }

    // The caller must pass an OrderEntity through parametersOf, so a new builder is created for
    // each order it is given. Without one, resolution fails.
    factory<SettingsSnapshotBuilder> { params: ParametersHolder ->
        NotificationEntityBuilder(get(), params.get<OrderEntity>())
    }

    // The CoroutineScope comes from the caller on each lookup, not from the container, so each
    // instance is tied to the scope it is handed. The other arguments are pinned to explicit
    // types, which keeps each one bound to that exact definition regardless of how the
    // constructor's parameter types are declared.
    factory<ExperimentExposureTracker> { params: ParametersHolder ->
        PaymentSetupRepo(
            get<PaymentApi>(),
            get<JsonConfig>(),
            get<GooglePay>(),
            get<SessionDriver>(),
            get<PaymentSecrets>(),
            params.get<CoroutineScope>()
        )
    }

    // The last argument is supplied by the caller through parametersOf; the first two come from
    // the container.
    factory<CountryGateway> { params: ParametersHolder ->
        UssdRepositoryImpl(
            get(),
            get(),
            params.get()
        )
    }

    // The first argument is supplied by the caller. The other two come from the container, and
    // resolution fails if the caller passes nothing.
    factory<PaymentRepositoryHolder> { params: ParametersHolder ->
        FormRepositoryImpl(
            params.get(),
            get(),
            get()
        )
    }

    // The first argument is caller-supplied, as in PaymentRepositoryHolder above.
    factory<PaymentHandler> { params: ParametersHolder ->
        PaymentRepositoryImpl(
            params.get(),
            get(),
            get()
        )
    }

    // Only the first argument is caller-supplied; the remaining five are resolved from the
    // container.
    factory<PaymentTransactionUseCase> { params: ParametersHolder ->
        GooglePayRepositoryImpl(
            params.get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // ImageRepositoryHolder and PaymentSubmitter build the same class with one caller-supplied
    // argument each. Injecting both gives two distinct instances.
    factory<ImageRepositoryHolder> { params: ParametersHolder ->
        VendorInfoRepositoryImpl(
            params.get(),
            get()
        )
    }

    factory<PaymentSubmitter> { params: ParametersHolder ->
        VendorInfoRepositoryImpl(
            params.get(),
            get()
        )
    }

    // ImageRepositoryHolderAlt and ProfileFormSubmitter likewise each build their own
    // ChatRepositoryImpl from a caller-supplied first argument.
    factory<ImageRepositoryHolderAlt> { params: ParametersHolder ->
        ChatRepositoryImpl(
            params.get(),
            get()
        )
    }

    factory<ProfileFormSubmitter> { params: ParametersHolder ->
        ChatRepositoryImpl(
            params.get(),
            get()
        )
    }

    // As a plain factory, Koin creates a new instance per lookup and does not attach it to any
    // ViewModelStore. How long it lives depends on the caller that obtains it.
    factory<ListMethodsTracker> { params ->
        PaymentsViewModel(get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory<PaymentMethodTracker> { params ->
        PaymentsViewModel2(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<PaymentGroupSelectTracker> { params ->
        SavePaymentMethodViewModel(get(), get(), get(), get(), get(), get(), get())
    }

    factory<PaymentMethodTracker2> { params ->
        PaymentMethodsViewModel(get(), get(), get(), get(), get(), get())
    }

    factory<PaymentEventTracker> { params ->
        PaymentResultViewModel(get(), get())
    }

    factory<PaymentAnalyticsTracker2> { params ->
        GooglePayViewModel(get(), get(), get(), get())
    }

    factory<PaymentAnalyticsTracker> { params ->
        SubmitPaymentViewModel(get(), get(), get(), get(), get(), get())
    }

    factory<EnterDetailsTracker> { params ->
        PaymentsViewModel3()
    }

    factory<EnterInfoTracker> { params ->
        PaymentMethodsVm(get(), get())
    }

    factory<EnterInfoTracker2> { params ->
        PaymentMethodsViewModel2(get(), get())
    }

    factory<SelectInfoTracker> { params ->
        PaymentProviderViewModel(get(), get())
    }

    factory<SignInTracker> { params ->
        PaymentsViewModel4(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<UpdateSavedDetailsTracker> { params ->
        PayoutCheckoutViewModel()
    }

    factory<SavedDetailsTracker> { params ->
        PayoutCheckoutViewModel2(get(), get(), get())
    }

    factory<SavedMethodsTracker> { params ->
        PayoutCheckoutViewModel3(get(), get(), get(), get())
    }

    factory<PaymentMethodSelectTracker> { params ->
        PayInvoiceViewModel(get(), get(), get(), get(), get())
    }

    factory<PaymentInitiationTracker> { params ->
        SavedPaymentVm(get(), get(), get())
    }

    factory<FavoritesRepositoryReader> {
        ShowProductHostViewModel(
            get(),
            getAll()
        )
    }

    factory<FavoritesRepositoryHolder3> { params ->
        TermsOfUseRepositoryImpl()
    }

    factory<FavoritesRepositoryHolder> { params ->
        DownloadPresenterImpl(get(), get(), get(), get(), get())
    }

    factory<FavoritesRepositoryHolderAlt> { params ->
        TimelineRepositoryImpl(get(), get(), get(), get(), get(), get())
    }

    factory<FavoritesGateway> { params ->
        IntegrityEventHandler()
    }

    factory<FavoritesRepositoryHolder4> { params ->
        FavoritesRepositoryImpl(get(), get())
    }

    factory<AddToFavoritesTracker2> { params ->
        EditProfileNavigationHost(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory<RemoveFromFavoritesTracker2> { params ->
        EditProfileNavigationHost(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory<RemoveFromFavoritesTracker> { params ->
        FavoritesRepositoryImpl(get(), getAll(), get())
    }

    // The second argument is caller-supplied, so a CheckoutRepositoryHolder can't be injected
    // without parameters.
    factory<CheckoutRepositoryHolder> { params: ParametersHolder ->
        CartStateFlowImpl(get(), params.get())
    }
    
    factory<ProviderLookup> { params ->
        ShimmerDrawable(get())
    }
    
    factory<BannerListLoader> { params ->
        ShimmerDrawable(get())
    }
    
    factory<ImageRepositoryProvider> { params ->
        ImageLoader(get(), get())
    }
    
    factory<ProductPriceLoader> { params ->
        ImageBindingAdapter()
    }
    
    factory<CountryNames> { params ->
        LibrariesRepositoryImpl(get())
    }
    
    factory<ThemeModeHolder> { params ->
        ThemeManager(get())
    }
    
    factory<ScreenManagerHolder> { params ->
        GallerySource(get())
    }
    
    factory<FeedPresenter> { params ->
        SignUpViewModel(get(), get(), get(), get(), get(), get(), get())
    }
    
    factory<NotificationPresenter> { params ->
        SignUpSuccessViewModel(get())
    }
    
    factory<ProductSearchHolder> { params ->
        RegisterFacebookRepositoryImpl(get(), get())
    }
    
    factory<OneTapPromptDependencies> { params ->
        AppNavGraphSpecV2(get(), get(), get())
    }
    
    // AppViewModel is bound twice with different argument counts. AppViewModel and
    // NotificationRepository each get their own instance, built through different constructors.
    factory<AppViewModel> {
        AppViewModel(get(), get())
    }
    
    factory<NotificationRepository> {
        AppViewModel(get())
    }
    
    factory<DownloadPresenter> {
        AppViewModelSingle(get(), get())
    }
    
    factory<RemoteConfigHolder3> {
        CurrencyRepositoryImpl(get(), get())
    }
    
    // androidContext() needs the Android context to have been registered when Koin was started.
    // Without it, this lookup throws.
    factory<FirebaseRemoteConfigHolder> {
        AppDistributionImpl(androidContext(), get(), get())
    }
    
    factory<SystemRuleEvaluator> {
        SystemRuleEvaluator(get(), get<ObjectHolder>(), get(), get(), get(), get())
    }
    
    factory<IsPromoCountdownEnabledUseCase> { params ->
        KaitaiLibrary(get(), get(), get())
    }
    
    factory<RemoteConfigHolder> { params ->
        KaitaiLibrary(get(), get(), get())
    }
    
    factory<RemoteConfigStore2> { params ->
        KaitaiLibrary(get(), get(), get())
    }
    
    factory<OnePageCheckoutSelector2> {
        KaitaiLibraryBox2(get())
    }
    
    factory<CdpGateway2> {
        KaitaiLibraryBox2(get())
    }
    
    // This resolves an unqualified String definition by type. Definitions registered under a
    // qualifier are not matched by this lookup.
    factory<RemoteConfigGateway> { params ->
        KaitaiLibraryBox2(get<String>())
    }
    
    // The fifth argument comes from the caller's parameters, so a lookup of ObjectHolder has to
    // supply it. The first four come from the container.
    factory<ObjectHolder> { params: ParametersHolder ->
        ObjectHolder(
            get(),
            get(),
            get(),
            get(),
            params.get()
        )
    }

    // The last argument is supplied by the caller; every other dependency comes from the
    // container.
    factory<RegistrationCodeVerifyViewModel> { params: ParametersHolder ->
        RegistrationCodeVerifyViewModel(get(), get(), get(), get(), get(), get(), params.get())
    }

    factory<RegistrationPhoneVerifyViewModel> { params: ParametersHolder ->
        RegistrationPhoneVerifyViewModel(get(), get(), get(), get(), get(), get(), get(), get(), params.get())
    }

    factory<MandatoryAddressInfoViewModel> { params: ParametersHolder ->
        MandatoryAddressInfoViewModel(get(), get(), get(), get(), get(), get(), params.get())
    }

    // Seventeen arguments come from the container and the final one from the caller's parameters.
    // Inserting a constructor parameter before the last shifts which one is caller-supplied.
    factory<LoginViewModel> { params: ParametersHolder ->
        LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get())
    }

    // androidContext() has the same requirement here and in the ImageRepositoryHolder3 definition
    // below.
    factory<CdpGateway3> {
        KaitaiLibrary2(
            androidContext(),
            get()
        )
    }

    factory<ImageRepositoryHolder3> {
        KaitaiLibrary2(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ImageRepositoryHolder4> {
        NotificationViewModel2(get(), get(), get(), get(), get())
    }

    factory<CartTracker> { params ->
        SignInViewModel(get(), get(), get(), get(), get(), get(), get())
    }

    factory<ProductRepositoryHolder2> { params ->
        CartViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<GetCartUseCase> { params ->
        ProductDetailsViewModel(
            get(),
            get()
        )
    }

    factory<GetGemsTransferFeeUseCase> { params ->
        CartViewModel2(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<CouponRepository> { params ->
        SubmitPaymentViewModel2(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<LoginUseCase> { params ->
        PaymentMethodsViewModel3(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<SyncRepository> { params ->
        ProductsViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<BiometricsCheck> { params ->
        CartRecommendationViewModel(
            get(),
            get()
        )
    }

    // The three session and theming collaborators are resolved by fully qualified type from other
    // packages. The CoroutineScope must be passed with parametersOf, so each handler is tied to
    // the caller's scope.
    factory<SessionTimeoutProvider2> { params: ParametersHolder ->
        SessionTimeoutHandler2(
            get<app.session.SsSessionTimeoutUseCase>(),
            get<app.session.SessionMonitor>(),
            get<app.localization.injection.di.ThemedContext>(),
            params.get<CoroutineScope>()
        )
    }

    factory<LocaleProvider> { params ->
        GlideSource(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<MediaCache> { params ->
        ReferralCodeViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ImageLoader2> { params ->
        ImageSource(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ReminderScheduler> { params ->
        OnboardingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<DownloadPresenter2> { params ->
        CartRecommendationPresenter(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<IsPromoCountdownEnabledUseCase2> { params ->
        ProductRepositorySource(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<BiometricLoginChecker> { params ->
        DownloadViewModel2(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<PagaAuthUrls2> { params ->
        ProductRepository2Impl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ProductLoader3> {
        ProductRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<LanguageDependencies> {
        NoOpAnalytics(get(), get())
    }

    factory<RemoteConfigGateway3> {
        NoOpAnalytics(get(), get(), get())
    }

    factory<RemoteConfigReader> {
        NoOpAnalytics(
            get(),
            get(),
            get(),
            get(named("devEnv")),
            get()
        )
    }

    factory<ScreenTrackingUseCase3> {
        NoOpAnalytics2(get())
    }

    factory<NotificationsDependencies2> {
        NoOpAnalytics2(
            get(),
            get()
        )
    }

    // The first argument resolves under devEnv and the third under clientName. Both qualified
    // definitions must exist when this factory runs; a missing one fails at lookup time, not when
    // the module loads.
    factory<RemoteConfigProvider2> {
        NoOpAnalytics4(
            get(named("devEnv")),
            get(),
            get(named("clientName"))
        )
    }

    factory<ImageDependencies> {
        ShowcaseViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The second argument is the clientName definition, so moving it in the constructor means
    // moving the qualifier with it.
    factory<BannerListLoader2> {
        NoOpAnalytics6(
            get(),
            get(named("clientName")),
            get(),
            get()
        )
    }

    factory<AppInboxDependencies2> {
        NoOpAnalytics7(
            get(),
            get()
        )
    }

    factory<RemoteConfigFetcher> {
        NoOpAnalytics9()
    }

    factory<OneTapPromptDependencies2> {
        NoOpAnalytics9(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<RecipientDependencies2> { params ->
        ShowProductSection(
            get(),
            getAll(),
            get()
        )
    }

    factory<BiometricsDependencies> {
        NoOpAnalyticsB(get(), get(), get())
    }

    factory<RemoteConfigSource> { params ->
        NoOpAnalyticsD(get(), get(), get())
    }

    factory<ValidationItemsBuilder> { params ->
        NoOpAnalyticsE(
            get(),
            get(),
            get(named("clientName")),
            get(),
            get()
        )
    }

    factory<AuthCheckUseCase> { params ->
        NoOpAnalyticsF(
            get(),
            get(),
            get(named("clientName")),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<RemoteConfigStore3> { params ->
        NoOpAnalyticsG(get(named("clientName")), get())
    }

    factory<GemsSyncUseCase> { params ->
        NoOpAnalyticsI(get(), get())
    }

    factory<ScreenTrackerDependencies2> {
        NoOpAnalyticsI(get(), get(), get(), get())
    }

    factory<PromptDependencies2> {
        FavoritesGatewayImpl(get(), get())
    }

    factory<PaymentGateway> {
        NoOpAnalyticsK(get(), get(), get(), get(), get())
    }

    factory<PaymentHandler2> {
        NoOpAnalyticsK(get(), get(), get(), get(), get(), get())
    }

    factory<RemoteConfigSync> {
        LoginViewModel2(get(), get(), get(), get(), get(), get(), get())
    }

    factory<OrdersDependencies> { params ->
        AddFavoriteUseCase(get(), get(), get())
    }

    factory<ProviderLookup2> { params ->
        NoOpAnalyticsV2(
            get(),
            get(),
            get(),
            get(named("clientName")),
            get(),
            get()
        )
    }

    factory<DelegatingAdapter2> { params ->
        NoOpAnalyticsW(
            get(),
            get(),
            get(),
            get(named("clientName")),
            get(),
            get(),
            get()
        )
    }

    factory<RemoteConfigGateway4> { params ->
        NoOpAnalyticsX(
            get(),
            get(),
            get(),
            get(named("clientName")),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<OnePageCheckoutEligibility2> { params ->
        NoOpAnalyticsX(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ValidationGateway> {
        NoOpAnalyticsY(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<BiometricsAccessor> { params ->
        NoOpAnalyticsZ(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<CountryGateway2> {
        NoOpAnalyticsh(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<OrdersGateway> {
        NoOpAnalyticsi(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<OneTapPromptGateway> {
        ShowProductViewModelHelper(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<AppInitializer2> {
        KaitaiLibrary3()
    }

    factory<RemoteConfigAccessor2> {
        NoOpAnalyticsl(get(), get(), get(), get(), get())
    }

    factory<LoginOrRegisterFlow2> { params ->
        XActionFactory(get(), get())
    }

    factory<SearchInsightsHolder2> {
        FileRepositoryImpl(get(), get(), get(), get(), get())
    }

    factory<AppInboxGateway2> {
        EarnInfoViewModel(get(), get(), get(), get(), get(), get())
    }

    factory<ValidationAccessor2> {
        EarnInfoViewModel2(get(), get(), get(), get(), get(), get())
    }

    factory<BiometricsSyncer> {
        ThemeRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory<CountryAccessor2> { params ->
        ThemeRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory<OtpMethodsGateway2> {
        PaymentAttemptRespTRepositoryHttpImpl(get(), get(named("devEnv")))
    }

    factory<ServiceMapper2> {
        // The second argument is a getAll() list, so every definition of that element type is
        // passed in and the list is empty when none is registered.
        NotificationSystemGateway(
            get(),
            getAll(),
            get(),
            get(),
            get()
        )
    }

    // As with NotificationSystemGateway, the second argument collects all definitions of its
    // element type.
    factory<CdpGateway4> {
        LoggingSystemGateway(
            get(),
            getAll(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ProfileGateway> {
        EditProfileViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<FavoritesGateway2> {
        AppInitializerImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<BiometricsManagerHolder3> {
        ReferralCodeViewModel2(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<RecipientRepositoryHolder2> {
        ChangePaymentGroupsUseCase(
            get(),
            get(),
            get()
        )
    }

    factory<PaymentTransactionUseCase2> {
        NoOpAnalyticsn(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<FirebaseRemoteConfigHolder2> {
        NoOpAnalyticso(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ProfileRepositoryHolder3> {
        CheckEmailViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<FavoritesRepositoryHolder5> {
        RegistrationViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<DependencyBundle2> {
        EditAddressPresenter(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ValidateCodeUseCase2> { params ->
        RegisterEmailViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<CalraTorUseCase2> { params ->
        RegisterEmailViewModel2(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ConfigFetcher> {
        WalletAmountCardViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<ThreeDSecureV2DtoSerializer> {
        OkHttpTransactionWrapper2(get())
    }

    factory<CountryLoaderContinuation> {
        UserAccountService(get())
    }

    factory<CpuArmTaskBuilder> {
        EditUserAccountRequestService(
            get(),
            get()
        )
    }

    // Each tracker below takes a single container dependency and is rebuilt per lookup, so no
    // tracker instance is shared between injection points.
    factory<ClickTracker> { params ->
        ClickTracker(get())
    }

    factory<SignInTracker2> { params ->
        SignInTracker2(get())
    }

    factory<RemoveFromFavoritesTracker3> { params ->
        RemoveFromFavoritesTracker3(get())
    }

    factory<UpdateSavedDetailsTracker2> { params ->
        UpdateSavedDetailsTracker2(get())
    }

    factory<LogInTracker> { params ->
        LogInTracker(get())
    }

    factory<RemoveFromFavoritesTracker4> { params ->
        RemoveFromFavoritesTracker4(get())
    }

    factory<PromoCodeTracker> { params ->
        PromoCodeTracker(get())
    }

    factory<PromoCodeTracker2> { params ->
        PromoCodeTracker2(get())
    }

    factory<ErrorEventReporter> { params ->
        ErrorEventReporter(get())
    }

    factory<ListMethodsTracker2> { params ->
        ListMethodsTracker2(get())
    }

    factory<EnterInfoTracker3> { params ->
        EnterInfoTracker3(get())
    }

    factory<SavedMethodsTracker2> { params ->
        SavedMethodsTracker2(get())
    }

    factory<ProductClickTracker2> { params ->
        ProductClickTracker2(get())
    }

    factory<ItemRemoveTracker> { params ->
        ItemRemoveTracker(get())
    }

    factory<RecaptchaCallWrapper2> { params ->
        RecaptchaCallWrapper2(get())
    }

    factory<PaymentMethodSelectTracker2> { params ->
        PaymentMethodSelectTracker2(get())
    }

    factory<PaymentGroupSelectTracker2> { params ->
        PaymentGroupSelectTracker2(get())
    }

    factory<ShownEventTracker2> { params ->
        ShownEventTracker2(get())
    }

    factory<SelectInfoTracker2> { params ->
        SelectInfoTracker2(get())
    }

    factory<ProfileUpdateLauncher> { params ->
        ProfileUpdateLauncher(get())
    }

    factory<UpdateEventTracker> { params ->
        UpdateEventTracker(get())
    }

    factory<PaymentMethodEventTracker> { params ->
        PaymentMethodEventTracker(get())
    }

    factory<PaymentAnalyticsTracker3> { params ->
        PaymentAnalyticsTracker3(get())
    }

    factory<SignUpAnalyticsTracker> { params ->
        SignUpAnalyticsTracker(get())
    }

    factory<TopNavAnalyticsTracker> { params ->
        TopNavAnalyticsTracker(get())
    }

    factory<RemoveFromFavoritesTracker5> { params ->
        RemoveFromFavoritesTracker5(get())
    }

    factory<CheckoutTracker> { params ->
        CheckoutTracker(get())
    }

    factory<ProfileShownTracker> { params ->
        ProfileShownTracker(get())
    }

    factory<CdpRepositoryHolderG> { params ->
        CdpRepositoryHolderG(get())
    }

    factory<ProfileNavigationEvent> { params ->
        ProfileNavigationEvent(get())
    }

    factory<ExperimentExposureTracker2> { params ->
        ExperimentExposureTracker2(get())
    }

    factory<ProfileUpdateUseCase> { params ->
        ProfileUpdateUseCase(get())
    }

    factory<AppCheckHolder> { params ->
        AppCheckHolder(get())
    }

    factory<CdpCardMapper> { params ->
        CdpCardMapper(get())
    }

    factory<PaymentCardReplacer> { params ->
        PaymentCardReplacer(get())
    }

    factory<RemainingTimeCalculator> { params ->
        RemainingTimeCalculator(get())
    }
}

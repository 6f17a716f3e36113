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
import app.checkout.ImageRepositoryHolder2
import app.checkout.ProductDependencies
import app.checkout.CategoryProductImageUrlUseCase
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
import app.checkout.ValidateCodeUseCase
import app.checkout.ValidationHolder
import app.checkout.ValidationAccessor
import app.checkout.CartUseCase
import app.checkout.CartHolder
import app.checkout.AppInitializer
import app.checkout.CountryRepositoryHolder
import app.checkout.SetSelectedCountryUseCase
import app.checkout.ServiceMapper
import app.checkout.ObserveSelectedCountryUseCase
import app.checkout.FavoritesRepositoryWriter
import app.checkout.FavoritesRepositoryWrapper
import app.checkout.CartItemCountChecker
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
import app.checkout.DownloadPresenter
import app.checkout.RemoteConfigHolder3
import app.checkout.FirebaseRemoteConfigHolder
import app.checkout.IsPromoCountdownEnabledUseCase
import app.checkout.RemoteConfigHolder
import app.checkout.LanguageDependencies
import app.checkout.RemoteConfigReader
import app.checkout.RemoteConfigFetcher
import app.checkout.BiometricsDependencies
import app.checkout.RemoteConfigSource
import app.checkout.ProfileGateway
import app.checkout.BiometricsManagerHolder3
import app.checkout.RecipientRepositoryHolder2
import app.checkout.ProfileRepositoryHolder3
import app.analytics3.ClickTracker
import app.analytics3.LogInTracker
import app.analytics3.PromoCodeTracker
import app.analytics3.PromoCodeTracker2
import app.analytics3.ErrorEventReporter
import app.analytics3.ItemRemoveTracker
import app.analytics3.PaymentMethodEventTracker
import app.analytics3.SignUpAnalyticsTracker
import app.cdp.CdpRepositoryHolderG
import app.checkout.PaymentCardReplacer
import app.checkout.RemainingTimeCalculator

import app.checkout.RemoteConfigGateway
import app.checkout.ImageRepositoryHolder4
import app.analytics3.CartTracker
import app.checkout.GetCartUseCase
import app.checkout.GetGemsTransferFeeUseCase
import app.checkout.CouponRepository
import app.checkout.LoginUseCase
import app.checkout.SyncRepository
import app.checkout.BiometricsCheck
import app.checkout.LocaleProvider
import app.checkout.MediaCache
import app.checkout.ReminderScheduler
import app.checkout.BiometricLoginChecker
import app.checkout.RemoteConfigProvider2
import app.checkout.ValidationItemsBuilder
import app.checkout.AuthCheckUseCase
import app.checkout.GemsSyncUseCase
import app.checkout.PaymentGateway
import app.checkout.RemoteConfigSync
import app.checkout.OrdersDependencies
import app.checkout.ValidationGateway
import app.checkout.BiometricsAccessor
import app.checkout.OrdersGateway
import app.checkout.OneTapPromptGateway
import app.checkout.BiometricsSyncer

import app.profile2.ProfileUpdateUseCase
import app.cdp.CdpCardMapper

import app.checkout.AppInboxGateway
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

    factory<OtpMethodsGateway> { OtpMethodsGateway(get()) }

    factory<RemoteConfigRepositoryHolder2> {
        RemoteConfigRepositoryHolder2(get())
    }

    factory<DependencyBundle> { params ->
        DependencyBundle(get(), get(), get(), get())
    }

    factory<ScreenTrackingUseCase> { params ->
        ScreenTrackingUseCase(get(), get(), get(), get())
    }

    factory<ScreenTracker> { params ->
        ScreenTracker(get(), get(), get(), get())
    }

    factory<CalraTorUseCase> { params ->
        CalraTorUseCase(get(), get<app.payments.ConfigRepository>() as app.repository.ImageUrlRepository)
    }

    factory<CalraTorCycleCalculator> { params ->
        CalraTorCycleCalculator(get(), get())
    }

    factory<LoginSuccessFlow> { params ->
        LoginSuccessFlow(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<LoginViewModelFactory> { params ->
        LoginViewModelFactory(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<LoginEventHandler> { params ->
        LoginEventHandler(get(), get(), get(), get(), get())
    }

    factory<LoginOrRegisterFlow> { params ->
        LoginOrRegisterFlow(get(), get(), get(), get(), get(), get(), get())
    }

    factory<ProfileLoader> { params ->
        ProfileLoader(get())
    }

    factory<ProfileRepositoryHolder> { params ->
        ProfileRepositoryHolder(get())
    }

    factory<ProfileUseCase> { params ->
        ProfileUseCase(get())
    }

    factory<ProfileRepositoryHolder2> { params ->
        ProfileRepositoryHolder2(get())
    }

    factory<AuthUseCase> { params ->
        AuthUseCase(get())
    }

    factory<SignOutHandler> { params ->
        SignOutHandler(get(), get(), get())
    }

    factory<ImageLoader> { params ->
        ImageLoader(get())
    }

    factory<GetCategoriesWithProductsUseCase> { params ->
        GetCategoriesWithProductsUseCase(get())
    }

    factory<ImageHolder2> { params ->
        ImageHolder2(get())
    }

    /* DelegatingAdapter stays out (library code the shrinker merged into it, README row); only left-out
    files use it.
    factory<DelegatingAdapter> { params ->
        ProductRepositoryImpl(get(), get())
    }
    */

    factory<ImageRepositoryHolder2> { params ->
        ImageRepositoryHolder2(get())
    }

    factory<ProductDependencies> { params ->
        ProductDependencies(get(), get())
    }

    // app.checkout.PaymentFormType (GetCategoryProductImageUrlUseCase) is CategoryProductImageUrlUseCase.
    factory<CategoryProductImageUrlUseCase> { params ->
        CategoryProductImageUrlUseCase(get())
    }

    factory<ProductLoader> { params: ParametersHolder ->
        ProductLoader(
            get(),
            get()
        )
    }

    factory<BannersUseCase> { params ->
        BannersUseCase(get())
    }

    factory<ProductUseCase> { params ->
        ProductUseCase(get())
    }

    factory<SessionTimeoutProvider> { params ->
        SessionTimeoutProvider(get())
    }

    factory<ImageRepositoryLoader> { params ->
        ImageRepositoryLoader(get())
    }

    factory<CartImageRepositoryHolder> { params ->
        CartImageRepositoryHolder(get())
    }

    factory<BannersRepositoryHolder> { params ->
        BannersRepositoryHolder(get())
    }

    factory<ProductRepositoryHolder> { params ->
        ProductRepositoryHolder(get())
    }

    factory<SettingsHolder> { params ->
        SettingsHolder(get())
    }

    factory<ProductLoader2> { params ->
        ProductLoader2(get())
    }

    factory<ProductRefresher> { params ->
        ProductRefresher(get())
    }

    /* ResourceHolder and ObjectHolderAdapter stay out (library code the shrinker merged into them, README
    row); only left-out files use them. TokenHolder is in no file and named nowhere else.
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
    */

    factory<ValidateCodeUseCase> { params ->
        ValidateCodeUseCase(get(), get())
    }

    factory<ValidationHolder> { params ->
        ValidationHolder(get())
    }

    factory<ValidationAccessor> { params ->
        ValidationAccessor(
            get(),
        )
    }

    factory<CartUseCase> {
        CartUseCase(
            get(),
        )
    }

    /* PaymentStatusHolder is in no file and named nowhere else: nothing asks Koin for it.
    factory<PaymentStatusHolder> { params ->
        SelfieRepositoryImpl(get(named("devEnv")))
    }
    */

    factory<CartHolder> { params ->
        CartHolder(get())
    }

    factory<AppInitializer> { params ->
        AppInitializer(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    factory<CountryRepositoryHolder> { params ->
        CountryRepositoryHolder(
            get()
        )
    }

    factory<SetSelectedCountryUseCase> { params ->
        SetSelectedCountryUseCase(get(), get(), get(), get())
    }

    factory<ObserveSelectedCountryUseCase> { params ->
        ObserveSelectedCountryUseCase(get())
    }

    factory<FavoritesRepositoryWriter> { params ->
        FavoritesRepositoryWriter(get())
    }

    factory<FavoritesRepositoryWrapper> { params ->
        FavoritesRepositoryWrapper(get())
    }

    factory<CartItemCountChecker> { params ->
        CartItemCountChecker(get())
    }

    /* DelegatingHandler stays out (library code the shrinker merged into it, README row); only left-out
    files use it.
    // Both constructor arguments come from the caller's parameters in the order passed; none are
    // taken from the container.
    factory<DelegatingHandler> { params: ParametersHolder ->
        LocalConfigDataSource(
            params.get(),
            params.get()
        )
    }
    */

    factory<ServiceMapper> { params ->
        ServiceMapper()
    }

    /* app.checkout.PaymentMethod is in no file; its one first-commit use is a parameter type of
    PaymentMethodTracker2 (a payment method's data), which Koin never builds.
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
    */

    factory<ProfileIdLoader> { params ->
        ProfileIdLoader(
            get(),
            get()
        )
    }

    factory<CartRepositoryHolder2> { params ->
        CartRepositoryHolder2(
            get()
        )
    }

    factory<RecipientHolder> { params ->
        RecipientHolder(get())
    }

    factory<RecipientDependencies> { params ->
        RecipientDependencies(get())
    }

    factory<CountryAccessor> { params ->
        CountryAccessor(get())
    }

    factory<PromptDependencies> { params ->
        PromptDependencies(get())
    }

    factory<PromoCodeResolver> { params ->
        PromoCodeResolver(get())
    }

    factory<RecipientRepositoryHolder> { params ->
        RecipientRepositoryHolder(get())
    }

    factory<RecipientLoader> { params ->
        RecipientLoader(get())
    }

    factory<EmptyPlaceholder> { params ->
        EmptyPlaceholder(get())
    }

    factory<ShownEventTracker> { params ->
        ShownEventTracker(get(), get(), get(), get())
    }

    factory<RemoteConfigHolder4> { params ->
        RemoteConfigHolder4(get())
    }

    factory<RemoteConfigStore> { params ->
        RemoteConfigStore(get())
    }

    factory<OnePageCheckoutSelector> { params ->
        OnePageCheckoutSelector(get())
    }

    factory<OnePageCheckoutEligibility> { params ->
        OnePageCheckoutEligibility(get())
    }

    factory<FavoritesRepositoryHolder2> { params ->
        FavoritesRepositoryHolder2(get())
    }

    factory<FavoritesRepositoryProvider> { params ->
        FavoritesRepositoryProvider(get())
    }

    factory<DiscountEligibility> { params ->
        DiscountEligibility()
    }

    factory<AppInboxGateway> { params ->
        AppInboxGateway(get())
    }

    factory<AppInboxDependencies> { params ->
        AppInboxDependencies(get())
    }

    factory<PagaAuthUrls> { params ->
        PagaAuthUrls()
    }

    factory<FeatureFlagChecker> { params ->
        FeatureFlagChecker(get(), get())
    }

    factory<CdpGateway> { params ->
        CdpGateway(get())
    }

    factory<CdpRepositoryHolderD> { params ->
        CdpRepositoryHolderD(
            get(),
        )
    }

    /* ProfileDependencies2 is in no file and named nowhere else: nothing asks Koin for it.
    factory<ProfileDependencies2> { params ->
        CheckoutAnalyticsTracker(get(), getAll())
    }
    */

    factory<CdpRepositoryHolder2> { params ->
        CdpRepositoryHolder2(get())
    }

    factory<CdpRepositoryHolderB> { params ->
        CdpRepositoryHolderB(get())
    }

    factory<CdpRepositoryHolderAlt> { params ->
        CdpRepositoryHolderAlt(get())
    }

    factory<CdpRepositoryHolderE> { params ->
        CdpRepositoryHolderE(get())
    }

    factory<RemoteConfigGateway2> { params ->
        RemoteConfigGateway2(get())
    }

    factory<ProfileDependencies> { params: ParametersHolder ->
        ProfileDependencies(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<AnalyticsDependencies> { params ->
        AnalyticsDependencies(get(), get(), get(), get())
    }

    factory<RemoteConfigAccessor> { params ->
        RemoteConfigAccessor(get())
    }

    factory<ScreenTrackingUseCase2> { params ->
        ScreenTrackingUseCase2(get(), get(), get(), get())
    }

    factory<ScreenTrackerDependencies> { params ->
        ScreenTrackerDependencies(get(), get(), get(), get())
    }

    factory<CheckoutDependencies> {
        CheckoutDependencies(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<SearchInsightsHolder> {
        SearchInsightsHolder(
            get(),
            get()
        )
    }

    factory<AlgoliaEventTracker> {
        AlgoliaEventTracker(get(), get())
    }

    factory<CdpFtueController> {
        CdpFtueController(
            get(),
        )
    }

    factory<NotificationsDependencies> { params ->
        NotificationsDependencies(
            get(),
            get()
        )
    }

    factory<ProductInfoFactory> { ProductInfoFactory() }

    factory<SettingsSnapshotBuilder> { params: ParametersHolder ->
        SettingsSnapshotBuilder(get(), get(), get(), get(), get(), get())
    }

    factory<ExperimentExposureTracker> { params: ParametersHolder ->
        ExperimentExposureTracker(
            get(),
            get(),
            get()
        )
    }

    factory<CountryGateway> { params: ParametersHolder ->
        CountryGateway(
            get(),
        )
    }

    factory<PaymentRepositoryHolder> { params: ParametersHolder ->
        PaymentRepositoryHolder(
            get()
        )
    }

    factory<PaymentHandler> { params: ParametersHolder ->
        PaymentHandler(
            get()
        )
    }

    factory<PaymentTransactionUseCase> { params: ParametersHolder ->
        PaymentTransactionUseCase(
            get()
        )
    }

    factory<ImageRepositoryHolder> { params: ParametersHolder ->
        ImageRepositoryHolder(
            get()
        )
    }

    factory<PaymentSubmitter> { params: ParametersHolder ->
        PaymentSubmitter(
            get()
        )
    }

    factory<ImageRepositoryHolderAlt> { params: ParametersHolder ->
        ImageRepositoryHolderAlt(
            get()
        )
    }

    factory<ProfileFormSubmitter> { params: ParametersHolder ->
        ProfileFormSubmitter(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<ListMethodsTracker> { params ->
        ListMethodsTracker(get(), get(), get(), get())
    }

    factory<PaymentMethodTracker> { params ->
        PaymentMethodTracker(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<PaymentGroupSelectTracker> { params ->
        PaymentGroupSelectTracker(get(), get(), get(), get())
    }

    factory<PaymentMethodTracker2> { params ->
        PaymentMethodTracker2(get(), get(), get(), get())
    }

    factory<PaymentEventTracker> { params ->
        PaymentEventTracker(get(), get(), get(), get())
    }

    factory<PaymentAnalyticsTracker2> { params ->
        PaymentAnalyticsTracker2(get(), get(), get(), get())
    }

    factory<PaymentAnalyticsTracker> { params ->
        PaymentAnalyticsTracker(get(), get(), get(), get())
    }

    factory<EnterDetailsTracker> { params ->
        EnterDetailsTracker(get(), get(), get(), get())
    }

    factory<EnterInfoTracker> { params ->
        EnterInfoTracker(get(), get(), get(), get())
    }

    factory<EnterInfoTracker2> { params ->
        EnterInfoTracker2(get(), get(), get(), get())
    }

    factory<SelectInfoTracker> { params ->
        SelectInfoTracker(get(), get(), get(), get())
    }

    factory<SignInTracker> { params ->
        SignInTracker(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<UpdateSavedDetailsTracker> { params ->
        UpdateSavedDetailsTracker(get(), get(), get(), get())
    }

    factory<SavedDetailsTracker> { params ->
        SavedDetailsTracker(get(), get(), get(), get())
    }

    factory<SavedMethodsTracker> { params ->
        SavedMethodsTracker(get(), get(), get(), get())
    }

    factory<PaymentMethodSelectTracker> { params ->
        PaymentMethodSelectTracker(get(), get(), get(), get())
    }

    factory<PaymentInitiationTracker> { params ->
        PaymentInitiationTracker(get(), get(), get(), get())
    }

    factory<FavoritesRepositoryReader> {
        FavoritesRepositoryReader(
            get(),
        )
    }

    factory<FavoritesRepositoryHolder3> { params ->
        FavoritesRepositoryHolder3(get())
    }

    factory<FavoritesRepositoryHolder> { params ->
        FavoritesRepositoryHolder(get())
    }

    factory<FavoritesRepositoryHolderAlt> { params ->
        FavoritesRepositoryHolderAlt(get())
    }

    factory<FavoritesGateway> { params ->
        FavoritesGateway(get())
    }

    factory<FavoritesRepositoryHolder4> { params ->
        FavoritesRepositoryHolder4(get())
    }

    factory<AddToFavoritesTracker2> { params ->
        AddToFavoritesTracker2(get(), get(), get(), get(), get())
    }

    factory<RemoveFromFavoritesTracker2> { params ->
        RemoveFromFavoritesTracker2(get(), get(), get(), get(), get())
    }

    factory<RemoveFromFavoritesTracker> { params ->
        RemoveFromFavoritesTracker(get(), get(), get(), get(), get())
    }

    /* CheckoutRepositoryHolder is in no file and named nowhere else: nothing asks Koin for it.
    // The second argument is caller-supplied, so a CheckoutRepositoryHolder can't be injected
    // without parameters.
    factory<CheckoutRepositoryHolder> { params: ParametersHolder ->
        CartStateFlowImpl(get(), params.get())
    }
    */
    
    factory<ProviderLookup> { params ->
        ProviderLookup(get())
    }
    
    factory<BannerListLoader> { params ->
        BannerListLoader(get())
    }
    
    factory<ImageRepositoryProvider> { params ->
        ImageRepositoryProvider(get())
    }
    
    factory<ProductPriceLoader> { params ->
        ProductPriceLoader(get())
    }
    
    factory<CountryNames> { params ->
        CountryNames()
    }
    
    factory<ThemeModeHolder> { params ->
        ThemeModeHolder(get())
    }
    
    factory<ScreenManagerHolder> { params ->
        ScreenManagerHolder(get())
    }
    
    factory<FeedPresenter> { params ->
        FeedPresenter(get())
    }
    
    factory<NotificationPresenter> { params ->
        NotificationPresenter(get())
    }
    
    factory<ProductSearchHolder> { params ->
        ProductSearchHolder(get())
    }
    
    factory<OneTapPromptDependencies> { params ->
        OneTapPromptDependencies(get(), get(), get(), get(), get())
    }
    
    factory<AppViewModel> {
        AppViewModel(get())
    }
    
    /* app.checkout.NotificationRepository is in no file and named nowhere else: nothing asks Koin for it.
    (The loaders take app.repository.NotificationRepository, bound with the repositories.)
    factory<NotificationRepository> {
        AppViewModel(get())
    }
    */
    
    factory<DownloadPresenter> {
        DownloadPresenter(get())
    }
    
    factory<RemoteConfigHolder3> {
        RemoteConfigHolder3(get())
    }
    
    factory<FirebaseRemoteConfigHolder> {
        FirebaseRemoteConfigHolder(get())
    }
    
    /* SystemRuleEvaluator is in no file and named nowhere else: nothing asks Koin for it.
    factory<SystemRuleEvaluator> {
        SystemRuleEvaluator(get(), get<ObjectHolder>(), get(), get(), get(), get())
    }
    */
    
    factory<IsPromoCountdownEnabledUseCase> { params ->
        IsPromoCountdownEnabledUseCase(get())
    }
    
    factory<RemoteConfigHolder> { params ->
        RemoteConfigHolder(get())
    }
    
    /* RemoteConfigStore2, OnePageCheckoutSelector2 and CdpGateway2 are in no file and named nowhere else:
    nothing asks Koin for them.
    factory<RemoteConfigStore2> { params ->
        KaitaiLibrary(get(), get(), get())
    }
    
    factory<OnePageCheckoutSelector2> {
        KaitaiLibraryBox2(get())
    }
    
    factory<CdpGateway2> {
        KaitaiLibraryBox2(get())
    }
    */
    
    factory<RemoteConfigGateway> { params ->
        RemoteConfigGateway(get())
    }
    
    /* ObjectHolder stays out (library code the shrinker merged into it, README row); only left-out files
    use it. The others are in no file and named nowhere else (the login screens' view models are
    app.screens2/app.login LoginViewModel, in app/di/StartModules.kt).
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
    */

    factory<ImageRepositoryHolder3> {
        ImageRepositoryHolder3(
            get()
        )
    }

    factory<ImageRepositoryHolder4> {
        ImageRepositoryHolder4(get())
    }

    factory<CartTracker> { params ->
        CartTracker(get(), get(), get(), get())
    }

    /* app.analytics3.ProductRepositoryHolder2 is in no file and named nowhere else: nothing asks Koin for
    it.
    factory<ProductRepositoryHolder2> { params ->
        CartViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    */

    factory<GetCartUseCase> { params ->
        GetCartUseCase(
            get(),
        )
    }

    factory<GetGemsTransferFeeUseCase> { params ->
        GetGemsTransferFeeUseCase(
            get(),
        )
    }

    factory<CouponRepository> { params ->
        CouponRepository(
            get(),
        )
    }

    factory<LoginUseCase> { params ->
        LoginUseCase(
            get(),
            get(),
            get(),
        )
    }

    factory<SyncRepository> { params ->
        SyncRepository(
            get()
        )
    }

    factory<BiometricsCheck> { params ->
        BiometricsCheck(
            get(),
        )
    }

    /* SessionTimeoutProvider2 is in no file and named nowhere else: nothing asks Koin for it.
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
    */

    factory<LocaleProvider> { params ->
        LocaleProvider(
            get(),
        )
    }

    factory<MediaCache> { params ->
        MediaCache(
            get(),
        )
    }

    /* ImageLoader2 is in no file and named nowhere else: nothing asks Koin for it.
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
    */

    factory<ReminderScheduler> { params ->
        ReminderScheduler(
            get(),
        )
    }

    /* DownloadPresenter2 and IsPromoCountdownEnabledUseCase2 are in no file and named nowhere else: nothing
    asks Koin for them.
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
    */

    factory<BiometricLoginChecker> { params ->
        BiometricLoginChecker(
            get(),
            get(),
        )
    }

    /* PagaAuthUrls2 and ProductLoader3 are in no file and named nowhere else: nothing asks Koin for them.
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
    */

    factory<LanguageDependencies> {
        LanguageDependencies(get())
    }

    /* RemoteConfigGateway3 is in no file and named nowhere else: nothing asks Koin for it.
    factory<RemoteConfigGateway3> {
        NoOpAnalytics(get(), get(), get())
    }
    */

    factory<RemoteConfigReader> {
        RemoteConfigReader(
            get(),
        )
    }

    /* ScreenTrackingUseCase3 and NotificationsDependencies2 are in no file and named nowhere else: nothing
    asks Koin for them.
    factory<ScreenTrackingUseCase3> {
        NoOpAnalytics2(get())
    }

    factory<NotificationsDependencies2> {
        NoOpAnalytics2(
            get(),
            get()
        )
    }
    */

    factory<RemoteConfigProvider2> {
        RemoteConfigProvider2(
            get()
        )
    }

    factory<ImageDependencies> {
        ImageDependencies(
            get(),
        )
    }

    /* BannerListLoader2 and AppInboxDependencies2 are in no file and named nowhere else: nothing asks Koin
    for them.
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
    */

    factory<RemoteConfigFetcher> {
        RemoteConfigFetcher(get())
    }

    /* OneTapPromptDependencies2 and RecipientDependencies2 are in no file and named nowhere else: nothing
    asks Koin for them.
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
    */

    factory<BiometricsDependencies> {
        BiometricsDependencies(get(), get())
    }

    factory<RemoteConfigSource> { params ->
        RemoteConfigSource(get())
    }

    factory<ValidationItemsBuilder> { params ->
        ValidationItemsBuilder(
        )
    }

    factory<AuthCheckUseCase> { params ->
        AuthCheckUseCase(
            get(),
        )
    }

    /* RemoteConfigStore3 is in no file and named nowhere else: nothing asks Koin for it.
    factory<RemoteConfigStore3> { params ->
        NoOpAnalyticsG(get(named("clientName")), get())
    }
    */

    factory<GemsSyncUseCase> { params ->
        GemsSyncUseCase(get(), get())
    }

    /* ScreenTrackerDependencies2 and PromptDependencies2 are in no file and named nowhere else: nothing
    asks Koin for them.
    factory<ScreenTrackerDependencies2> {
        NoOpAnalyticsI(get(), get(), get(), get())
    }

    factory<PromptDependencies2> {
        FavoritesGatewayImpl(get(), get())
    }
    */

    factory<PaymentGateway> {
        PaymentGateway(get())
    }

    /* PaymentHandler2 is in no file and named nowhere else: nothing asks Koin for it.
    factory<PaymentHandler2> {
        NoOpAnalyticsK(get(), get(), get(), get(), get(), get())
    }
    */

    factory<RemoteConfigSync> {
        RemoteConfigSync(get())
    }

    factory<OrdersDependencies> { params ->
        OrdersDependencies(get())
    }

    /* These four bound types are in no file and named nowhere else: nothing asks Koin for them.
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
    */

    factory<ValidationGateway> {
        ValidationGateway(
            get(),
        )
    }

    factory<BiometricsAccessor> { params ->
        BiometricsAccessor(
            get(),
        )
    }

    /* CountryGateway2 is in no file and named nowhere else: nothing asks Koin for it.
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
    */

    factory<OrdersGateway> {
        OrdersGateway(
            get(),
        )
    }

    factory<OneTapPromptGateway> {
        OneTapPromptGateway(
            get(),
        )
    }

    /* These six bound types are in no file and named nowhere else: nothing asks Koin for them.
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
    */

    factory<BiometricsSyncer> {
        BiometricsSyncer(get())
    }

    /* These four bound types are in no file and named nowhere else: nothing asks Koin for them.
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
    */

    factory<ProfileGateway> {
        ProfileGateway(
            get(),
        )
    }

    /* FavoritesGateway2 is in no file and named nowhere else: nothing asks Koin for it.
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
    */

    factory<BiometricsManagerHolder3> {
        BiometricsManagerHolder3(
            get(),
        )
    }

    factory<RecipientRepositoryHolder2> {
        RecipientRepositoryHolder2(
            get(),
        )
    }

    /* PaymentTransactionUseCase2 and FirebaseRemoteConfigHolder2 are in no file and named nowhere else:
    nothing asks Koin for them.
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
    */

    factory<ProfileRepositoryHolder3> {
        ProfileRepositoryHolder3(
            get(),
        )
    }

    /* These nine bound types are in no file and named nowhere else: nothing asks Koin for them.
    (The ThreeDSecureV2DtoSerializer, ConfigFetcher and CpuArmTaskBuilder named elsewhere are other
    packages' types.)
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
    */

    factory<ClickTracker> { params ->
        ClickTracker(get(), get(), get(), get())
    }

    /* These three trackers are in no file and named nowhere else: nothing asks Koin for them.
    factory<SignInTracker2> { params ->
        SignInTracker2(get())
    }

    factory<RemoveFromFavoritesTracker3> { params ->
        RemoveFromFavoritesTracker3(get())
    }

    factory<UpdateSavedDetailsTracker2> { params ->
        UpdateSavedDetailsTracker2(get())
    }
    */

    factory<LogInTracker> { params ->
        LogInTracker(get(), get(), get(), get())
    }

    /* RemoveFromFavoritesTracker4 is in no file and named nowhere else: nothing asks Koin for it.
    factory<RemoveFromFavoritesTracker4> { params ->
        RemoveFromFavoritesTracker4(get())
    }
    */

    factory<PromoCodeTracker> { params ->
        PromoCodeTracker(get(), get(), get(), get())
    }

    factory<PromoCodeTracker2> { params ->
        PromoCodeTracker2(get(), get(), get(), get())
    }

    factory<ErrorEventReporter> { params ->
        ErrorEventReporter(get(), get(), get(), get())
    }

    /* These four trackers are in no file and named nowhere else: nothing asks Koin for them.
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
    */

    factory<ItemRemoveTracker> { params ->
        ItemRemoveTracker(get(), get(), get(), get())
    }

    /* These five trackers are in no file and named nowhere else: nothing asks Koin for them.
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
    */

    factory<ProfileUpdateLauncher> { params ->
        ProfileUpdateLauncher(get(), get(), get(), get())
    }

    factory<UpdateEventTracker> { params ->
        UpdateEventTracker(get(), get(), get(), get())
    }

    factory<PaymentMethodEventTracker> { params ->
        PaymentMethodEventTracker(get(), get(), get(), get())
    }

    /* PaymentAnalyticsTracker3 is in no file and named nowhere else: nothing asks Koin for it.
    factory<PaymentAnalyticsTracker3> { params ->
        PaymentAnalyticsTracker3(get())
    }
    */

    factory<SignUpAnalyticsTracker> { params ->
        SignUpAnalyticsTracker(get(), get(), get(), get())
    }

    factory<TopNavAnalyticsTracker> { params ->
        TopNavAnalyticsTracker(get(), get(), get(), get())
    }

    /* These three trackers are in no file and named nowhere else: nothing asks Koin for them.
    factory<RemoveFromFavoritesTracker5> { params ->
        RemoveFromFavoritesTracker5(get())
    }

    factory<CheckoutTracker> { params ->
        CheckoutTracker(get())
    }

    factory<ProfileShownTracker> { params ->
        ProfileShownTracker(get())
    }
    */

    factory<CdpRepositoryHolderG> { params ->
        CdpRepositoryHolderG(get())
    }

    /* app.checkout.ProfileNavigationEvent and ExperimentExposureTracker2 are in no file and named nowhere
    else: nothing asks Koin for them (other packages' ProfileNavigationEvent classes are screens' events).
    factory<ProfileNavigationEvent> { params ->
        ProfileNavigationEvent(get())
    }

    factory<ExperimentExposureTracker2> { params ->
        ExperimentExposureTracker2(get())
    }
    */

    factory<ProfileUpdateUseCase> { params ->
        ProfileUpdateUseCase(get(), get(), get())
    }

    /* AppCheckHolder is in no file and named nowhere else: nothing asks Koin for it.
    factory<AppCheckHolder> { params ->
        AppCheckHolder(get())
    }
    */

    factory<CdpCardMapper> { params ->
        CdpCardMapper()
    }

    factory<PaymentCardReplacer> { params ->
        PaymentCardReplacer(get())
    }

    factory<RemainingTimeCalculator> { params ->
        RemainingTimeCalculator(get(), get())
    }
}

package app.di2

import org.koin.dsl.module

/**
 * The use cases of app.checkout and the event trackers, one factory each, built with their own
 * constructors (every argument resolved by type). ServiceModule.kt lists the same types but builds
 * classes that exist nowhere, so this module is the one registered.
 */
val useCaseModule = module {
    factory { app.checkout.ProfileRepositoryHolder(get()) }
    factory { app.checkout.ProfileUseCase(get()) }
    factory { app.checkout.ProfileRepositoryHolder2(get()) }
    factory { app.checkout.AuthUseCase(get()) }
    factory { app.checkout.ImageLoader(get()) }
    factory { app.checkout.GetCategoriesWithProductsUseCase(get()) }
    factory { app.checkout.ImageHolder2(get()) }
    factory { app.checkout.ImageRepositoryHolder2(get()) }
    factory { app.checkout.BannersUseCase(get()) }
    factory { app.checkout.SessionTimeoutProvider(get()) }
    factory { app.checkout.ImageRepositoryLoader(get()) }
    factory { app.checkout.CartImageRepositoryHolder(get()) }
    factory { app.checkout.BannersRepositoryHolder(get()) }
    factory { app.checkout.ProductRepositoryHolder(get()) }
    factory { app.checkout.SettingsHolder(get()) }
    factory { app.checkout.ValidationHolder(get()) }
    factory { app.checkout.ValidationAccessor(get()) }
    factory { app.checkout.CartUseCase(get()) }
    factory { app.checkout.CartHolder(get()) }
    factory { app.checkout.CartItemCountChecker(get()) }
    factory { app.checkout.CartRepositoryHolder2(get()) }
    factory { app.checkout.RecipientDependencies(get()) }
    factory { app.checkout.RecipientRepositoryHolder(get()) }
    factory { app.checkout.RecipientLoader(get()) }
    factory { app.checkout.EmptyPlaceholder() }
    factory { app.checkout.NotificationsDependencies(get(), get()) }
    factory { app.checkout.ProductInfoFactory() }
    factory { app.checkout.PaymentRepositoryHolder(get()) }
    factory { app.checkout.PaymentHandler(get()) }
    factory { app.checkout.PaymentTransactionUseCase(get()) }
    factory { app.checkout.ImageRepositoryHolderAlt(get()) }
    factory { app.checkout.ImageRepositoryProvider(get()) }
    factory { app.checkout.CountryNames() }
    factory { app.checkout.ThemeModeHolder(get()) }
    factory { app.checkout.ScreenManagerHolder(get()) }
    factory { app.checkout.FeedPresenter(get()) }
    factory { app.checkout.AppViewModel(get()) }
    factory { app.checkout.DownloadPresenter(get()) }
    factory { app.checkout.ImageRepositoryHolder3(get()) }
    factory { app.checkout.ImageRepositoryHolder4(get()) }
    factory { app.checkout.GetCartUseCase(get()) }
    factory { app.checkout.CouponRepository(get()) }
    factory { app.checkout.BiometricsCheck(get()) }
    factory { app.checkout.LocaleProvider(get()) }
    factory { app.checkout.ImageDependencies(get()) }
    factory { app.checkout.BiometricsDependencies(get(), get()) }
    factory { app.checkout.PaymentGateway(get()) }
    factory { app.checkout.ValidationGateway(get()) }
    factory { app.checkout.BiometricsAccessor(get()) }
    factory { app.checkout.ProfileGateway(get()) }
    factory { app.checkout.BiometricsManagerHolder3(get()) }
    factory { app.checkout.RecipientRepositoryHolder2(get()) }
    factory { app.checkout.ProfileRepositoryHolder3(get()) }
    factory { app.checkout.UpdateCartUseCase(get()) }
    factory { app.checkout.RemoveFromCartUseCase(get()) }
    factory { app.checkout.ObserveCartStateUseCase(get()) }
    factory { app.checkout.RemoveRecipientUseCase(get()) }
    factory { app.checkout.UpdateProfileUseCase(get()) }
    factory { app.checkout.UpdatePhoneUseCase(get()) }
    factory { app.checkout.UpdatePhoneRepository(get()) }
    factory { app.checkout.IsGemsTransferVerificationEnabledUseCase(get()) }
    factory { app.checkout.ProfileImageUrlUseCase(get()) }
    factory { app.checkout.AppUpgradeHolder(get()) }
    factory { app.checkout.CdpGateway(get()) }
    factory { app.checkout.CdpRepositoryHolder(get()) }
    factory { app.checkout.CdpRepositoryHolder2(get()) }
    factory { app.checkout.CdpRepositoryHolderAlt(get()) }
    factory { app.checkout.FaqHolder(get()) }
    factory { app.checkout.OrdersDependencies(get()) }
    factory { app.checkout.OrdersGateway(get()) }
    factory { app.checkout.OrdersRepositoryHolder(get()) }
    factory { app.checkout.OtpMethodsGateway(get()) }
    factory { app.checkout.GemsSyncUseCase(get(), get()) }
    factory { app.checkout.GemsUpdater(get()) }
    factory { app.checkout.GetGemsTransferFeeUseCase(get()) }
    factory { app.checkout.GemTransferUseCase(get()) }
    factory { app.checkout.GemsHolder(get()) }
    factory { app.checkout.GemsSource(get()) }
    factory { app.checkout.GemsRepositoryHolder(get()) }
    factory { app.checkout.CountryLoader(get()) }
    factory { app.checkout.AuthCheckUseCase(get()) }
    factory { app.checkout.RemoteConfigHolder(get()) }
    factory { app.checkout.ProfileFlowHolder(get()) }
    factory { app.checkout.CdpFtueController(get()) }
    factory { app.checkout.PaymentSubmitter(get()) }
    factory { app.checkout.ProfileLoader(get()) }
    factory { app.checkout.RecipientHolder(get()) }
    factory { app.checkout.DiscountEligibility() }
    factory { app.checkout.ProductDependencies(get(), get()) }
    factory { app.checkout.LoginEventHandler(get(), get(), get(), get(), get()) }
    factory { app.checkout.PaymentCardReplacer(get()) }
    factory { app.checkout.LoginViewModelFactory(get(), get(), get(), get(), get()) }
    factory { app.checkout.DailyBonusEligibility(get()) }
    factory { app.checkout.ClearCartUseCase(get()) }
    factory { app.checkout.ProductUseCase(get()) }
    factory { app.checkout.ProductLoader2(get()) }
    factory { app.checkout.ProductRefresher(get()) }
    factory { app.checkout.ProductLoader(get(), get()) }
    factory { app.checkout.ProductPriceLoader(get()) }
    // In the build before this module listed them (ServiceModule.kt binds each).
    factory { app.checkout.AnalyticsDependencies(get(), get(), get(), get()) }
    factory { app.checkout.AppInboxDependencies(get()) }
    factory { app.checkout.AppInboxGateway(get()) }
    factory { app.checkout.CountryAccessor(get()) }
    factory { app.checkout.CountryGateway(get()) }
    factory { app.checkout.CountryRepositoryHolder(get()) }
    factory { app.checkout.DependencyBundle(get(), get(), get(), get()) }
    factory { app.checkout.FavoritesGateway(get()) }
    factory { app.checkout.FavoritesRepositoryHolder(get()) }
    factory { app.checkout.FavoritesRepositoryHolder2(get()) }
    factory { app.checkout.FavoritesRepositoryHolder3(get()) }
    factory { app.checkout.FavoritesRepositoryHolder4(get()) }
    factory { app.checkout.FavoritesRepositoryHolderAlt(get()) }
    factory { app.checkout.FavoritesRepositoryProvider(get()) }
    factory { app.checkout.FavoritesRepositoryReader(get()) }
    factory { app.checkout.FavoritesRepositoryWrapper(get()) }
    factory { app.checkout.FavoritesRepositoryWriter(get()) }
    factory { app.checkout.FirebaseRemoteConfigHolder(get()) }
    factory { app.checkout.ImageRepositoryHolder(get()) }
    factory { app.checkout.IsPromoCountdownEnabledUseCase(get()) }
    factory { app.checkout.LoginOrRegisterFlow(get(), get(), get(), get(), get(), get(), get()) }
    factory { app.checkout.LoginSuccessFlow(get(), get(), get(), get(), get(), get(), get()) }
    factory { app.checkout.LoginUseCase(get(), get(), get()) }
    factory { app.checkout.MediaCache(get()) }
    factory { app.checkout.ObserveSelectedCountryUseCase(get()) }
    factory { app.checkout.OnePageCheckoutEligibility(get()) }
    factory { app.checkout.OnePageCheckoutSelector(get()) }
    factory { app.checkout.OneTapPromptDependencies(get(), get(), get(), get(), get()) }
    factory { app.checkout.OneTapPromptGateway(get()) }
    factory { app.checkout.PagaAuthUrls() }
    factory { app.checkout.ProfileDependencies(get(), get(), get(), get()) }
    factory { app.checkout.PromoCodeResolver(get()) }
    factory { app.checkout.ReminderScheduler(get()) }
    factory { app.checkout.RemoteConfigAccessor(get()) }
    factory { app.checkout.RemoteConfigFetcher(get()) }
    factory { app.checkout.RemoteConfigGateway(get()) }
    factory { app.checkout.RemoteConfigGateway2(get()) }
    factory { app.checkout.RemoteConfigHolder3(get()) }
    factory { app.checkout.RemoteConfigHolder4(get()) }
    factory { app.checkout.RemoteConfigProvider2(get()) }
    factory { app.checkout.RemoteConfigReader(get()) }
    factory { app.checkout.RemoteConfigRepositoryHolder2(get()) }
    factory { app.checkout.RemoteConfigSource(get()) }
    factory { app.checkout.RemoteConfigStore(get()) }
    factory { app.checkout.RemoteConfigSync(get()) }
    factory { app.checkout.ScreenTrackerDependencies(get(), get(), get(), get()) }
    factory { app.checkout.ScreenTrackingUseCase2(get(), get(), get(), get()) }
    factory { app.checkout.ScreenTrackingUseCase(get(), get(), get(), get()) }
    factory { app.checkout.ScreenTracker(get(), get(), get(), get()) }
    factory { app.checkout.SearchInsightsHolder(get(), get()) }
    factory { app.checkout.SyncRepository(get()) }
    factory { app.checkout.PaymentRequestUseCase(get(), get()) }
    factory { app.analytics3.UpdateEventTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ClickTracker(get(), get(), get(), get()) }
    factory { app.checkout.AppInitializer(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { app.checkout.SetSelectedCountryUseCase(get(), get(), get(), get()) }
    factory { app.checkout.LanguageDependencies(get()) }
    factory { app.checkout.LoginWithTokenUseCase(get(), get(), get(), get(), get()) }
    factory { app.checkout.SettingsSnapshotBuilder(get(), get(), get(), get(), get(), get()) }
    factory { app.checkout.LanguageUpdater(get(), get(), get()) }
    factory { app.profile2.ProfileUpdateUseCase(get(), get(), get()) }
    factory { app.analytics3.ProfileUpdateLauncher(get(), get(), get(), get()) }
    factory { app.analytics3.Logger2(get(), get()) }
    factory { app.checkout.SignOutHandler(get(), get(), get()) }
    // Personal information's link, unlink and delete-account use cases.
    factory { usecase.LinkThirdPartyAccountUseCase(get(), get()) }
    factory { usecase.UnlinkAccountUseCase(get()) }
    factory { usecase.DeleteAccountUseCase(get()) }
    factory { app.checkout.CalraTorUseCase(get(), get<app.payments.ConfigRepository>() as app.repository.ImageUrlRepository) }
    factory { app.checkout.CalraTorCycleCalculator(get(), get()) }
    factory { app.checkout.BannerListLoader(get()) }
    factory { app.checkout.BiometricLoginChecker(get(), get()) }
    factory { app.checkout.BiometricsSyncer(get()) }
    factory { app.checkout.ProfileIdLoader(get(), get()) }
    factory { app.checkout.RemainingTimeCalculator(get(), get()) }
    factory { app.checkout.ValidateCodeUseCase(get(), get()) }
    factory { app.checkout.PaymentProcessor(get()) }
    factory { app.checkout.ProductSearchHolder(get()) }
    factory { app.checkout.SearchHolder(get()) }
    factory { app.checkout.PromptDependencies(get()) }
    factory { app.checkout.ValidationItemsBuilder() }
    factory { app.checkout.ProviderLookup(get()) }
    factory { app.checkout.ApiResponseHandler(get()) }
    factory { app.checkout.CategoryProductImageUrlUseCase(get()) }
    factory { app.checkout.GetCartBundleImageUseCase(get()) }
    factory { app.checkout.GetCountryUseCase(get()) }
    factory { app.checkout.GetProfileImageUseCase(get()) }
    factory { app.checkout.GetRecipientsUseCase(get()) }
    factory { app.checkout.ObserveProfileUseCase(get()) }
    factory { app.checkout.RemoteConfigFacebook(get()) }
    factory { app.checkout.AuthRepositoryHolder(get()) }
    factory { app.checkout.BiometricsManagerHolder(get()) }
    factory { app.checkout.BiometricsManagerHolder2(get()) }
    factory { app.checkout.CustomerRepositoryHolder(get()) }
    factory { app.checkout.FirstTimeExperienceHolder(get()) }
    factory { app.checkout.ImageHolder(get()) }
    factory { app.checkout.PaymentHolder(get()) }
    factory { app.checkout.PaymentHolder2(get()) }
    factory { app.checkout.PaymentRepositoryHolder2(get()) }
    factory { app.checkout.PaymentRepositoryHolder3(get()) }
    factory { app.checkout.PaymentRepositoryOwner(get()) }
    factory { app.checkout.ProfileHolder2(get()) }
    factory { app.checkout.ProfileRepositoryProvider(get()) }
    factory { app.checkout.PromoCodeRepositoryHolder(get()) }
    factory { app.checkout.RemoteConfigCarrier(get()) }
    factory { app.checkout.RemoteConfigHolder2(get()) }
    factory { app.checkout.RemoteConfigProvider(get()) }
    factory { app.checkout.RemoteConfigRepositoryHolder(get()) }
    factory { app.checkout.RemoteConfigUseCase(get()) }
    // The trackers of ServiceModule.kt that view models and use cases take (BaseViewModel resolves
    // ShownEventTracker and ErrorEventReporter for every screen).
    factory { app.analytics3.ShownEventTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ErrorEventReporter(get(), get(), get(), get()) }
    factory { app.analytics3.ProfileFormSubmitter(get(), get(), get(), get()) }
    factory { app.analytics3.ListMethodsTracker(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentMethodTracker(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentGroupSelectTracker(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentMethodTracker2(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentEventTracker(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentEventTracker2(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentAnalyticsTracker2(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentAnalyticsTracker(get(), get(), get(), get()) }
    factory { app.analytics3.EnterDetailsTracker(get(), get(), get(), get()) }
    factory { app.analytics3.EnterInfoTracker(get(), get(), get(), get()) }
    factory { app.analytics3.EnterInfoTracker2(get(), get(), get(), get()) }
    factory { app.analytics3.SelectInfoTracker(get(), get(), get(), get()) }
    factory { app.analytics3.SignInTracker(get(), get(), get(), get()) }
    factory { app.analytics3.UpdateSavedDetailsTracker(get(), get(), get(), get()) }
    factory { app.analytics3.SavedDetailsTracker(get(), get(), get(), get()) }
    factory { app.analytics3.SavedMethodsTracker(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentMethodSelectTracker(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentInitiationTracker(get(), get(), get(), get()) }
    factory { app.analytics3.LogInTracker(get(), get(), get(), get()) }
    factory { app.analytics3.PromoCodeTracker(get(), get(), get(), get()) }
    factory { app.analytics3.PromoCodeTracker2(get(), get(), get(), get()) }
    factory { app.analytics3.PaymentMethodEventTracker(get(), get(), get(), get()) }
    factory { app.analytics3.SignUpAnalyticsTracker(get(), get(), get(), get()) }
    factory { app.analytics3.TopNavAnalyticsTracker(get(), get(), get(), get()) }
    factory { app.analytics3.AddToFavoritesTracker2(get(), get(), get(), get(), get()) }
    factory { app.analytics3.RemoveFromFavoritesTracker2(get(), get(), get(), get(), get()) }
    factory { app.analytics3.RemoveFromFavoritesTracker(get(), get(), get(), get(), get()) }
    factory { app.analytics4.AlgoliaEventTracker(get(), get()) }
    // Trackers that the cart, checkout and payment view models take.
    factory { app.analytics3.CartTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ItemRemoveTracker(get(), get(), get(), get()) }
    factory { app.analytics3.CartErrorLogger(get(), get(), get(), get()) }
    factory { app.analytics3.AddToCartTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ItemShownTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ProductEventTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ProductClickTracker(get(), get(), get(), get()) }
    factory { app.analytics3.AddToFavoritesTracker(get(), get(), get(), get(), get()) }
    factory { app.validation.Validators(get(), get()) }
    factory { app.validation.AmountScaleValidator() }
    factory { app.validation.AmountRangeValidator() }
    factory<checkout.RequirementResolver> { checkout.ProductRequirementResolver() }
    factory { app.recipient.RecipientIdentifierFieldUpdater() }
    factory { app.cdp.CdpRepositoryHolderB(get()) }
    factory { app.cdp.CdpRepositoryHolderF(get()) }
    factory { app.earnings.CdpEarningsRepository(get(), get(), get()) }
    factory { app.analytics3.PromoCodeTracker3(get(), get(), get(), get()) }
    factory { app.analytics3.RemovePromoTracker(get(), get(), get(), get()) }
    factory { app.analytics4.CheckoutDependencies(get(), get(), get(), get(), get()) }
    factory { app.analytics3.BottomNavTracker(get(), get(), get(), get()) }
    factory { app.checkout.CustomUserIdUpdater(get(), get()) }
    factory { app.checkout.AnalyticsHolder(get()) }
    factory { app.checkout.IsFirstTimeWelcomeFinishedUseCase(get()) }
    factory { app.checkout.IsDealsTabEnabledUseCase(get()) }
    factory { app.checkout.IsFavoritesEnabledUseCase(get()) }
    factory { app.cdp.GetCdpFtuePreferenceUseCase(get()) }
    factory { app.cdp.FeatureFlagChecker(get(), get()) }
    factory { app.cdp.CdpRepositoryHolderG(get()) }
    factory { app.cdp.CdpCardMapper() }
    factory { app.analytics3.FaqTracker(get(), get(), get(), get()) }
    // The username and phone checks over ValidationRepository (PhoneVerifier), and holders that
    // ServiceModule.kt binds and were in the build unlisted.
    factory { app.checkout.ValidationUseCase(get()) }
    factory { app.checkout.ValidationRepositoryHolder(get()) }
    factory { app.checkout.CartRepositoryHolder(get()) }
    factory { app.checkout.CartRepositoryWrapper(get()) }
    factory { app.checkout.ImageHolder3(get()) }
    factory { app.checkout.PaymentRepositoryCarrier(get()) }
    factory { app.checkout.BundlePricing() }
    factory { app.checkout.FirstTimeExperienceHolder2(get()) }
    factory { app.checkout.ProfileHolder(get()) }
    factory { app.checkout.RemoteConfigUseCaseHolder(get()) }
    // The CleverTap opt-in of a newly verified contact channel (the code steps).
    factory { app.analytics3.EnableClevertapCommunicationPreferenceUseCase(get(), get()) }
    factory { app.analytics3.EnterCodeTracker(get(), get(), get(), get()) }
    // The e-mail change's code check (no first-commit module builds usecase.VerifyEmailChangeUseCase).
    factory { usecase.VerifyEmailChangeUseCase(get(), get()) }
    // The one-page checkout's spend-CDP banner experiment (ServiceDefinition.kt branch 3) and the trackers' profile dependencies it takes.
    factory { app.coroutine.ExperimentExposureTracker(get(), get(), get()) }
    factory { app.analytics3.ProfileDependencies(get(), get(), get(), get()) }
}

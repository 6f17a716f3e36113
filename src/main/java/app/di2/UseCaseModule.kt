/*
 * Declares a Koin module whose definitions are all factories, so every injection of one of these
 * types builds a fresh instance, and nothing here is shared between consumers unless a dependency
 * is itself bound as a single somewhere else. The module block runs when useCaseModule is first
 * read and only records the definitions. Each factory lambda runs later, at resolution time, and
 * each get() inside it is resolved by the type of the constructor parameter it fills. A type with
 * no binding in the started Koin graph therefore fails when the class that needs it is first
 * resolved, not at startup.
 */
package app.di2

import org.koin.dsl.module

/**
 * The use cases and event trackers that ServiceModule.kt does not bind, one factory each, built with
 * their own constructors (every argument resolved by type).
 */
val useCaseModule = module {
    // Each get() fills one constructor parameter, so the get() calls must cover every parameter
    // that has no default; adding a parameter to a constructor means adding a get() here.
    factory { app.checkout.UpdateCartUseCase(get()) }
    factory { app.checkout.RemoveFromCartUseCase(get()) }
    factory { app.checkout.ObserveCartStateUseCase(get()) }
    factory { app.checkout.RemoveRecipientUseCase(get()) }
    factory { app.checkout.UpdateProfileUseCase(get()) }
    factory { app.checkout.UpdatePhoneUseCase(get()) }
    // A repository bound as a factory: every use case that takes it gets its own instance, so any
    // state the repository holds is not shared between those use cases.
    factory { app.checkout.UpdatePhoneRepository(get()) }
    factory { app.checkout.IsGemsTransferVerificationEnabledUseCase(get()) }
    factory { app.checkout.ProfileImageUrlUseCase(get()) }
    factory { app.checkout.AppUpgradeHolder(get()) }
    factory { app.checkout.CdpRepositoryHolder(get()) }
    factory { app.checkout.FaqHolder(get()) }
    factory { app.checkout.OrdersRepositoryHolder(get()) }
    factory { app.checkout.GemsUpdater(get()) }
    factory { app.checkout.GemTransferUseCase(get()) }
    factory { app.checkout.GemsHolder(get()) }
    factory { app.checkout.GemsSource(get()) }
    factory { app.checkout.GemsRepositoryHolder(get()) }
    factory { app.checkout.CountryLoader(get()) }
    factory { app.checkout.ProfileFlowHolder(get()) }
    factory { app.checkout.DailyBonusEligibility(get()) }
    factory { app.checkout.ClearCartUseCase(get()) }
    // With two or more get() calls, each one is resolved by the type expected at its position, so
    // two parameters of the same type would receive the same binding.
    factory { app.checkout.PaymentRequestUseCase(get(), get()) }
    // ExperimentExposureTracker's profile dependencies: the fallback branch of ServiceDefinitions.kt (still out).
    factory { app.analytics3.ProfileDependencies(get(), get(), get(), get()) }
    factory { app.checkout.LoginWithTokenUseCase(get(), get(), get(), get(), get()) }
    factory { app.checkout.LanguageUpdater(get(), get(), get()) }
    factory { app.analytics3.Logger2(get(), get()) }
    // Personal information's link, unlink and delete-account use cases.
    factory { usecase.LinkThirdPartyAccountUseCase(get(), get()) }
    factory { usecase.UnlinkAccountUseCase(get()) }
    factory { usecase.DeleteAccountUseCase(get()) }
    factory { app.checkout.PaymentProcessor(get()) }
    factory { app.checkout.SearchHolder(get()) }
    factory { app.checkout.ApiResponseHandler(get()) }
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
    // The four get() calls resolve the tracker's four constructor parameters by type, and each
    // screen that injects this tracker gets a new one.
    factory { app.analytics3.PaymentEventTracker2(get(), get(), get(), get()) }
    // Trackers that the cart, checkout and payment view models take.
    factory { app.analytics3.CartErrorLogger(get(), get(), get(), get()) }
    factory { app.analytics3.AddToCartTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ItemShownTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ProductEventTracker(get(), get(), get(), get()) }
    factory { app.analytics3.ProductClickTracker(get(), get(), get(), get()) }
    factory { app.analytics3.AddToFavoritesTracker(get(), get(), get(), get(), get()) }
    // The type argument registers ProductRequirementResolver under the RequirementResolver
    // interface, so consumers that ask for the interface receive it, while asking for
    // ProductRequirementResolver itself finds no binding in this module.
    factory<checkout.RequirementResolver> { checkout.ProductRequirementResolver() }
    // No arguments: the lambda only calls the constructor, yet each request still yields a new
    // updater.
    factory { app.recipient.RecipientIdentifierFieldUpdater() }
    factory { app.cdp.CdpRepositoryHolderF(get()) }
    // Three get() calls; because this is a factory, every consumer of the earnings repository
    // receives a separate instance.
    factory { app.earnings.CdpEarningsRepository(get(), get(), get()) }
    factory { app.analytics3.PromoCodeTracker3(get(), get(), get(), get()) }
    factory { app.analytics3.RemovePromoTracker(get(), get(), get(), get()) }
    factory { app.analytics3.BottomNavTracker(get(), get(), get(), get()) }
    factory { app.checkout.CustomUserIdUpdater(get(), get()) }
    factory { app.checkout.AnalyticsHolder(get()) }
    factory { app.checkout.IsFirstTimeWelcomeFinishedUseCase(get()) }
    factory { app.checkout.IsDealsTabEnabledUseCase(get()) }
    factory { app.checkout.IsFavoritesEnabledUseCase(get()) }
    factory { app.cdp.GetCdpFtuePreferenceUseCase(get()) }
    factory { app.analytics3.FaqTracker(get(), get(), get(), get()) }
    // The username and phone checks over ValidationRepository (PhoneVerifier), and other holders.
    factory { app.checkout.ValidationUseCase(get()) }
    factory { app.checkout.ValidationRepositoryHolder(get()) }
    factory { app.checkout.CartRepositoryHolder(get()) }
    factory { app.checkout.CartRepositoryWrapper(get()) }
    factory { app.checkout.ImageHolder3(get()) }
    factory { app.checkout.PaymentRepositoryCarrier(get()) }
    // BundlePricing takes no dependencies, so resolving it never looks anything up in the graph.
    factory { app.checkout.BundlePricing() }
    factory { app.checkout.FirstTimeExperienceHolder2(get()) }
    factory { app.checkout.ProfileHolder(get()) }
    factory { app.checkout.RemoteConfigUseCaseHolder(get()) }
    // The CleverTap opt-in of a newly verified contact channel (the code steps).
    factory { app.analytics3.EnableClevertapCommunicationPreferenceUseCase(get(), get()) }
    factory { app.analytics3.EnterCodeTracker(get(), get(), get(), get()) }
    // The e-mail change's code check (no first-commit module builds usecase.VerifyEmailChangeUseCase).
    factory { usecase.VerifyEmailChangeUseCase(get(), get()) }
    // The static pages' content (DefinitionFactory.kt kind 23).
    factory { app.checkout.PaymentStatus(get()) }
}

package app.di

import analytics.FirebaseAnalyticsHelper
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsTracker
import app.analytics2.CleverTapManager
import app.context.ContextHolder
import app.coroutines.EmptyCoroutineScope
import app.deeplink.DeeplinkParser
import app.payments.PaymentRepository
import threedsecure.ThreeDSecureFormRequestHelper
import app.identifier.AppSetIdProvider
import appinfo.AppInfoProvider
import com.google.android.gms.appset.AppSet
import app.help.LayoutDirectionReader
import app.settings3.LanguageSettings
import app.startup.AppActions
import app.startup.AppInitMeasurementHelper
import app.startup.ScheduleRunner
import app.calrator.gate.FreshChatManager
import app.state2.FreshchatManager
import org.koin.android.ext.koin.androidApplication
import app.di2.useCaseModule
import app.di2.AppSettings
import app.di.data.LegacyNavigatorHolder
import app.repository.GemsRepository
import app.repository.HomeBannersRepository
import app.repository.PhoneVerifier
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
import app.ui.settings.SettingsViewModel
import app.profile.ProfileViewModel
import account.PersonalInformationViewModel
import app.settings2.LegalInformationViewModel
import app.password.PasswordViewModel
import app.onboarding.RegisterUserInfoViewModel
import app.cart.CartViewModel
import app.purchase.CommonScopeHolder
import app.orders.BaseUseCase
import app.orders.OrdersHistoryUseCase
import app.ui.listing.OrderHistoryViewModel
import app.transactions.PaginationViewModel
import app.gems.GemsConfirmTransferViewModel
import app.gems.transfer.GemsConfirmTransferData
import app.gems.transfer.GemsTransferViewModel
import app.verify.GemsTransferEnterOtpData
import app.verify.GemsTransferEnterOtpViewModel
import app.transactions2.GemsTransactionHistoryLoader
import app.transactions2.TransactionHistoryUseCase
import checkout.SendAppCheckMeasurementEventUseCase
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

/**
 * Classes of the start that no module of the first commit registers (they were written later):
 * the main screen's session, settings and pending deep link, and the
 * analytics tracker with its providers (resolved as AnalyticsTracker and as AnalyticsManager).
 */
val shellModule = module {
    // app/setup's theme repository (its ServiceDefinitions kind 4, bound there as ThemeRepository, which the tree reads as
    // CalraTorProvider) over config.Defaults' AutomaticModePolicy, which ModuleRegistry loads after it: the settings' theme mode.
    single { app.setup.ServiceDefinitions(4)(this, it) as app.calrator.gate.CalraTorProvider }
    single { SessionManager() }
    single { DeepLinkHandler() }
    single { AppPreferences(get()) }
    single { ContextHolder(androidContext()) }
    single { CleverTapManager(androidContext(), get()) }
    single { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(androidContext())) }
    single { AnalyticsTracker(get(), get(), get(), get()) } bind AnalyticsManager::class
    // The splash (app/di/ViewModelDefinitions.kt) and its start-up steps (written later).
    viewModelOf(::SplashViewModel)
    // The first-run country screen and the country picker it opens (app/di/ViewModelDefinitions.kt; no first-commit module names the picker),
    // then the first-run welcome's host and its welcome screen (app/di/ViewModelDefinitions.kt's onboarding.WelcomeViewModel, welcome.WelcomeViewModel).
    viewModel { app.selection.CountrySelectionViewModel(get(), get()) }
    viewModel { countryselection.CountrySelectionViewModel2(get(), get(), get()) }
    // The dial-code picker (no first-commit module names it).
    viewModel { app.screens.CountryDialCodeSelectionViewModel(get(), get(), get()) }
    viewModel { app.ui.onboarding.WelcomeViewModel(get()) }
    viewModel { app.welcome.WelcomeViewModel(get(), get()) }
    // The dashboard (app/di/ViewModelDefinitions.kt) and the helper its navigators share.
    viewModel { DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { DashboardNavigationHelper() }
    // The recipients list (app/di/ViewModelFactory.kt kind 4), for the product its route is given.
    viewModel { (info: app.recipient.product.RecipientProductInfo) -> app.recipient3.RecipientListViewModel(info, get(), get(), get()) }
    // Adding or editing one (kind 3), given the recipient (null to add) and the product; its field helper (app/di/KoinDefinitions.kt kind 11).
    viewModel { (recipient: recipient.input.Recipient?, info: app.recipient.product.RecipientProductInfo) -> app.phone3.RecipientViewModel(recipient, get(), get(), info, get(), get(), get(), get()) }
    factory { app.recipient.RecipientIdentifierFieldStateHelper(get(), get(), get(), get(), get(), get()) }
    // The recipients bottom sheet's holder (no first-commit module names it), given the product.
    viewModel { (info: app.recipient.product.RecipientProductInfo) -> app.recipient.details.RecipientDetailsViewModel(info) }
    // A recipient menu item's dialog (app/di/AppDefinitions.kt definition28), given the item.
    viewModel { (item: app.checkout4.RecipientMenuItem) -> app.dialog.MenuViewModel(item) }
    factory<app.payment3.LocalStorage> { app.payment3.PhoneNumberFormatter() }
    // Adding or editing an electricity recipient (blue_label_electricity_recipients_add_or_edit; app/di/ViewModelFactory.kt kind 3 builds
    // another class), given the recipient (null to add) and the product; its phone and e-mail fields (app/di/KoinDefinitions.kt kinds 19, 20).
    viewModel { (recipient: recipient.input.Recipient?, info: app.recipient.product.RecipientProductInfo) -> app.recipient2.RecipientViewModel(recipient, get(), get(), info, get(), get(), get(), get(), get()) }
    factory { app.checkout11.PhoneNumberInteractor(get(), get()) }
    factory { app.checkout11.EmailFieldHolder(get()) }
    // Adding or editing a Vas2Net electricity recipient (vas2net_electricity_recipients_add_or_edit; app/di/ViewModelFactory.kt kind 5 builds
    // another class), given the recipient (null to add) and the product.
    viewModel { (recipient: recipient.input.Recipient?, info: app.recipient.product.RecipientProductInfo) -> app.recipient.editor.RecipientEditViewModel(recipient, get(), get(), info, get(), get(), get(), get(), get(), get()) }
    // The e-mail login (app/di/ViewModelDefinitions.kt): the screen gives the initial email and the target after login.
    viewModel { (initialEmail: String?, target: SuccessRedirectionTarget) -> LoginViewModel(target, get(), initialEmail, get(), get(), get(), get()) }
    // The sign-in bottom sheet (app/di/ViewModelDefinitions.kt), given the modal data that opened it.
    viewModel { (data: app.auth2.AuthModalData) -> app.auth2.AuthViewModel(data, get()) }
    // Forgot and reset password (app/di/ViewModelFactory.kt builds them from classes not in the tree); the reset link gives the hash.
    viewModel { ForgotPasswordViewModel(get(), get()) }
    viewModel { (hash: String) -> ResetPasswordViewModel(hash, get(), get(), get(), get(), get(), get()) }
    // Their success screens (forgot_password_success, reset_password_success; app/di/ViewModelFactory.kt builds them from classes not in the tree).
    viewModel { app.forgotpassword.ForgotPasswordSuccessViewModel() }
    viewModel { passwordreset.ResetPasswordSuccessViewModel() }
    // The profile tab's screens (their koinViewModel calls are in composables not in the tree).
    viewModelOf(::SettingsViewModel)
    viewModelOf(::ProfileViewModel)
    viewModelOf(::LegalInformationViewModel)
    // The static-content sheet: about us, privacy policy, terms (AuthScreenRenderer's koinViewModel; no first-commit module names it), given the page.
    viewModel { (type: app.model.ContentRequest) -> app.orderflow.StaticContentViewModel(type, get(), get()) }
    // The phone change's holder (no first-commit module names it).
    viewModel { app.auth.screens.PhoneChangeViewModel() }
    // The cart (cart_main; ServiceModule.kt, which lists it, is not in the build) and the notifier of
    // cart changes during payment that it and the payment screens share.
    viewModelOf(::CartViewModel)
    single { CommonScopeHolder() }
    // The payment screens' cart-changed check (app/di/AppDefinitions.kt definition5).
    factory { app.checkout3.CartUpdateHandlerImpl(get()) } bind app.checkout3.CartPromotions::class
    // The one-page checkout's bundles and promo-code steps (no first-commit module names them; CheckoutViewModel takes them).
    factory { app.checkout6.BundleListViewModel(get(), get(), get(), get(), get(), get()) } bind app.checkout6.BundlesStepHolder::class
    factory { app.checkout6.PromoCodeViewModel(get()) } bind app.checkout6.PromoCodeStepHolder::class
    // Its billing step (app/checkout6/ModuleDefinition.kt binds it as BillingFormHandler, FactoryLambda kind 3).
    factory { app.checkout6.BillingFormViewModel(get(), get(), get(), get(), get(), get(), get()) } bind app.checkout6.BillingInfoStepHolder::class
    // Its product-info step (ModuleDefinition.kt binds it, FactoryLambda kind 0).
    factory { app.checkout6.ProductDetailsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) } bind app.checkout6.RecipientStepListener::class
    // Its recipient step (ModuleDefinition.kt binds it as BillingStepListener, FactoryLambda kind 1) and that step's check helpers (app/di/KoinDefinitions.kt kinds 24, 25).
    factory { app.checkout6.RecipientViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind app.checkout6.BillingStepListener::class
    factory { app.checkout11.EnterDetailsBaseHolder(get()) }
    factory { app.checkout11.EnterDetailsValidationHolder(get()) }
    // Its multi-input recipient step (ModuleDefinition.kt binds it, FactoryLambda kind 6).
    factory { app.checkout6.RecipientFormController(get(), get(), get(), get(), get()) } bind app.checkout6.PaymentStepListener::class
    // Its payment-methods step (ModuleDefinition.kt binds it as SavedPaymentHandler, FactoryLambda kind 5).
    factory { app.checkout6.SavedPaymentViewModel(get(), get(), get(), get<app.payment.card.CardTypeResolver>() as app.payment.card.CardTypeDetector, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind app.checkout6.PaymentMethodsDelegate::class
    // Its rewards first-time card (app/di/ViewModelFactories.kt kind 11).
    factory { app.cdp2.CountrySummaryProvider(get()) } bind app.cdp2.CountrySummarySource::class
    // The one-page checkout hub (product_one_page_checkout_main; no first-commit module names it), given the product and where it was opened from.
    viewModel { (id: app.model.AbstractPlaceholder, source: String?, referrer: String?, queryId: String?, indexName: String?) -> app.checkout4.CheckoutViewModel(get(), get(), id, source, referrer, queryId, indexName, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), app.session.ScopeProvider, get()) }
    // Order history (app/di/ViewModelDefinitions.kt) and its pager (app/di/AppDefinitions.kt definition17).
    viewModel { OrderHistoryViewModel(get(), get(), get()) }
    // An order's details (app/di/ViewModelDefinitions.kt), given the route's order reference.
    viewModel { (orderId: String) -> app.order.OrderDetailViewModel(orderId, get(), get(), get(), get()) }
    // Help and contact (app/di/ViewModelDefinitions.kt), given the kind of help the route names.
    viewModel { (type: app.model.LoadedBundles) -> app.helpcontact.HelpAndContactViewModel(type, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The social sharing prompt (app/di/ViewModelFactory.kt kind 12 builds another class), given the promotion it is about.
    viewModel { (promptData: app.model.PromptData) -> socialsharing.SocialSharingViewModel(promptData, get()) }
    factory<BaseUseCase> { OrdersHistoryUseCase(get()) }
    // Gems history (app/di/ViewModelDefinitions.kt) and its pager (app/di/AppDefinitions.kt definition16).
    viewModel { PaginationViewModel(get(), get()) }
    factory<TransactionHistoryUseCase> { GemsTransactionHistoryLoader(get()) }
    // Favorites (no first-commit module names it) and the toast state its removals show (app/di/KoinDefinitions.kt kind 15).
    viewModel { app.catalog.load.ShopViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { app.checkout11.ProductDetailsHolder() }
    // Deals (app/di/AppDefinitions.kt definition21, whose arguments name other types) and its countdown's clock (app/di/KoinDefinitions.kt kind 22).
    viewModel { app.paywall.PromoProductsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { app.checkout11.TimeUtils() }
    // A bundle's quantity or amount and recipient (product_default_product_bundle_quantity; app/di/ViewModelFactory.kt kind 7 builds another class), given the bundle and the link's product, bundle and country; its bundle tile helper (app/di/KoinDefinitions.kt kind 18).
    viewModel { (id: app.model.ProductIdentifier, productId: String?, bundleId: String?, countryCode: String?) -> app.checkout12.ProductBundleViewModel(id, productId, bundleId, countryCode, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { app.checkout11.BundleDetailViewModel(get(), get(), get(), get(), get(), get()) }
    // A game bundle's quantity and recipient (product_game_product_bundle_quantity; app/di/ViewModelFactory.kt kind 7 builds it under other type names), given the bundle and the link's recipient, Algolia query id and user token.
    viewModel { (id: app.model.ProductIdentifier, recipient: String?, queryId: String?, userToken: String?) -> app.bundle.ProductBundleViewModel(id, recipient, queryId, userToken, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // A Showmax TV bundle's recipient (product_tv_showmax_client_details; app/di/ViewModelFactory.kt builds other classes), given the bundle and the link's product and country;
    // the bundle screens' bottom buttons, saved-recipient views, amount step and final action (app/di/KoinDefinitions.kt kinds 12, 14, 16, 17).
    viewModel { (id: app.model.ProductIdentifier, productId: String?, countryCode: String?) -> checkout4.ProductBundleViewModel(id, productId, countryCode, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { app.checkout11.CartViewModel(get()) }
    factory { app.checkout11.RecipientViewModel(get(), get(), get()) }
    factory { app.checkout11.CheckoutSummaryStore(get(), get(), get()) }
    factory { app.checkout11.CartCheckoutHandler(get(), get(), get()) }
    // A betting bundle's amount and recipient (product_betting_client_details) and a Vas2Net TV bundle's recipient (product_tv_client_details;
    // app/di/ViewModelFactory.kt builds other classes), given the bundle (and the link's recipient and its type); the TV package step (app/di/KoinDefinitions.kt kind 13).
    viewModel { (id: app.model.ProductIdentifier) -> app.screen.ProductBundleViewModel(id, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (id: app.model.ProductIdentifier, recipient: String?, recipientType: String?) -> checkout3.ProductBundleViewModel(id, recipient, recipientType, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { app.checkout11.OrderSummaryHolder(get()) }
    // A Blue Label electricity bundle's meter, amount and contact (product_blue_label_electricity_client_details; app/di/ViewModelFactory.kt builds other classes), given the bundle and the search's term and category.
    viewModel { (id: app.model.ProductIdentifier, searchTerm: String?, searchCategory: String?) -> app.productbundle.ProductBundleViewModel(id, searchTerm, searchCategory, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // A Vas2Net electricity bundle's meter, amount and contact (product_vas2net_electricity_client_details), given the bundle and the search's query id and user token.
    viewModel { (id: app.model.ProductIdentifier, queryId: String?, userToken: String?) -> app.bundle.ui.ProductBundleViewModel(id, queryId, userToken, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // A TV bundle's add-on package picker (its bottom sheet app.packageselection.PaymentComposeHost; app/di/ViewModelFactory.kt kind 16 builds it from other types), given the bundle.
    viewModel { (id: app.model.ProductIdentifier) -> app.packageselection.PackageSelectionViewModel(id, get()) }
    // Opening a product or a bundle from a link (shop_product_loading, shop_bundle_loading; no first-commit module names them), given the route's identifier, recipient and search data.
    viewModel { (id: app.model.AbstractPlaceholder, recipient: String?, queryId: String?, userToken: String?) -> product.ProductViewModel(id, recipient, queryId, userToken, get(), get()) }
    viewModel { (id: app.model.ProductIdentifier, recipient: String?) -> app.preview.ProductBundleViewModel(id, recipient, get(), get(), get()) }
    // A claimed free bundle's success screen (product_claim_success; no first-commit module names it), given the bundle's name, and the shop's purchase-finished notifier it shares with the wallet and home.
    viewModel { (name: String) -> app.session2.ClaimViewModel(name, get()) }
    // The shop tab (shop_main; no first-commit module names it) and the notifier of finished purchases it shares with the wallet's claim.
    viewModel { app.home.ShopViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { app.purchase.ScopeProvider() }
    // The product screen (product_main; no first-commit module names it), given the product and the shop's country, currency and locale.
    viewModel { (id: app.model.AbstractPlaceholder, countryCode: String?, currencyCode: String?, locale: String?) -> app.bundle2.ProductBundlesViewModel(id, countryCode, currencyCode, locale, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The provider page (app/di/ViewModelFactories.kt kind 6), given the provider the route names.
    viewModel { (provider: app.model.SlugBase) -> app.priletia.PrileTiaViewModel(provider, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The product FAQ sheet, its questions and its answer page (app/di/ViewModelDefinitions.kt, app/di/AppDefinitions.kt definition27), given the product or the question.
    viewModel { (productId: String) -> app.faq3.NorlaRioContentViewModel(productId) }
    viewModel { (productId: String) -> app.norlario.NorlaRioViewModel(productId, get(), get(), get()) }
    viewModel { (title: String, description: String) -> app.faq.NorlaRioViewModel(title, description) }
    // A nested screen host's close and back buttons (app/di/AppDefinitions.kt definition25).
    viewModel { app.faq.SimpleCloseViewModel() }
    // The payment sheet's close and back buttons (payment.PaymentFragment's, which AuthScreenRenderer looks up; no first-commit module names it).
    viewModel { app.navigation.PaymentViewModel(get()) }
    // A category's products (app/di/ViewModelDefinitions.kt), given the category the route names.
    viewModel { (category: app.model.CategoryIdentifier) -> app.ui.products.ShopCategoryViewModel(category, get(), get(), get(), get()) }
    // The gems transfer's form (app/di/ViewModelDefinitions.kt), then its confirm and code steps, given the step before's data.
    viewModelOf(::GemsTransferViewModel)
    viewModel { (data: GemsConfirmTransferData) -> GemsConfirmTransferViewModel(data, get(), get(), get(), get(), get()) }
    viewModel { (data: GemsTransferEnterOtpData) -> GemsTransferEnterOtpViewModel(data, get(), get(), get()) }
    // Edit password and edit e-mail (app/di/ViewModelDefinitions.kt; the e-mail screen is given the e-mail to start
    // with) and the notifier of personal-information changes that the edit screens share (no first-commit module names it).
    viewModelOf(::PasswordViewModel)
    viewModel { (initialEmail: String?) -> app.emailchange.EmailChangeViewModel(initialEmail, get(), get(), get(), get(), get()) }
    // Its code step (app/di/ViewModelDefinitions.kt), given the new e-mail.
    viewModel { (email: String) -> emailchange.VerifyEmailChangeViewModel(email, get(), get(), get(), get()) }
    single { app.purchase.SecondaryScopeHolder() }
    // Registration with e-mail: the names step and the e-mail and password step (app/di/ViewModelDefinitions.kt,
    // app/di/ViewModelFactories.kt kind 7, which gives the e-mail to start with) and the holder of the names between them (app/di/AppDefinitions.kt definition2).
    viewModelOf(::RegisterUserInfoViewModel)
    viewModel { (initialEmail: String?) -> app.register2.RegisterViewModel(initialEmail, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<paymentmethods.PaymentMethodDetails> { paymentmethods.CardPaymentDetails() }
    // The e-mail verification after registering or from the profile (verify_email; no first-commit module names it), given the e-mail and whether sign-up opened it.
    viewModel { (email: String?, fromSignup: Boolean) -> app.verification2.VerifyEmailViewModel(email, fromSignup, get(), get(), get(), get(), get(), get()) }
    // Registration complete (register_complete; no first-commit module names it), given the new account's e-mail and where sign-up leads after it.
    viewModel { (email: String, target: SuccessRedirectionTarget) -> app.biometrics.RegisterCompleteViewModel(email, target, get(), get(), get(), get()) }
    // Sign-up's missing information after a Google or Facebook sign-in (register_missing_info; no first-commit module
    // names it) and the holder of that sign-in's user and the missing information between the sign-up screens.
    viewModel { app.ui.signup.RegisterViewModel(get(), get(), get(), get()) }
    single<paymentmethods.BankPaymentDetails> { paymentmethods.BankPaymentMethodDetails() }
    // Sign-up's methods (register_methods; app/di/ViewModelFactory.kt kind 26 builds another class), whose third-party sign-in fills that holder.
    viewModel { app.register.RegisterViewModel(get(), get(), get()) }
    // Sign-in's methods (login_methods; BiometricsEnabledScreen's koinNavViewModel), given where sign-in leads after it.
    viewModel { (target: SuccessRedirectionTarget) -> app.login.LoginViewModel(target, get(), get(), get(), get(), get(), get()) }
    // The biometric login suggestion after signing in and the biometrics-enabled screen (app/di/ViewModelDefinitions.kt), given the route's data and where sign-in leads after it.
    viewModel { (data: com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData, target: SuccessRedirectionTarget) -> auth.biometric.EnableBiometricLoginViewModel(data, target, get(), get(), get(), get()) }
    viewModel { (data: com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData, target: SuccessRedirectionTarget) -> app.auth.biometrics.BiometricsEnabledViewModel(data, target, get()) }
    // Edit profile (app/di/ViewModelDefinitions.kt).
    viewModel { profile.edit.ProfileViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Edit phone (app/di/ViewModelDefinitions.kt), given whether the number may be edited.
    viewModel { (editable: Boolean) -> app.phone.PhoneVerificationViewModel(editable, get(), get(), get(), get(), get(), get(), get()) }
    // Its code step (app/di/ViewModelDefinitions.kt), given the OTP method the code went by, the new number and whether it may be resent.
    viewModel { (type: app.otp.PhoneVerificationType, dialCode: String, phone: String, resendEnabled: Boolean) -> app.auth.otp.PhoneVerifyViewModel(type, dialCode, phone, resendEnabled, get(), get(), get(), get(), get(), get()) }
    // The account-deleted screen (app/di/ViewModelDefinitions.kt).
    viewModel { app.deleteaccount.DeleteAccountSuccessViewModel() }
    // Personal information (profile_personal_information; no first-commit module in the tree names it).
    viewModelOf(::PersonalInformationViewModel)
    // Search (app/di/ViewModelDefinitions.kt), given whether the route opens it for voice input.
    viewModel { (isVoiceSearch: Boolean) -> app.search2.SearchViewModel(isVoiceSearch, get(), get(), get(), get(), get(), get(), get()) }
    // Rewards points history (cdp_transaction_history; app/di/ViewModelFactories.kt else-branch), given the country the route names, and its pager (kind 8).
    viewModel { (countryCode: String) -> chat.TransactionHistoryViewModel(countryCode, get(), get()) }
    factory<evdenex.TransactionUseCaseBase> { evdenex.CdpTransactionHistoryUseCase(get()) }
    // The rewards points FAQ (app/di/AppDefinitions.kt definition26).
    viewModel { app.faq2.FaqViewModel(get(), get()) }
    // The wallet tab (wallet_main; app/di/ViewModelDefinitions.kt names ten use cases that are not in the tree), given whether the gems page shows first.
    viewModel { (gemsInitiallyVisible: Boolean) -> app.earn.CdpViewModel(gemsInitiallyVisible, get(), get(), get()) }
    // The seamless payment's method picker (ScreenRouteComposable's koinViewModel; ServiceModule.kt builds other classes) and its refresh notifier (app/di/AppDefinitions.kt definition8).
    viewModel { app.payment.PaymentMethodsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { app.help.ServiceHolderAlt() }
    // A payment group's channels (the picker's group screen; ServiceModule.kt builds other classes).
    viewModel { app.seamless.state.PaymentMethodsViewModel(get(), get(), get(), get(), get(), get()) }
    // The card payment's 3-D Secure step (ScreenRouteComposable's koinViewModel, given the route's e-mail and data).
    viewModel { (email: String, data: app.payment.confirm3ds.Confirm3dsData) -> app.payment.confirm3ds.Confirm3dsViewModel(data, email, get()) }
    // The seamless payment's promo code (seamless_promo_code; ServiceModule.kt builds other classes).
    viewModel { app.promocode.PromoCodeViewModel(get(), get(), get()) }
    // Its promo-code section (app/di/ViewModelFactories.kt kind 13) and its rewards earning card (app/di/AppDefinitions.kt definition14), which PaymentViewModel takes.
    factory { app.cdp4.PromoCodeViewModel(get(), get()) } bind app.cdp4.PromoViewModelContract::class
    factory { app.cdp4.CdpEarningsService(get(), get(), get()) } bind app.cdp4.CdpEarningsCalculator::class
    // The one-page checkout's rewards earning card (app/di/AppDefinitions.kt definition13), which CheckoutViewModel takes.
    factory { app.cdp2.CdpEarningsRepository(get(), get(), get()) }
    // The payment in progress (RouteContentLambda's koinViewModel, given the route's e-mail and transaction reference).
    viewModel { (email: String, transactionReference: String) -> app.gems.flow.PaymentInProgressViewModel(email, transactionReference, get(), get(), get(), get()) }
    // The payment's success screen and its rewards card (RouteContentLambda's koinViewModel, given the route's e-mail and transaction reference).
    viewModel { (email: String, transactionReference: String) -> app.cdp.wallet.CdpWalletViewModel(email, transactionReference, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The bank-transfer instructions and their rewards card (payment_instructions; no first-commit module in the tree names it), given the route's e-mail and data.
    viewModel { (email: String, data: app.model.PaymentInstructionsData) -> app.wallet.ui.PaymentInstructionsViewModel(email, data, get(), get(), get(), get(), get(), get()) }
    // The card form (seamless_card_form; app/di/ViewModelFactory.kt builds other classes), given the channel; the payment forms' helpers (app/di/AppDefinitions.kt definition0, 1, 4).
    viewModel { (channel: app.model.PaymentChannel) -> app.payment.card.CardFormViewModel(get(), get(), get(), get(), get(), get(), get(), channel, get(), get(), get(), get()) }
    factory<app.checkout3.CartViewModelDeps> { app.checkout3.PaymentVisibilityController(get()) }
    factory<app.checkout3.CartPricing> { app.checkout3.ProfileVisibilityController(get()) }
    factory<app.payment.card.CardTypeResolver> { app.payment.card.CardTypeDetector() }
    // The phone form (seamless_phone_form; app/di/ViewModelFactories.kt kind 1), given the channel, and editing a saved number (kind 2), given the saved method.
    viewModel { (channel: app.model.PaymentChannel) -> app.checkout2.PhoneNumberViewModel(get(), get(), get(), get(), get(), get(), channel, get(), get(), get()) }
    viewModel { (data: app.coroutine3.EditSeamlessFormData) -> app.phone2.PhoneEditViewModel(get(), get(), get(), get(), get(), get(), data, get()) }
    // Editing a saved Kuda Bank number (edit_seamless_kuda_bank_form; app/di/ViewModelFactory.kt names it with other arguments), given the saved method.
    viewModel { (data: app.coroutine3.EditSeamlessFormData) -> app.coroutine3.PhoneNumberViewModel(get(), get(), get(), get(), get(), get(), data, get()) }
    // Editing saved Capitec Pay details (edit_capitec_pay_form; app/di/ViewModelFactories.kt kind 3), given the saved method.
    viewModel { (data: app.coroutine3.EditSeamlessFormData) -> feature.editpayform.EditCapitecPayFormViewModel(data, get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Editing saved MelviRen details (its route is not in the tree; app/di/ViewModelFactories.kt kind 0), given the saved method.
    viewModel { (data: app.coroutine3.EditSeamlessFormData) -> app.melviren.MelviRenFormViewModel(data, get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The payment's web page (web_view; ScreenRouteComposable's koinViewModel), given the route's content, e-mail and transaction reference.
    viewModel { (data: app.paymentwebview.PaymentContent, email: String, transactionReference: String) -> app.paymentwebview.PaymentWebViewModel(data, email, transactionReference, get(), get()) }
    // The Paga wallet sign-in page (seamless_paga_wallet_web_view; app/di/ViewModelFactories.kt kind 5), given the route's data.
    viewModel { (data: com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData) -> app.cyvoza.CyvoZaWebViewModel(data, get(), get(), get()) }
    // The direct payment's Paga wallet sign-in page (direct_seamless_paga_wallet_web_view; app/di/AppDefinitions.kt definition24).
    viewModel { app.checkout10.CyvoZaWebViewModel(get(), get(), get()) }
    // The Chipper form (seamless_chipper_form; no first-commit module file in the tree names it), given the channel.
    viewModel { (channel: app.model.PaymentChannel) -> app.callbacks.PaymentFormViewModel(get(), get(), get(), get(), get(), get(), channel, get(), get(), get(), get()) }
    // The 1ForYou voucher form (seamless_one_for_you_voucher_form; app/di/ViewModelFactories.kt kind 4), given the channel.
    viewModel { (channel: app.model.PaymentChannel) -> app.checkout8.VoucherPinViewModel(get(), get(), get(), get(), channel, get(), get(), get()) }
    // The Capitec Pay form (seamless_capitec_pay_form; no first-commit module file in the tree names it), given the channel.
    viewModel { (channel: app.model.PaymentChannel) -> paymentform.CapitecPayFormViewModel(get(), get(), get(), get(), get(), get(), channel, get(), get(), get(), get(), get(), get()) }
    // The Kuda Bank form (seamless_kuda_bank_form; no first-commit module file in the tree names it), given the channel.
    viewModel { (channel: app.model.PaymentChannel) -> checkout2.PaymentDetailsViewModel(get(), get(), get(), get(), get(), get(), channel, get(), get(), get(), get()) }
    // The payment's code step (enter_otp; ScreenRouteComposable's koinViewModel), given the route's e-mail, message and transaction reference.
    viewModel { (email: String, message: String?, transactionReference: String) -> app.payment.otp.EnterOtpViewModel(email, message, transactionReference, get(), get()) }
    // The seamless payment's billing information (app/di/ViewModelFactory.kt builds other classes), given the billing info entered before, if any.
    viewModel { params -> app.auth.BillingInformationViewModel(params.getOrNull(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The direct payment (seamless_payment_direct; app/di/AppDefinitions.kt definition23): it pays with the method and billing details the checkout chose.
    viewModel { app.seamless.flow.SeamlessPaymentViewModel(get(), get(), get()) }
    // The seamless payment's hub (seamless_payment_main; app/di/ViewModelDefinitions.kt): summary, billing info, the chosen method, pay.
    viewModel { app.payment3.PaymentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The request signature's encoder (RequestSigningInterceptor looks it up; no first-commit module names it).
    single { app.startup.Base64Encoder() }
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
    // Index 3: the biometric prompt's helper.
    factory { app.settings3.LocaleManager() }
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
    // Kind 7: when the home screen's app rating and social sharing prompts are due.
    single { data.manager.ShareReminder(get(), get(), get()) }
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
    factory { LayoutDirectionReader(get()) }
    factory { LanguageSettings(get(), get()) } bind AppActions::class
    factory { AppSetIdProvider(androidContext(), get(), get()) } bind AppInfoProvider::class
    // definition7: one holder, so the inbox listener's updates reach the dashboard's channel.
    single { app.help.ServiceHolder() }
    // The notifier of the dashboard's first-time experience, one for the dashboard and the shop.
    single { app.purchase.ServiceHolder() }
    // definition12: the short messages of the settings and sign-in screens.
    factory<app.settings3.ToastFeedback> { app.settings3.ToastPresenter(androidContext()) }
    // definition19: the checkout route for a product and bundle.
    factory { checkout.ProductCheckoutFactory(get()) } bind checkout.CheckoutFactory::class
}

/**
 * Classes of the repositories' families that app/di5/AppModule.kt does not register and no
 * first-commit module names, or that their callers take as the class itself.
 */
val repositoriesInBuild = module {
    single { app.repository.DensityScale(androidContext()) }
    // GemsRepository, HomeBannersRepository and PhoneVerifier as the classes themselves (AppModule
    // binds them to their interfaces): the gems use cases, BannerListLoader and ValidateCodeUseCase
    // take the class.
    factory { GemsRepository(get(), get()) }
    factory { HomeBannersRepository(get(), get(), get()) }
    factory { PhoneVerifier(get(), get(), get(), get()) }
    // The 3-D Secure page builder PaymentRepository takes is written for it.
    factory { ThreeDSecureFormRequestHelper() }
    // The owner of ProductLoader and ProductPriceLoader.
    factory { app.repository.NotificationRepository(get(), get(), get(), get()) }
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
            appModuleInBuild,
            repositoriesInBuild,
            startupInBuild,
            // serviceModule, the first slot of registry.ModuleRegistry.
            AppSettings.settings,
            // The validators: the second slot of registry.ModuleRegistry.
            LegacyNavigatorHolder.navigator,
            // The use cases and trackers that serviceModule does not bind.
            useCaseModule,
        )
}

/*
 * Holds Koin definition lambdas that each build one object, resolving its collaborators from the
 * calling Scope with get() and, for a few view models, from parameters passed at injection time.
 * Each lambda only constructs an instance; whether it runs once or on every request depends on how
 * it is registered in a module. Every type requested with get() must already have a definition
 * reachable from the scope, otherwise Koin fails at resolution time rather than at startup.
 * Several definitions depend on one another, such as LanguageSettings needing LocaleHolder and
 * LayoutDirectionReader, so those must be registered together.
 */
package app.di

import app.cdp2.CdpEarningsRepository
import app.checkout10.CyvoZaWebViewModel
import app.checkout11.TimeUtils
import app.checkout3.CartUpdateHandlerImpl
import app.checkout3.PaymentVisibilityController
import app.checkout3.ProfileVisibilityController
import app.checkout4.RecipientMenuItem
import app.core.AppDispatchers
import app.dialog.MenuViewModel
import app.faq.NorlaRioViewModel
import app.faq.SimpleCloseViewModel
import app.faq2.FaqViewModel
import app.identifier.AppSetIdProvider
import app.navigation2.ScopeHolder
import app.orders.OrdersHistoryUseCase
import app.payment.card.CardTypeDetector
import app.paywall.PromoProductsViewModel
import app.recipient.RecipientIdentifierFieldUpdater
import app.seamless.flow.SeamlessPaymentViewModel
import app.settings3.LanguageSettings
import app.settings3.ToastPresenter
import app.calrator.gate.SelvodorManager
import app.sync.PublicSharedPreferences
import app.transactions2.GemsTransactionHistoryLoader
import app.ui.signup.RegisterViewModel
import app.validation.AlphabeticNameValidator
import app.validation.EmailValidator
import app.cdp.CdpRepositoryHolderB
import app.cdp.FeatureFlagChecker
import app.cdp4.CdpEarningsService
import app.checkout.CartItemCountChecker
import app.checkout.CdpRepositoryHolderAlt
import app.checkout.OnePageCheckoutEligibility
import app.checkout.OnePageCheckoutSelector
import app.checkout.ObserveSelectedCountryUseCase
import app.checkout.PaymentRequestUseCase
import app.checkout.PagaAuthUrls
import app.checkout.IsPromoCountdownEnabledUseCase
import app.checkout.OrdersGateway
import app.checkout.PaymentTransactionUseCase
import app.checkout.LoginSuccessFlow
import app.checkout.FaqHolder
import app.checkout.ProfileFlowHolder
import app.checkout.GemsSource
import app.checkout.PaymentFormType
import app.checkout.PaymentFormViewModel
import app.analytics3.FaqTracker
import app.config.ConfigFetcher
import payment2.DirectPaymentRepository
import app.help.LocaleHolder
import app.help.ServiceHolder
import app.help.ServiceHolderAlt
import app.help.LayoutDirectionReader
import paymentmethods.CardPaymentDetails
import paymentmethods.BankPaymentDetails
import app.simple.SimpleViewModel
import checkout.ProductCheckoutFactory
import app.earnings.CdpEarningsRepository as EarningsCdpEarningsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.android.gms.appset.AppSetIdClient

/**
 * Koin definition lambdas used for the app's factories, singletons and view models.
 */
object AppDefinitions {

    /**
     * Shares ProfileFlowHolder with definition1; if that holder is registered as a singleton, both
     * visibility controllers observe the same instance.
     */
    val definition0: Scope.(ParametersHolder) -> PaymentVisibilityController = {
        val profileFlowHolder = get<ProfileFlowHolder>()
        PaymentVisibilityController(profileFlowHolder)
    }

    val definition1: Scope.(ParametersHolder) -> ProfileVisibilityController = {
        val profileFlowHolder = get<ProfileFlowHolder>()
        ProfileVisibilityController(profileFlowHolder)
    }

    /**
     * The definitions that take no arguments ignore the ParametersHolder and only call a
     * no-argument constructor, so they need no other registrations.
     */
    val definition2: Scope.(ParametersHolder) -> CardPaymentDetails = {
        CardPaymentDetails()
    }

    val definition3: Scope.(ParametersHolder) -> ConfigFetcher = {
        ConfigFetcher()
    }

    val definition4: Scope.(ParametersHolder) -> CardTypeDetector = {
        CardTypeDetector()
    }

    /**
     * Needs a CartItemCountChecker definition to be resolvable from this scope.
     */
    val definition5: Scope.(ParametersHolder) -> CartUpdateHandlerImpl = {
        val cartItemCountChecker = get<CartItemCountChecker>()
        CartUpdateHandlerImpl(cartItemCountChecker)
    }

    val definition6: Scope.(ParametersHolder) -> LocaleHolder = {
        LocaleHolder()
    }

    val definition7: Scope.(ParametersHolder) -> ServiceHolder = {
        ServiceHolder()
    }

    val definition8: Scope.(ParametersHolder) -> ServiceHolderAlt = {
        ServiceHolderAlt()
    }

    /**
     * Depends on PublicSharedPreferences, so LanguageSettings below transitively needs it too.
     */
    val definition9: Scope.(ParametersHolder) -> LayoutDirectionReader = {
        val publicSharedPreferences = get<PublicSharedPreferences>()
        LayoutDirectionReader(publicSharedPreferences)
    }

    /**
     * Resolves LocaleHolder and LayoutDirectionReader in this order and passes them positionally;
     * both must be registered, and the second in turn pulls PublicSharedPreferences.
     */
    val definition10: Scope.(ParametersHolder) -> LanguageSettings = {
        val localeHolder = get<LocaleHolder>()
        val layoutDirectionReader = get<LayoutDirectionReader>()
        LanguageSettings(localeHolder, layoutDirectionReader)
    }

    val definition11: Scope.(ParametersHolder) -> RecipientIdentifierFieldUpdater = {
        RecipientIdentifierFieldUpdater()
    }

    /**
     * androidContext() only works when the Koin application was started with an Android context;
     * otherwise resolution throws.
     */
    val definition12: Scope.(ParametersHolder) -> ToastPresenter = {
        val context = androidContext()
        ToastPresenter(context)
    }

    /**
     * Constructor arguments are passed as holder-alt, holder-B, then the flag checker.
     */
    val definition13: Scope.(ParametersHolder) -> CdpEarningsRepository = {
        val cdpRepositoryHolderAlt = get<CdpRepositoryHolderAlt>()
        val cdpRepositoryHolderB = get<CdpRepositoryHolderB>()
        val featureFlagChecker = get<FeatureFlagChecker>()
        CdpEarningsRepository(cdpRepositoryHolderAlt, cdpRepositoryHolderB, featureFlagChecker)
    }

    /**
     * The gets run in a different order than definition13, but the constructor still receives
     * holder-alt, holder-B, then the flag checker; only the argument order matters.
     */
    val definition14: Scope.(ParametersHolder) -> CdpEarningsService = {
        val featureFlagChecker = get<FeatureFlagChecker>()
        val cdpRepositoryHolderAlt = get<CdpRepositoryHolderAlt>()
        val cdpRepositoryHolderB = get<CdpRepositoryHolderB>()
        CdpEarningsService(cdpRepositoryHolderAlt, cdpRepositoryHolderB, featureFlagChecker)
    }

    /**
     * Uses the import alias because this type has the same simple name as the
     * CdpEarningsRepository built by definition13; the two are separate classes with identical
     * dependencies.
     */
    val definition15: Scope.(ParametersHolder) -> EarningsCdpEarningsRepository = {
        val cdpRepositoryHolderAlt = get<CdpRepositoryHolderAlt>()
        val cdpRepositoryHolderB = get<CdpRepositoryHolderB>()
        val featureFlagChecker = get<FeatureFlagChecker>()
        EarningsCdpEarningsRepository(cdpRepositoryHolderAlt, cdpRepositoryHolderB, featureFlagChecker)
    }

    /**
     * Resolves GemsSource each time the lambda runs and hands it to the loader.
     */
    val definition16: Scope.(ParametersHolder) -> GemsTransactionHistoryLoader = {
        val gemsSource = get<GemsSource>()
        GemsTransactionHistoryLoader(gemsSource)
    }

    /**
     * Needs an OrdersGateway definition in scope.
     */
    val definition17: Scope.(ParametersHolder) -> OrdersHistoryUseCase = {
        val ordersGateway = get<OrdersGateway>()
        OrdersHistoryUseCase(ordersGateway)
    }

    val definition18: Scope.(ParametersHolder) -> ScopeHolder = {
        ScopeHolder()
    }

    /**
     * Builds the factory from OnePageCheckoutEligibility alone.
     */
    val definition19: Scope.(ParametersHolder) -> ProductCheckoutFactory = {
        val onePageCheckoutEligibility = get<OnePageCheckoutEligibility>()
        ProductCheckoutFactory(onePageCheckoutEligibility)
    }

    /**
     * Resolution order differs from argument order: the provider receives the context first, then
     * the AppSetIdClient, then AppDispatchers, so an AppSetIdClient definition must exist
     * alongside the Android context.
     */
    val definition20: Scope.(ParametersHolder) -> AppSetIdProvider = {
        val client = get<AppSetIdClient>()
        val context = androidContext()
        val appDispatchers = get<AppDispatchers>()
        AppSetIdProvider(context, client, appDispatchers)
    }

    /**
     * Seven dependencies are resolved, but timeUtils is passed before
     * isPromoCountdownEnabledUseCase, opposite to the order they are fetched; keep the constructor
     * order, not the get order, when editing. PaymentFormViewModel is itself resolved from the
     * scope here.
     */
    val definition21: Scope.(ParametersHolder) -> PromoProductsViewModel = {
        val paymentFormViewModel = get<PaymentFormViewModel>()
        val paymentFormType = get<PaymentFormType>()
        val localeHolder = get<LocaleHolder>()
        val observeSelectedCountryUseCase = get<ObserveSelectedCountryUseCase>()
        val isPromoCountdownEnabledUseCase = get<IsPromoCountdownEnabledUseCase>()
        val timeUtils = get<TimeUtils>()
        val onePageCheckoutSelector = get<OnePageCheckoutSelector>()
        PromoProductsViewModel(
            paymentFormViewModel,
            paymentFormType,
            localeHolder,
            observeSelectedCountryUseCase,
            timeUtils,
            isPromoCountdownEnabledUseCase,
            onePageCheckoutSelector
        )
    }

    val definition22: Scope.(ParametersHolder) -> SimpleViewModel = {
        SimpleViewModel()
    }

    /**
     * Pulls DirectPaymentRepository, which definition24 also uses.
     */
    val definition23: Scope.(ParametersHolder) -> SeamlessPaymentViewModel = {
        val paymentTransactionUseCase = get<PaymentTransactionUseCase>()
        val directPaymentRepository = get<DirectPaymentRepository>()
        val selvodorManager = get<SelvodorManager>()
        SeamlessPaymentViewModel(paymentTransactionUseCase, directPaymentRepository, selvodorManager)
    }

    /**
     * Combines PaymentRequestUseCase, DirectPaymentRepository and PagaAuthUrls in that constructor
     * order.
     */
    val definition24: Scope.(ParametersHolder) -> CyvoZaWebViewModel = {
        val paymentRequestUseCase = get<PaymentRequestUseCase>()
        val directPaymentRepository = get<DirectPaymentRepository>()
        val pagaAuthUrls = get<PagaAuthUrls>()
        CyvoZaWebViewModel(paymentRequestUseCase, directPaymentRepository, pagaAuthUrls)
    }

    val definition25: Scope.(ParametersHolder) -> SimpleCloseViewModel = {
        SimpleCloseViewModel()
    }

    /**
     * Needs both FaqHolder and FaqTracker registered.
     */
    val definition26: Scope.(ParametersHolder) -> FaqViewModel = {
        val faqHolder = get<FaqHolder>()
        val faqTracker = get<FaqTracker>()
        FaqViewModel(faqHolder, faqTracker)
    }

    /**
     * Takes no dependencies from the scope; destructures the first two injection parameters by
     * position as Strings, so callers must pass exactly those two values in order, for example
     * parametersOf("a", "b") gives first "a" and second "b".
     */
    val definition27: Scope.(ParametersHolder) -> NorlaRioViewModel = { (first: String, second: String) ->
        NorlaRioViewModel(first, second)
    }

    /**
     * The RecipientMenuItem comes from the caller's parameters at injection time, not from the
     * scope.
     */
    val definition28: Scope.(ParametersHolder) -> MenuViewModel = { (recipientMenuItem: RecipientMenuItem) ->
        MenuViewModel(recipientMenuItem)
    }

    /**
     * Resolves four dependencies and passes them in the same order they are fetched.
     */
    val definition29: Scope.(ParametersHolder) -> RegisterViewModel = {
        val loginSuccessFlow = get<LoginSuccessFlow>()
        val bankPaymentDetails = get<BankPaymentDetails>()
        val emailValidator = get<EmailValidator>()
        val alphabeticNameValidator = get<AlphabeticNameValidator>()
        RegisterViewModel(loginSuccessFlow, bankPaymentDetails, emailValidator, alphabeticNameValidator)
    }
}

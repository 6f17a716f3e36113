/*
 * Builds checkout view models and controllers from a dependency scope, with one construction
 * recipe per integer id, all inside a single two-argument function object. ModuleDefinition's
 * registration passes the shared instances held in the companion object as factory callbacks. When
 * a scope asks for one of the checkout interfaces, invoke receives that scope as its first
 * argument, resolves every constructor dependency by class and returns a new instance. None of the
 * building branches reads the second argument. An id outside 0 to 6 takes a separate path that
 * only type-checks its two arguments and returns Unit.
 */
package app.checkout6

import card.CardRepository
import app.cdp.CdpCardMapper
import app.cdp.FeatureFlagChecker
import app.coroutines.EmptyCoroutineScope
import app.recipient.RecipientIdentifierFieldStateHelper
import injection.DependencyScope
import app.calrator.gate.CalraTorLoader
import app.checkout11.EnterDetailsBaseHolder
import app.analytics3.ListMethodsTracker
import app.analytics3.PaymentEventTracker
import app.analytics3.PaymentEventTracker2
import app.analytics3.PaymentMethodSelectTracker
import app.analytics3.PaymentMethodTracker
import app.analytics3.PaymentMethodTracker2
import app.analytics3.ProductEventTracker
import app.analytics3.ProfileFormSubmitter
import app.analytics3.SavedMethodsTracker
import app.checkout.AnalyticsDependencies
import app.checkout.CartImageRepositoryHolder
import app.checkout.CdpGateway
import app.checkout.CdpRepositoryHolder
import app.checkout.CountryAccessor
import app.checkout.CountryGateway
import app.checkout.CountryLoader
import app.checkout.DiscountEligibility
import app.checkout.FaqHolder
import app.checkout.FavoritesRepositoryHolder3
import app.checkout.FavoritesRepositoryHolder4
import app.checkout.FavoritesRepositoryHolderAlt
import app.checkout.GemsRepositoryHolder
import app.checkout.ImageHolder2
import app.checkout.ImageRepositoryHolder
import app.checkout.PaymentGateway
import app.checkout.PaymentProcessor
import app.checkout.PaymentRepositoryHolder
import app.checkout.ProductLoader
import app.checkout.ProductSearchHolder
import app.checkout.ProfileDependencies
import app.checkout.PromoCodeRepositoryHolder
import app.checkout.RecipientHolder
import app.checkout.RecipientLoader
import app.checkout.RemoteConfigGateway2
import app.checkout.ScreenTracker
import app.checkout.ScreenTrackingUseCase
import app.checkout.ValidationItemsBuilder
import app.validation.CardExpiryDateValidator
import app.validation.CvvValidator
import app.validation.EmailValidator
import app.validation.LuhnCardNumberValidator
import app.validation.NotBlankValidator
import app.validation.PhoneFormatValidator
import app.validation.PhoneLengthValidator
import app.validation.RegexValidatorKt
import app.validation.ValidationResult
import app.validation.VoucherPinValidator

/**
 * Carries the recipe selector. The id is fixed at construction and chosen by the companion
 * instances (0 to 7), so one class serves eight different callbacks.
 */
class FactoryLambda(
    val id: Int,
) : Function2<Any, Any, Any> {
    /**
     * Branches 0 to 6 cast receiver to DependencyScope and throw ClassCastException if anything
     * else is passed. They return the constructed object typed as Any, and the caller treats it as
     * the interface it was registered for.
     */
    public override operator fun invoke(receiver: Any, argument: Any): Any {
        return when (id) {
            0 -> {
                val scope = receiver as DependencyScope
                // Arguments are positional, so their order must match the ProductDetailsViewModel
                // constructor. Each resolve call passes only the requested class, with its first
                // and third arguments null, and resolve runs once per dependency on every
                // invocation.
                ProductDetailsViewModel(
                    scope.resolve(null, ImageHolder2::class, null),
                    scope.resolve(null, FavoritesRepositoryHolderAlt::class, null),
                    scope.resolve(null, FavoritesRepositoryHolder4::class, null),
                    scope.resolve(null, FavoritesRepositoryHolder3::class, null),
                    scope.resolve(null, FaqHolder::class, null),
                    scope.resolve(null, CalraTorLoader::class, null),
                    scope.resolve(null, ScreenTracker::class, null),
                    scope.resolve(null, ScreenTrackingUseCase::class, null),
                )
            }
            1 -> {
                val scope = receiver as DependencyScope
                // Named arguments bind each resolved type to its parameter regardless of order,
                // and the parameter names differ from the types: for example, RecipientLoader goes
                // to getDefaultRecipientUseCase. Both CountryAccessor and CountryLoader are needed
                // because RecipientViewModel.loadDefaultRecipient looks up a country through the
                // first and falls back to the second.
                RecipientViewModel(
                    recipientIdentifierFieldStateHelper = scope.resolve(null, RecipientIdentifierFieldStateHelper::class, null),
                    getDefaultRecipientUseCase = scope.resolve(null, RecipientLoader::class, null),
                    getCountryUseCase = scope.resolve(null, CountryAccessor::class, null),
                    getSelectedCountryUseCase = scope.resolve(null, CountryLoader::class, null),
                    getProductInfoGifImageUrlUseCase = scope.resolve(null, ProductSearchHolder::class, null),
                    onePageCheckoutEnterDetailsStepValidationHelper = scope.resolve(null, EnterDetailsBaseHolder::class, null),
                    getOrderSummaryInfoUseCase = scope.resolve(null, ValidationItemsBuilder::class, null),
                    applicationScope = scope.resolve(null, EmptyCoroutineScope::class, null),
                    addRecipientUseCase = scope.resolve(null, RecipientHolder::class, null),
                )
            }
            2 -> {
                val scope = receiver as DependencyScope
                // Dependencies are resolved into typed locals in this order and then passed
                // positionally.
                val cartImageRepository: CartImageRepositoryHolder = scope.resolve(null, CartImageRepositoryHolder::class, null)
                val productLoader: ProductLoader = scope.resolve(null, ProductLoader::class, null)
                val productEventTracker: ProductEventTracker = scope.resolve(null, ProductEventTracker::class, null)
                val remoteConfigGateway: RemoteConfigGateway2 = scope.resolve(null, RemoteConfigGateway2::class, null)
                val profileDependencies: ProfileDependencies = scope.resolve(null, ProfileDependencies::class, null)
                val analyticsDependencies: AnalyticsDependencies = scope.resolve(null, AnalyticsDependencies::class, null)
                // Argument order differs from resolution order here: analyticsDependencies is
                // passed before profileDependencies. Any reordering must keep this call matching
                // the ProductLoaderHolderVerify constructor.
                ProductLoaderHolderVerify(
                    cartImageRepository,
                    productLoader,
                    productEventTracker,
                    remoteConfigGateway,
                    analyticsDependencies,
                    profileDependencies,
                )
            }
            3 -> {
                val scope = receiver as DependencyScope
                // Takes seven positional arguments: the three validators come first, then the
                // country and profile dependencies, in the order the BillingFormViewModel
                // constructor takes them.
                BillingFormViewModel(
                    scope.resolve(null, NotBlankValidator::class, null),
                    scope.resolve(null, EmailValidator::class, null),
                    scope.resolve(null, PhoneFormatValidator::class, null),
                    scope.resolve(null, CountryLoader::class, null),
                    scope.resolve(null, CountryGateway::class, null),
                    scope.resolve(null, ProfileFormSubmitter::class, null),
                    scope.resolve(null, CountryAccessor::class, null),
                )
            }
            4 -> {
                val scope = receiver as DependencyScope
                // The smallest recipe: one dependency, resolved and passed straight through.
                PromoCodeViewModel(
                    scope.resolve(null, PromoCodeRepositoryHolder::class, null),
                )
            }
            5 -> {
                val scope = receiver as DependencyScope
                // Twenty-eight dependencies are resolved into typed locals, which keeps each
                // resolve result's type explicit before the long positional call below.
                val imageRepository: ImageRepositoryHolder = scope.resolve(null, ImageRepositoryHolder::class, null)
                val paymentProcessor: PaymentProcessor = scope.resolve(null, PaymentProcessor::class, null)
                val paymentRepository: PaymentRepositoryHolder = scope.resolve(null, PaymentRepositoryHolder::class, null)
                val cardNumberValidator: LuhnCardNumberValidator = scope.resolve(null, LuhnCardNumberValidator::class, null)
                val cardRepository: CardRepository = scope.resolve(null, CardRepository::class, null)
                val paymentGateway: PaymentGateway = scope.resolve(null, PaymentGateway::class, null)
                val cvvValidator: CvvValidator = scope.resolve(null, CvvValidator::class, null)
                val cardExpiryDateValidator: CardExpiryDateValidator = scope.resolve(null, CardExpiryDateValidator::class, null)
                val gemsRepository: GemsRepositoryHolder = scope.resolve(null, GemsRepositoryHolder::class, null)
                val phoneFormatValidator: PhoneFormatValidator = scope.resolve(null, PhoneFormatValidator::class, null)
                val voucherPinValidator: VoucherPinValidator = scope.resolve(null, VoucherPinValidator::class, null)
                val emailValidator: EmailValidator = scope.resolve(null, EmailValidator::class, null)
                val phoneLengthValidator: PhoneLengthValidator = scope.resolve(null, PhoneLengthValidator::class, null)
                val notBlankValidator: NotBlankValidator = scope.resolve(null, NotBlankValidator::class, null)
                val countryLoader: CountryLoader = scope.resolve(null, CountryLoader::class, null)
                val discountEligibility: DiscountEligibility = scope.resolve(null, DiscountEligibility::class, null)
                val countryAccessor: CountryAccessor = scope.resolve(null, CountryAccessor::class, null)
                val listMethodsTracker: ListMethodsTracker = scope.resolve(null, ListMethodsTracker::class, null)
                val paymentMethodTracker: PaymentMethodTracker = scope.resolve(null, PaymentMethodTracker::class, null)
                val paymentEventTracker2: PaymentEventTracker2 = scope.resolve(null, PaymentEventTracker2::class, null)
                val paymentMethodTracker2: PaymentMethodTracker2 = scope.resolve(null, PaymentMethodTracker2::class, null)
                val paymentMethodSelectTracker: PaymentMethodSelectTracker = scope.resolve(null, PaymentMethodSelectTracker::class, null)
                val paymentEventTracker: PaymentEventTracker = scope.resolve(null, PaymentEventTracker::class, null)
                val savedMethodsTracker: SavedMethodsTracker = scope.resolve(null, SavedMethodsTracker::class, null)
                val cdpRepository: CdpRepositoryHolder = scope.resolve(null, CdpRepositoryHolder::class, null)
                val featureFlagChecker: FeatureFlagChecker = scope.resolve(null, FeatureFlagChecker::class, null)
                val cdpCardMapper: CdpCardMapper = scope.resolve(null, CdpCardMapper::class, null)
                val cdpGateway: CdpGateway = scope.resolve(null, CdpGateway::class, null)
                // Argument order differs from resolution order in several places. For example,
                // cardRepository comes before cardNumberValidator, notBlankValidator before
                // phoneLengthValidator, and paymentMethodTracker before listMethodsTracker, with
                // savedMethodsTracker moved up right after it. Check any edit against the
                // SavedPaymentViewModel constructor.
                SavedPaymentViewModel(
                    imageRepository,
                    paymentProcessor,
                    paymentRepository,
                    cardRepository,
                    cardNumberValidator,
                    paymentGateway,
                    cvvValidator,
                    cardExpiryDateValidator,
                    gemsRepository,
                    phoneFormatValidator,
                    voucherPinValidator,
                    emailValidator,
                    notBlankValidator,
                    phoneLengthValidator,
                    countryLoader,
                    discountEligibility,
                    countryAccessor,
                    paymentMethodTracker,
                    listMethodsTracker,
                    savedMethodsTracker,
                    paymentEventTracker2,
                    paymentMethodTracker2,
                    paymentMethodSelectTracker,
                    paymentEventTracker,
                    cdpRepository,
                    featureFlagChecker,
                    cdpCardMapper,
                    cdpGateway,
                )
            }
            6 -> {
                val scope = receiver as DependencyScope
                val productSearchHolder: ProductSearchHolder = scope.resolve(null, ProductSearchHolder::class, null)
                val recipientLoader: RecipientLoader = scope.resolve(null, RecipientLoader::class, null)
                val applicationScope: EmptyCoroutineScope = scope.resolve(null, EmptyCoroutineScope::class, null)
                val recipientHolder: RecipientHolder = scope.resolve(null, RecipientHolder::class, null)
                val recipientValidator: RegexValidatorKt = scope.resolve(null, RegexValidatorKt::class, null)
                // recipientValidator, a RegexValidatorKt, is passed before recipientHolder even
                // though it is resolved after it. applicationScope is the same EmptyCoroutineScope
                // type that RecipientViewModel receives.
                RecipientFormController(
                    productSearchHolder,
                    recipientLoader,
                    applicationScope,
                    recipientValidator,
                    recipientHolder,
                )
            }
            else -> {
                // Reached for id 7 (ignoreValidationResult) and for any other unlisted id. The
                // casts throw ClassCastException unless receiver is a String and argument is a
                // ValidationResult; otherwise both values are dropped and Unit is returned.
                receiver as String
                argument as ValidationResult
                Unit
            }
        }
    }

    companion object {
        /**
         * Id 0 builds ProductDetailsViewModel and is registered for ProductDetailsHandler.
         */
        @JvmField
        val productDetailsFactory: FactoryLambda = FactoryLambda(0)

        /**
         * Id 1 builds RecipientViewModel and is registered for BillingStepListener, which
         * RecipientViewModel implements.
         */
        @JvmField
        val recipientStepFactory: FactoryLambda = FactoryLambda(1)

        /**
         * Id 2 builds ProductLoaderHolderVerify and is registered for ProductLoaderHandler.
         */
        @JvmField
        val productLoaderFactory: FactoryLambda = FactoryLambda(2)

        /**
         * Id 3 builds BillingFormViewModel and is registered for BillingFormHandler.
         */
        @JvmField
        val billingFormFactory: FactoryLambda = FactoryLambda(3)

        /**
         * Id 4 builds PromoCodeViewModel and is registered for PromoCodeHandler.
         */
        @JvmField
        val promoCodeFactory: FactoryLambda = FactoryLambda(4)

        /**
         * Id 5 builds SavedPaymentViewModel and is registered for SavedPaymentHandler.
         */
        @JvmField
        val savedPaymentFactory: FactoryLambda = FactoryLambda(5)

        /**
         * Id 6 builds RecipientFormController and is registered for RecipientFormHandler.
         */
        @JvmField
        val recipientFormFactory: FactoryLambda = FactoryLambda(6)

        // Accepts a field key and its validation result and does nothing with them.
        @JvmField
        val ignoreValidationResult: FactoryLambda = FactoryLambda(7)
    }
}

/*
 * Supplies object construction for a Koin module: the class is a two-argument function that Koin
 * invokes with the resolving Scope and the caller's ParametersHolder, and the integer fixed at
 * construction picks which of fifteen classes gets built. Indices 0 to 7 build view models that
 * take one runtime argument from parameter slot 0 and resolve everything else from the scope.
 * Indices 8 to 13 build their objects from scope lookups alone, and every other index builds
 * TransactionHistoryViewModel. Callers resolving indices 0 to 7 must pass that slot-0 argument.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.analytics3.EnterDetailsTracker
import app.analytics3.ProductEventTracker
import app.analytics3.SavedDetailsTracker
import app.analytics3.UpdateSavedDetailsTracker
import app.priletia.PrileTiaViewModel
import app.cdp.CdpRepositoryHolderG
import app.cdp2.CountrySummaryProvider
import app.cdp4.PaymentOptionsProvider
import app.cdp4.PromoCodeViewModel
import app.checkout.BannerListLoader
import app.checkout.CouponRepository
import app.checkout.CountryLoader
import app.checkout.ImageRepositoryHolder2
import app.checkout.ImageRepositoryLoader
import app.checkout.ImageRepositoryProvider
import app.checkout.LocaleProvider
import app.checkout.LoginOrRegisterFlow
import app.checkout.OnePageCheckoutSelector
import app.checkout.PagaAuthUrls
import app.checkout.PaymentRequestUseCase
import app.checkout.PaymentSubmitter
import app.checkout.ProductPriceLoader
import app.checkout.ProductRefresher
import app.checkout.ProductLoader2
import app.checkout.ProfileFlowHolder
import app.checkout.ProviderLookup
import app.checkout.RemoteConfigRepositoryHolder
import app.checkout.SettingsHolder
import app.checkout2.PhoneNumberViewModel
import app.checkout3.CartPricing
import app.checkout3.CartPromotions
import app.checkout3.CartViewModelDeps
import app.checkout8.VoucherPinViewModel
import app.coroutine3.EditSeamlessFormData
import app.core.AppDispatchers
import app.deeplink.DeeplinkParser
import app.melviren.MelviRenFormViewModel
import app.model.PaymentChannel
import app.model.SlugBase
import app.payment3.LocalStorage
import app.phone2.PhoneEditViewModel
import app.cyvoza.CyvoZaWebViewModel
import app.pricing.PriceListProvider
import app.register2.RegisterViewModel
import evdenex.CdpTransactionHistoryUseCase
import evdenex.TransactionUseCaseBase
import app.validation.EmailValidator
import app.validation.GemsAmountFormatValidator
import app.validation.NotBlankValidator
import app.validation.NumericOnlyValidator
import app.validation.PasswordLengthValidator
import app.validation.PhoneLengthValidator
import app.validation.SpecialCharacterValidator
import app.validation.SyncRepository
import app.validation.UppercaseLetterValidator
import app.validation.VoucherPinValidator
import checkout.CheckoutFactory
import checkout.ProductRequirementResolver
import chat.TransactionHistoryViewModel
import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import feature.editpayform.EditCapitecPayFormViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paymentmethods.PaymentMethodDetails
import payment2.DirectPaymentRepository

/** Koin definition that builds the instance selected by [caseIndex]. */
class ViewModelFactories(private val caseIndex: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

  /**
   * Only indices 0 to 7 get shared instances here. Each builds whatever class its branch below
   * constructs, whatever the property name says; for example, mainViewModelFactory (0) builds
   * MelviRenFormViewModel.
   */
  companion object {
    /**
     * Each property holds one fixed index, and the index is the only state an instance carries, so
     * resolving through a given property runs the same branch of invoke every time.
     */
    val mainViewModelFactory = ViewModelFactories(0)
    val cartViewModelFactory = ViewModelFactories(1)
    val checkoutViewModelFactory = ViewModelFactories(2)
    val orderViewModelFactory = ViewModelFactories(3)
    val addressViewModelFactory = ViewModelFactories(4)
    val paymentViewModelFactory = ViewModelFactories(5)
    val walletViewModelFactory = ViewModelFactories(6)
    val productViewModelFactory = ViewModelFactories(7)
  }

  /**
   * The Lambda arity of 2 matches the two parameters here. Every call constructs a new object and
   * resolves its dependencies afresh. Any index outside 0 to 13, negative ones included, reaches
   * the else branch instead of throwing.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any = when (caseIndex) {
    0 -> {
      // Slot 0 must hold an EditSeamlessFormData. If the caller passes no parameters or a value of
      // another type, resolution fails instead of falling back to the scope.
      MelviRenFormViewModel(
        params.elementAt<EditSeamlessFormData>(0, EditSeamlessFormData::class),
        scope.get<SyncRepository>(),
        scope.get<CountryLoader>(),
        scope.get<SavedStateHandle>(),
        scope.get<EmailValidator>(),
        scope.get<PaymentSubmitter>(),
        scope.get<LocalStorage>(),
        scope.get<UpdateSavedDetailsTracker>(),
        scope.get<SavedDetailsTracker>(),
        scope.get<DirectPaymentRepository>()
      )
    }
    1 -> {
      // The PaymentChannel argument is seventh in this positional list, between LocalStorage and
      // CartPromotions. If the constructor's parameter order changes, this list must change with
      // it.
      PhoneNumberViewModel(
        scope.get<SavedStateHandle>(),
        scope.get<SyncRepository>(),
        scope.get<CountryLoader>(),
        scope.get<CartViewModelDeps>(),
        scope.get<CartPricing>(),
        scope.get<LocalStorage>(),
        params.elementAt<PaymentChannel>(0, PaymentChannel::class),
        scope.get<CartPromotions>(),
        scope.get<EnterDetailsTracker>(),
        scope.get<DirectPaymentRepository>()
      )
    }
    2 -> {
      // This is the only branch that uses named arguments, so here the argument order does not
      // have to follow the constructor's declaration order.
      PhoneEditViewModel(
        savedStateHandle = scope.get<SavedStateHandle>(),
        directPaymentRepository = scope.get<DirectPaymentRepository>(),
        countryLoader = scope.get<CountryLoader>(),
        paymentSubmitter = scope.get<PaymentSubmitter>(),
        updateSavedDetailsTracker = scope.get<UpdateSavedDetailsTracker>(),
        syncRepository = scope.get<SyncRepository>(),
        formData = params.elementAt<EditSeamlessFormData>(0, EditSeamlessFormData::class),
        localStorage = scope.get<LocalStorage>()
      )
    }
    3 -> {
      // The length, blank and email validators and the LocaleProvider are resolved from the scope.
      // The form data is the only value the caller supplies.
      EditCapitecPayFormViewModel(
        params.elementAt<EditSeamlessFormData>(0, EditSeamlessFormData::class),
        scope.get<SyncRepository>(),
        scope.get<CountryLoader>(),
        scope.get<PaymentSubmitter>(),
        scope.get<LocalStorage>(),
        scope.get<UpdateSavedDetailsTracker>(),
        scope.get<DirectPaymentRepository>(),
        scope.get<PhoneLengthValidator>(),
        scope.get<NotBlankValidator>(),
        scope.get<LocaleProvider>(),
        scope.get<EmailValidator>()
      )
    }
    4 -> {
      // The cart, pricing, promotion and tracker dependencies are the same ones branch 1 uses, but
      // no SyncRepository, CountryLoader or LocalStorage is requested.
      VoucherPinViewModel(
        scope.get<SavedStateHandle>(),
        scope.get<VoucherPinValidator>(),
        scope.get<CartViewModelDeps>(),
        scope.get<CartPricing>(),
        params.elementAt<PaymentChannel>(0, PaymentChannel::class),
        scope.get<CartPromotions>(),
        scope.get<EnterDetailsTracker>(),
        scope.get<DirectPaymentRepository>()
      )
    }
    5 -> {
      // The SeamlessCyvoZaWebViewData must be supplied at resolution time; the rest comes from
      // the scope.
      CyvoZaWebViewModel(
        params.elementAt<SeamlessCyvoZaWebViewData>(0, SeamlessCyvoZaWebViewData::class),
        scope.get<PaymentRequestUseCase>(),
        scope.get<PagaAuthUrls>(),
        scope.get<DirectPaymentRepository>()
      )
    }
    6 -> {
      // The SlugBase comes from slot 0 and thirteen dependencies come from the scope. If any one
      // of those types has no definition, building the whole object fails.
      PrileTiaViewModel(
        params.elementAt<SlugBase>(0, SlugBase::class),
        scope.get<CouponRepository>(),
        scope.get<ProviderLookup>(),
        scope.get<BannerListLoader>(),
        scope.get<ImageRepositoryHolder2>(),
        scope.get<SettingsHolder>(),
        scope.get<DeeplinkParser>(),
        scope.get<ImageRepositoryProvider>(),
        scope.get<ProductPriceLoader>(),
        scope.get<CheckoutFactory>(),
        scope.get<ImageRepositoryLoader>(),
        scope.get<ProductRefresher>(),
        scope.get<ProductEventTracker>(),
        scope.get<OnePageCheckoutSelector>()
      )
    }
    7 -> {
      // The String here is read from the caller's parameters, not from the scope. The else branch
      // does the opposite.
      RegisterViewModel(
        params.elementAt<String>(0, String::class),
        scope.get<EmailValidator>(),
        scope.get<GemsAmountFormatValidator>(),
        scope.get<UppercaseLetterValidator>(),
        scope.get<SpecialCharacterValidator>(),
        scope.get<NumericOnlyValidator>(),
        scope.get<PasswordLengthValidator>(),
        scope.get<PaymentMethodDetails>(),
        scope.get<LoginOrRegisterFlow>(),
        scope.get<RemoteConfigRepositoryHolder>()
      )
    }
    8 -> {
      // No caller parameters are read. Anything passed in is ignored.
      CdpTransactionHistoryUseCase(
        scope.get<CdpRepositoryHolderG>()
      )
    }
    9 -> {
      // Branches 9, 10 and 11 each request only a CountryLoader. They differ only in the class
      // they construct.
      PriceListProvider(
        scope.get<CountryLoader>()
      )
    }
    10 -> {
      PaymentOptionsProvider(
        scope.get<CountryLoader>()
      )
    }
    11 -> {
      CountrySummaryProvider(
        scope.get<CountryLoader>()
      )
    }
    12 -> {
      // This branch needs no dependencies and no parameters, so it cannot fail on a missing
      // definition.
      ProductRequirementResolver()
    }
    13 -> {
      // Both dependencies come from the scope, so this view model can be resolved without passing
      // any parameters.
      PromoCodeViewModel(
        scope.get<ProductLoader2>(),
        scope.get<ProfileFlowHolder>()
      )
    }
    else -> {
      // This branch is reached for 14, -1 and every other index not matched above. Its String is
      // resolved from the scope rather than from slot 0, so a String definition must be visible to
      // the scope.
      TransactionHistoryViewModel(
        scope.get<String>(),
        scope.get<TransactionUseCaseBase>(),
        scope.get<AppDispatchers>()
      )
    }
  }
}

/*
 * Composes one destination of the navigation graph, chosen by the integer screenId fixed at
 * construction. Each branch reads string arguments from the NavBackStackEntry and decodes any JSON
 * ones with the Json instance that Koin supplies. It wraps the results in a parameter holder, gets
 * a Koin view model with it, and passes a close handler or dismissAction, the view model and a
 * navigator event handler to the screen composable. Navigators are remembered per navController,
 * and most event handlers per navigator, so both survive recomposition. Required arguments are
 * forced with !!, so a null argument or a required JSON value of null throws while composing.
 */
package app.forms

import app.payment.PaymentMethodsNavigator
import app.payment.PaymentMethodsViewModel
import app.bundle.ui.BundleOverviewNavigator
import app.bundle.ui.ProductBundleViewModel
import app.payment.confirm3ds.Confirm3dsData
import app.payment.confirm3ds.Confirm3dsNavigator
import app.payment.confirm3ds.Confirm3dsViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ay.BundleDetailsScreen
import ay.BundleItemsScreen
import ay.ObserveNavigationResult
import ay.CyvoZaWebViewScreen
import ay.PaymentChannelScreen
import ay.PaymentConfirmationScreen
import ay.PaymentDetailsScreen
import ay.PaymentMethodsScreen
import ay.PaymentProcessingScreen
import ay.PaymentVerificationScreen
import ay.ProductBundlesScreen
import ay.SettingsScreen
import ay.getStringArgument
import app.bundle.ProductBundleCheckoutNavigator
import app.bundle.ProductBundleViewModel as ProductBundleCheckoutViewModel
import app.payment.otp.TransactionStatusNavigator
import app.payment.otp.TransactionStatusViewModel
import bq.BillingInfoScreen
import bq.PaymentScreen
import bq.ProductBundleCdpScreen
import bq.ProductBundleCheckoutScreen
import bq.ProfileScreen
import app.checkout2.PaymentConfirmationNavigator
import app.checkout2.PaymentConfirmationViewModel
import ci.TransactionResultNavigator
import ci.TransactionResultViewModel
import com.bumptech.glide.d0
import com.bumptech.glide.f
import com.bumptech.glide.j0
import com.bumptech.glide.p0
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.ProductIdentifierDto
import com.seltavan.shop.payments.ui.seamlessbillinginfo.BillingInfoDto
import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import app.promocode.PaymentProcessingNavigator
import app.promocode.PaymentProcessingViewModel
import et.l
import app.seamless.state.PaymentFailureNavigator
import app.seamless.state.PaymentFailureViewModel
import app.seamless.flow.PaymentRedirectNavigator
import app.seamless.flow.PaymentRedirectViewModel
import app.wallet.ui.PaymentDetailsDto
import app.wallet.ui.PaymentDetailsNavigator
import checkout2.PaymentDetailsViewModel
import app.bundle2.ProductBundlesNavigator
import app.bundle2.ProductBundlesViewModel
import app.product.BundleIdParameters
import app.product.ProductBundleParameters
import app.product.ProductNavigatorEventHandler
import app.product.ProductScreenCloseHandler
import app.payment2.PaymentChannelDto
import app.auth.BillingInfoNavigator
import app.auth.BillingInfoViewModel
import app.auth2.CloseActionNavigatorHandler
import app.auth2.NavControllerWithCloseAction
import app.bundle.CheckoutNavigator
import app.checkout4.CheckoutViewModel
import app.actions.PairParameters
import app.paymentwebview.HtmlWebViewData
import app.paymentwebview.PaymentWebViewNavigator
import app.paymentwebview.PaymentWebViewViewModel
import app.paymentwebview.UrlWebViewData
import app.paymentwebview.WebViewData
import paymentform.PaymentChannelNavigator
import paymentform.PaymentChannelViewModel
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.payment.card.PaymentVerificationNavigator
import app.payment.card.PaymentVerificationViewModel
import app.callbacks.PaymentAuthorizationNavigator
import app.callbacks.PaymentAuthorizationViewModel
import app.navigation2.AccountManager
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import checkout2.PaymentChannelFormNavigator
import checkout2.PaymentChannelFormViewModel
import app.screen.BundleItemsNavigator
import app.screen.BundleItemsViewModel
import app.dispatch2.SingleValueParameters
import app.checkout8.PaymentAmountNavigator
import app.checkout8.PaymentAmountViewModel
import app.cyvoza.CyvoZaWebViewNavigator
import app.cyvoza.CyvoZaWebViewViewModel
import checkout3.BundlePurchaseNavigator
import checkout3.BundlePurchaseViewModel
import app.checkout9.toPaymentChannel
import app.checkout10.PaymentCompletedNavigator
import app.checkout10.PaymentCompletedViewModel
import app.register.ProfileNavigator
import app.productbundle.ProfileViewModel
import checkout4.BundleSummaryNavigator
import checkout4.BundleSummaryViewModel
import checkout.ui.getKoinInstance
import tp.s
import app.work.PaymentWebViewScreen
import app.model.BillingInfo
import app.model.BundleId
import app.model.PaymentDetails
import app.model.PaymentDetailsField
import app.model.PaymentDetailsOption
import app.payment3.PaymentNavigator
import app.payment3.PaymentViewModel
import v.ProductRouteArgs
import app.payment.ui.BundleOverviewScreen
import app.payment.ui.BundlePurchaseScreen
import app.payment.ui.BundleSummaryScreen
import app.payment.ui.PaymentAuthorizationScreen
import app.payment.ui.PaymentCompletedScreen
import app.payment.ui.PaymentFailureScreen
import app.payment.ui.PaymentRedirectScreen
import app.onboarding.SettingsNavigator
import app.onboarding.SettingsViewModel
import app.lambdas.EmailDataParameters
import app.lambdas.SwitchingLambda
import app.checkout12.ProductBundleNavigator
import app.checkout12.ProductBundleViewModel as ProductBundleCdpViewModel
import app.productbundle.BundleDetailsNavigator
import app.productbundle.BundleDetailsViewModel
import app.purchase.EventTracker

/**
 * Composable for displaying individual screens in the navigation graph
 */
class ScreenRouteComposable(
  private val navController: NavControllerWithCloseAction,
  private val dismissAction: (Any?) -> Unit,
  private val screenId: Int,
) {

  /**
   * Lets an instance be called like a function with a scope and a back-stack entry; it only
   * forwards to renderScreen, so both entry points render the same thing.
   */
  @Composable
  operator fun invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    renderScreen(scope, entry)
  }

  /**
   * Runs on every composition of the destination. All lookups here (arguments, Json, Koin objects)
   * are repeated each time, and only the remembered values and the view model persist across
   * recompositions.
   */
  @Composable
  fun renderScreen(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    // screenId alone decides the branch. Ids 0 to 14 and 16 to 18 go to the private helpers below,
    // 15 and 19 to 28 are built inline, and every other value, negatives included, falls through
    // to the profile screen in else.
    when (screenId) {
      0 -> showPaymentDetails(scope, entry)
      1 -> showWebView(scope, entry)
      2 -> showTransactionResult(scope, entry)
      3 -> showTransactionStatus(scope, entry)
      4 -> showPaymentOptions(scope, entry)
      5 -> showBillingInfoFlow(scope, entry)
      6 -> showPaymentChannel(scope, entry)
      7 -> showPaymentAmount(scope, entry)
      8 -> showPaymentStatusDetails(scope, entry)
      9 -> showPaymentConfirmation(scope, entry)
      10 -> showCyvoZaWebView(scope, entry)
      11 -> showPaymentCompleted(scope, entry)
      12 -> showPaymentRedirect(scope, entry)
      13 -> showPaymentSuccess(scope, entry)
      14 -> showPaymentFailure(scope, entry)
      15 -> {
        // Takes no route arguments, so the view model is created without parameters. The event
        // handler is remembered on the navigator, so the same instance is kept while the navigator
        // is unchanged.
        val viewModel = koinViewModel<PaymentProcessingViewModel>()
        val navigator = remember(navController) { PaymentProcessingNavigator(navController) }
        val closeHandler = ScreenCloseHandler(navController, dismissAction, entry, 14)
        val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 22) }
        PaymentProcessingScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      16 -> showBillingInfo(scope, entry)
      17 -> showPromoCode(scope, entry)
      18 -> showPaymentMethodSelection(scope, entry)
      19 -> {
        // The recipient is optional, but the productIdentifier string is required and throws if it
        // is null. The decoded value may still be null: an argument holding the JSON text null
        // decodes to null and is passed on as a null product instead of failing.
        val recipientIdentifier = entry.getStringArgument("deeplinkRecipientIdentifier")
        val productIdentifierJson = entry.getStringArgument("productIdentifier")!!
        val productIdentifier = getKoinInstance().get<Json>()
          .decodeFromString(ProductIdentifierDto.serializer().nullable, productIdentifierJson)
          ?.toDomainModel()
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        // Both halves come straight from optional arguments, so the pair is always built but may
        // be (null, null) when neither tracking value is set. The other product branches build the
        // same pair the same way.
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        // Remembered on navController, which is a constructor value, so for a given instance the
        // navigator is built once and reused on later recompositions.
        val navigator = remember(navController) { ProductBundlesNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 0)
        val parameters = SwitchingLambda(productIdentifier, recipientIdentifier, algoliaTracking, 7)
        // Koin uses the parameters only when it creates this view model for the current
        // ViewModelStoreOwner. Later compositions get the existing instance, so changed arguments
        // do not reach it.
        val viewModel = koinViewModel<ProductBundlesViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 0) }
        ProductBundlesScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      20 -> {
        // Unlike case 22, the decoded bundle identifier here is forced with !!. An argument of
        // JSON null therefore throws a NullPointerException, and malformed JSON throws from
        // decodeFromString before any screen is shown.
        val bundleIdentifierJson = entry.getStringArgument("bundleIdentifier")!!
        val recipientIdentifier = entry.getStringArgument("deeplinkRecipientIdentifier")
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        val bundleIdentifier = getKoinInstance().get<Json>()
          .decodeFromString(ProductBundleIdentifierDto.serializer().nullable, bundleIdentifierJson)!!
          .toDomainModel()
        val navigator = remember(navController) { ProductBundleNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 1)
        // Built fresh on each composition and not remembered. That is harmless for an existing
        // view model, because the parameters only matter when the view model is first created.
        val parameters = ProductBundleParameters(bundleIdentifier, recipientIdentifier, algoliaTracking, 0)
        val viewModel = koinViewModel<ProductBundleCdpViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 1) }
        ProductBundleCdpScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      21 -> {
        // Same argument handling as case 20: the bundle identifier string and its decoded value
        // are both required, and the recipient and tracking values are optional. Only the
        // navigator, view model, screen and the indexes passed to the helpers differ.
        val bundleIdentifierJson = entry.getStringArgument("bundleIdentifier")!!
        val recipientIdentifier = entry.getStringArgument("deeplinkRecipientIdentifier")
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        val bundleIdentifier = getKoinInstance().get<Json>()
          .decodeFromString(ProductBundleIdentifierDto.serializer().nullable, bundleIdentifierJson)!!
          .toDomainModel()
        val navigator = remember(navController) { ProductBundleCheckoutNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 2)
        val parameters = ProductBundleParameters(bundleIdentifier, recipientIdentifier, algoliaTracking, 1)
        val viewModel = koinViewModel<ProductBundleCheckoutViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 2) }
        ProductBundleCheckoutScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      22 -> {
        // Here the decoded bundle identifier is not forced. A JSON null yields a null
        // bundleIdentifier in the parameters, although the raw string argument itself is still
        // required.
        val bundleIdentifierJson = entry.getStringArgument("bundleIdentifier")!!
        val bundleIdentifier = getKoinInstance().get<Json>()
          .decodeFromString(ProductBundleIdentifierDto.serializer().nullable, bundleIdentifierJson)
          ?.toDomainModel()
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        val navigator = remember(navController) { BundleDetailsNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 3)
        // PairParameters takes its index first, unlike the other parameter holders here, which
        // take it last.
        val parameters = PairParameters(6, bundleIdentifier, algoliaTracking)
        val viewModel = koinViewModel<BundleDetailsViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 3) }
        BundleDetailsScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      23 -> {
        // The bundle id is wrapped as a raw string with no JSON decoding. A null argument throws,
        // while any non-null text, even an empty one, is accepted as is.
        val bundleId = BundleId(entry.getStringArgument("bundleId")!!)
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        val navigator = remember(navController) { BundleOverviewNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 4)
        val parameters = BundleIdParameters(bundleId, algoliaTracking, 0)
        val viewModel = koinViewModel<ProductBundleViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 4) }
        BundleOverviewScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      24 -> {
        // Same shape as case 23, with the next index for each helper and for BundleIdParameters (1
        // here, 2 in case 25, 3 in case 26).
        val bundleId = BundleId(entry.getStringArgument("bundleId")!!)
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        val navigator = remember(navController) { BundleItemsNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 5)
        val parameters = BundleIdParameters(bundleId, algoliaTracking, 1)
        val viewModel = koinViewModel<BundleItemsViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 5) }
        BundleItemsScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      25 -> {
        // Same argument handling as cases 23 and 24: a required raw bundleId and optional tracking
        // values.
        val bundleId = BundleId(entry.getStringArgument("bundleId")!!)
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        val navigator = remember(navController) { BundleSummaryNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 6)
        val parameters = BundleIdParameters(bundleId, algoliaTracking, 2)
        val viewModel = koinViewModel<BundleSummaryViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 6) }
        BundleSummaryScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      26 -> {
        // Last of the four BundleId branches; it differs from the others only in its navigator,
        // view model, screen and indexes.
        val bundleId = BundleId(entry.getStringArgument("bundleId")!!)
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        val navigator = remember(navController) { BundlePurchaseNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 7)
        val parameters = BundleIdParameters(bundleId, algoliaTracking, 3)
        val viewModel = koinViewModel<BundlePurchaseViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 7) }
        BundlePurchaseScreen(closeHandler, viewModel, onNavigatorEvent)
      }
      27 -> {
        // The product string is required, the bundle string is optional, and either decoded value
        // may end up null. For example, a productIdentifier of JSON null and no bundleIdentifier
        // argument give null for both domain identifiers in ProductRouteArgs.
        val recipientIdentifier = entry.getStringArgument("deeplinkRecipientIdentifier")
        val productIdentifierJson = entry.getStringArgument("productIdentifier")!!
        val bundleIdentifierJson = entry.getStringArgument("bundleIdentifier")
        val algoliaQueryId = entry.getStringArgument("algoliaQueryId")
        val algoliaUserToken = entry.getStringArgument("algoliaUserToken")
        val algoliaTracking = Pair(algoliaQueryId, algoliaUserToken)
        val productIdentifier = getKoinInstance().get<Json>()
          .decodeFromString(ProductIdentifierDto.serializer().nullable, productIdentifierJson)
          ?.toDomainModel()
        // The bundle is optional: it is only decoded when the route carries one
        val bundleIdentifier = bundleIdentifierJson
          ?.let {
            // Same Json lookup and nullable decoding as the product identifier. A malformed bundle
            // string still throws even though the argument is optional.
            getKoinInstance().get<Json>()
              .decodeFromString(ProductBundleIdentifierDto.serializer().nullable, it)
          }
          ?.toDomainModel()
        // The event handler below is built with index 9, not the next value after the close
        // handler's 8; the other product branches use matching numbers for both.
        val navigator = remember(navController) { CheckoutNavigator(navController) }
        val closeHandler = ProductScreenCloseHandler(navController, dismissAction, entry, 8)
        val parameters = ProductRouteArgs(productIdentifier, bundleIdentifier, recipientIdentifier, algoliaTracking, 4)
        val viewModel = koinViewModel<CheckoutViewModel>(parameters = parameters)
        val onNavigatorEvent = remember(navigator) { ProductNavigatorEventHandler(navigator, 9) }
        p0(closeHandler, viewModel, onNavigatorEvent)
      }
      28 -> {
        // Settings gets dismissAction itself instead of a close handler built from navController
        // and the entry. It also reads no route arguments and creates its view model without
        // parameters.
        val navigator = remember(navController) { SettingsNavigator(navController) }
        val viewModel = koinViewModel<SettingsViewModel>()
        val onNavigatorEvent = remember(navigator) { CloseActionNavigatorHandler(navigator, 4) }
        SettingsScreen(dismissAction, viewModel, onNavigatorEvent)
      }
      else -> {
        // Reached for any id outside 0 to 28. Like settings, it passes dismissAction directly and
        // needs no route arguments, so an unexpected id still renders without throwing.
        val navigator = remember(navController) { ProfileNavigator(navController) }
        val viewModel = koinViewModel<ProfileViewModel>()
        val onNavigatorEvent = remember(navigator) { CloseActionNavigatorHandler(navigator, 8) }
        ProfileScreen(dismissAction, viewModel, onNavigatorEvent)
      }
    }
  }

  /**
   * EXTRA_DATA and email are both required: a null for either argument, or EXTRA_DATA holding JSON
   * null, throws a NullPointerException.
   */
  @Composable
  private fun showPaymentDetails(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val data = entry.getStringArgument("EXTRA_DATA")!!
    val email = entry.getStringArgument("email")!!
    val paymentDetailsDto = getKoinInstance().get<Json>()
      .decodeFromString(PaymentDetailsDto.serializer().nullable, data)!!
    // Copies the DTO into the domain model field by field, keeping the order of fields and
    // options. For example, a field with options [a, b] and no selected option becomes a
    // PaymentDetailsField with two PaymentDetailsOption values in that order and a null selection.
    val paymentDetails = PaymentDetails(
      paymentDetailsDto.name,
      paymentDetailsDto.productId,
      paymentDetailsDto.amount,
      paymentDetailsDto.currency,
      paymentDetailsDto.fields.map { field ->
        PaymentDetailsField(
          field.key,
          field.required,
          field.options.map { option -> PaymentDetailsOption(option.value, option.label, option.selected) },
          field.selectedOption?.let { option -> PaymentDetailsOption(option.value, option.label, option.selected) },
        )
      },
    )
    // Looked up on every composition, but the navigator below is remembered only on navController,
    // so it keeps the AccountManager it received on first composition.
    val accountManager = koinInject<AccountManager>()
    val navigator = remember(navController) { PaymentDetailsNavigator(navController, accountManager) }
    val closeHandler = ScreenCloseHandler(navController, dismissAction, entry, 0)
    // The email and the mapped details reach the view model only through these parameters, and
    // only when Koin first creates it.
    val parameters = EmailDataParameters(27, email, paymentDetails)
    val viewModel = koinViewModel<PaymentDetailsViewModel>(parameters = parameters)
    // The event handler is created inline and not remembered, so a new instance is passed on every
    // composition.
    PaymentDetailsScreen(closeHandler, viewModel, NavigatorEventHandler(navigator, 4))
  }

  @Composable
  private fun showWebView(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // Remembered on navController, so the url and HTML arguments are read once and the chosen
    // WebViewData is reused across recompositions.
    val webViewData: WebViewData = remember(navController) {
      val url = entry.getStringArgument("url")
      val html = entry.getStringArgument("HTML")
      // url takes precedence: when both are present, only UrlWebViewData(url) is built and the
      // HTML is ignored.
      if (url != null) {
        UrlWebViewData(url)
      } else {
        // With neither url nor HTML, error throws an IllegalStateException during composition.
        if (html == null) {
          error("missing web view data")
        }
        HtmlWebViewData(html)
      }
    }
    // Both values are optional and are passed on as they are, null included.
    val transactionReference = entry.getStringArgument("transactionReference")
    val email = entry.getStringArgument("email")
    val navigator = remember(navController) { PaymentWebViewNavigator(navController) }
    // Rebuilt only when one of its three keys changes. Even then, a view model that already exists
    // keeps the values it was created with.
    val parameters = remember(webViewData, email, transactionReference) {
      SwitchingLambda(webViewData, email, transactionReference, 6)
    }
    val viewModel = koinViewModel<PaymentWebViewViewModel>(parameters = parameters)
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 7) }
    PaymentWebViewScreen(ScreenCloseHandler(navController, dismissAction, entry, 1), viewModel, onNavigatorEvent)
  }

  /**
   * All three arguments are optional, so this screen composes even with every value null.
   */
  @Composable
  private fun showTransactionResult(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val transactionReference = entry.getStringArgument("transactionReference")
    val message = entry.getStringArgument("message")
    val email = entry.getStringArgument("email")
    val navigator = remember(navController) { TransactionResultNavigator(navController) }
    // Index 0 here and 1 in showTransactionStatus are the only difference between the two
    // parameter holders, which share the same three values.
    val parameters = remember(email, transactionReference, message) {
      TransactionResultParameters(email, 0, transactionReference, message)
    }
    val viewModel = koinViewModel<TransactionResultViewModel>(parameters = parameters)
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 9) }
    l(ScreenCloseHandler(navController, dismissAction, entry, 2), viewModel, onNavigatorEvent)
  }

  /**
   * Reads the same three optional arguments as showTransactionResult but uses a different
   * navigator, view model and screen.
   */
  @Composable
  private fun showTransactionStatus(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val transactionReference = entry.getStringArgument("transactionReference")
    val message = entry.getStringArgument("message")
    val email = entry.getStringArgument("email")
    val navigator = remember(navController) { TransactionStatusNavigator(navController) }
    val parameters = remember(email, transactionReference, message) {
      TransactionResultParameters(email, 1, transactionReference, message)
    }
    val viewModel = koinViewModel<TransactionStatusViewModel>(parameters = parameters)
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 10) }
    f(ScreenCloseHandler(navController, dismissAction, entry, 3), viewModel, onNavigatorEvent)
  }

  /**
   * data and email are required strings, but the decoded Confirm3dsData is not forced. A data
   * argument of JSON null gives a null value in the parameters.
   */
  @Composable
  private fun showPaymentOptions(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val data = entry.getStringArgument("data")!!
    val email = entry.getStringArgument("email")!!
    val confirm3dsData = getKoinInstance().get<Json>()
      .decodeFromString(Confirm3dsData.serializer().nullable, data)
    val navigator = remember(navController) { Confirm3dsNavigator(navController) }
    // Remembered on email and the decoded data. Because a fresh value is decoded on each
    // composition, reuse depends on Confirm3dsData equality.
    val parameters = remember(email, confirm3dsData) { EmailDataParameters(28, email, confirm3dsData) }
    val viewModel = koinViewModel<Confirm3dsViewModel>(parameters = parameters)
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 11) }
    s(ScreenCloseHandler(navController, dismissAction, entry, 4), viewModel, onNavigatorEvent)
  }

  /**
   * Decodes the required EXTRA_PAYMENT_CHANNEL argument, forces the DTO with !!, and converts it
   * with toPaymentChannel. Several other helpers repeat these steps, differing only in the
   * PaymentChannelParameters index, view model, navigator and screen.
   */
  @Composable
  private fun showBillingInfoFlow(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val paymentChannelJson = entry.getStringArgument("EXTRA_PAYMENT_CHANNEL")!!
    val paymentChannelDto = getKoinInstance().get<Json>()
      .decodeFromString(PaymentChannelDto.serializer().nullable, paymentChannelJson)!!
    val paymentChannel = paymentChannelDto.toPaymentChannel()
    val parameters = PaymentChannelParameters(paymentChannel, 0)
    // The view model is requested before the EventTracker is injected and the navigator is
    // remembered.
    val viewModel = koinViewModel<PaymentChannelFormViewModel>(parameters = parameters)
    val eventTracker = koinInject<EventTracker>()
    // Remembered on navController only, so a different EventTracker from a later composition would
    // not replace the one captured here.
    val navigator = remember(navController) { PaymentChannelFormNavigator(navController, eventTracker) }
    // Neither the close handler nor the event handler is remembered, so new instances are passed
    // on each composition.
    j0(ScreenCloseHandler(navController, dismissAction, entry, 6), viewModel, NavigatorEventHandler(navigator, 13))
  }

  /**
   * Same channel decoding as showBillingInfoFlow, with PaymentChannelParameters index 1.
   */
  @Composable
  private fun showPaymentChannel(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val paymentChannelJson = entry.getStringArgument("EXTRA_PAYMENT_CHANNEL")!!
    val paymentChannelDto = getKoinInstance().get<Json>()
      .decodeFromString(PaymentChannelDto.serializer().nullable, paymentChannelJson)!!
    val paymentChannel = paymentChannelDto.toPaymentChannel()
    val parameters = PaymentChannelParameters(paymentChannel, 1)
    val viewModel = koinViewModel<PaymentChannelViewModel>(parameters = parameters)
    val eventTracker = koinInject<EventTracker>()
    val navigator = remember(navController) { PaymentChannelNavigator(navController, eventTracker) }
    // Created on every composition, unlike the remembered handlers in most other helpers.
    val onNavigatorEvent = NavigatorEventHandler(navigator, 14)
    // This screen gets dismissAction directly rather than a ScreenCloseHandler.
    PaymentChannelScreen(dismissAction, viewModel, onNavigatorEvent)
  }

  /**
   * Same channel decoding with index 2. The close handler and event handler are again built inline
   * on each composition.
   */
  @Composable
  private fun showPaymentAmount(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val paymentChannelJson = entry.getStringArgument("EXTRA_PAYMENT_CHANNEL")!!
    val paymentChannelDto = getKoinInstance().get<Json>()
      .decodeFromString(PaymentChannelDto.serializer().nullable, paymentChannelJson)!!
    val paymentChannel = paymentChannelDto.toPaymentChannel()
    val parameters = PaymentChannelParameters(paymentChannel, 2)
    val viewModel = koinViewModel<PaymentAmountViewModel>(parameters = parameters)
    val eventTracker = koinInject<EventTracker>()
    val navigator = remember(navController) { PaymentAmountNavigator(navController, eventTracker) }
    d0(ScreenCloseHandler(navController, dismissAction, entry, 7), viewModel, NavigatorEventHandler(navigator, 15))
  }

  /**
   * Takes no route arguments; the view model is created without parameters.
   */
  @Composable
  private fun showPaymentStatusDetails(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<PaymentViewModel>()
    val eventTracker = koinInject<EventTracker>()
    val navigator = remember(navController) { PaymentNavigator(navController, eventTracker) }
    // Each call passes this entry, a distinct result key and a PaymentResultListener on the same
    // view model with its own index from 0 to 3, so the four keys are told apart by that index.
    ObserveNavigationResult(entry, "billing_info_result", PaymentResultListener(viewModel, 0))
    ObserveNavigationResult(entry, "seamless_promo_code_result", PaymentResultListener(viewModel, 1))
    ObserveNavigationResult(entry, "PAYMENT_METHOD_RESULT_KEY", PaymentResultListener(viewModel, 2))
    ObserveNavigationResult(entry, "seamless_paga_wallet_web_view_result", PaymentResultListener(viewModel, 3))
    // The close handler and the event handler are built inline and not remembered.
    PaymentScreen(ScreenCloseHandler(navController, dismissAction, entry, 5), viewModel, NavigatorEventHandler(navigator, 12))
  }

  /**
   * Same channel decoding with PaymentChannelParameters index 3; the view model is requested
   * before the navigator is built.
   */
  @Composable
  private fun showPaymentConfirmation(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val paymentChannelJson = entry.getStringArgument("EXTRA_PAYMENT_CHANNEL")!!
    val paymentChannelDto = getKoinInstance().get<Json>()
      .decodeFromString(PaymentChannelDto.serializer().nullable, paymentChannelJson)!!
    val paymentChannel = paymentChannelDto.toPaymentChannel()
    val parameters = PaymentChannelParameters(paymentChannel, 3)
    val viewModel = koinViewModel<PaymentConfirmationViewModel>(parameters = parameters)
    val eventTracker = koinInject<EventTracker>()
    val navigator = remember(navController) { PaymentConfirmationNavigator(navController, eventTracker) }
    PaymentConfirmationScreen(ScreenCloseHandler(navController, dismissAction, entry, 9), viewModel, NavigatorEventHandler(navigator, 17))
  }

  /**
   * EXTRA_DATA is required, but the decoded SeamlessCyvoZaWebViewData may be null when the
   * argument is JSON null.
   */
  @Composable
  private fun showCyvoZaWebView(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val data = entry.getStringArgument("EXTRA_DATA")!!
    val webViewData = getKoinInstance().get<Json>()
      .decodeFromString(SeamlessCyvoZaWebViewData.serializer().nullable, data)
    val navigator = remember(navController) { CyvoZaWebViewNavigator(navController) }
    val closeHandler = ScreenCloseHandler(navController, dismissAction, entry, 10)
    // Keyed on the value decoded above on each composition. Reuse across recompositions depends on
    // SeamlessCyvoZaWebViewData equality.
    val parameters = remember(webViewData) { SingleValueParameters(webViewData, 21) }
    // The remembered parameters reach the view model only when Koin creates it for this entry.
    val viewModel = koinViewModel<CyvoZaWebViewViewModel>(parameters = parameters)
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 18) }
    CyvoZaWebViewScreen(closeHandler, viewModel, onNavigatorEvent)
  }

  /**
   * No route arguments and no view model parameters. Only the navigator, close handler index and
   * event handler index vary.
   */
  @Composable
  private fun showPaymentCompleted(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val navigator = remember(navController) { PaymentCompletedNavigator(navController) }
    val closeHandler = ScreenCloseHandler(navController, dismissAction, entry, 11)
    val viewModel = koinViewModel<PaymentCompletedViewModel>()
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 19) }
    PaymentCompletedScreen(closeHandler, viewModel, onNavigatorEvent)
  }

  /**
   * Same parameterless shape as showPaymentCompleted, with its own navigator, close handler index
   * and event handler index.
   */
  @Composable
  private fun showPaymentRedirect(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<PaymentRedirectViewModel>()
    val navigator = remember(navController) { PaymentRedirectNavigator(navController) }
    val closeHandler = ScreenCloseHandler(navController, dismissAction, entry, 8)
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 16) }
    PaymentRedirectScreen(closeHandler, viewModel, onNavigatorEvent)
  }

  /**
   * Takes no route arguments; the view model is created without parameters.
   */
  @Composable
  private fun showPaymentSuccess(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<PaymentMethodsViewModel>()
    val navigator = remember(navController) { PaymentMethodsNavigator(navController) }
    // Four observers on the same entry, each with its own key and a PaymentMethodResultListener
    // index from 0 to 3 on the shared view model. They are registered before the screen is
    // composed.
    ObserveNavigationResult(entry, "KUDA_IS_SUCCESS_RESULT_KEY", PaymentMethodResultListener(viewModel, 0))
    ObserveNavigationResult(entry, "CHIPPER_IS_SUCCESS_RESULT_KEY", PaymentMethodResultListener(viewModel, 1))
    ObserveNavigationResult(entry, "PHONE_IS_SUCCESS_RESULT_KEY", PaymentMethodResultListener(viewModel, 2))
    ObserveNavigationResult(entry, "CAPITEC_PAY_SUCCESS_RESULT_KEY", PaymentMethodResultListener(viewModel, 3))
    val closeHandler = ScreenCloseHandler(navController, dismissAction, entry, 12)
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 20) }
    PaymentMethodsScreen(closeHandler, viewModel, onNavigatorEvent)
  }

  /**
   * Parameterless like the other status screens. The event handler is remembered on the navigator,
   * and the close handler is rebuilt each composition.
   */
  @Composable
  private fun showPaymentFailure(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val navigator = remember(navController) { PaymentFailureNavigator(navController) }
    val closeHandler = ScreenCloseHandler(navController, dismissAction, entry, 13)
    val viewModel = koinViewModel<PaymentFailureViewModel>()
    val onNavigatorEvent = remember(navigator) { NavigatorEventHandler(navigator, 21) }
    PaymentFailureScreen(closeHandler, viewModel, onNavigatorEvent)
  }

  /**
   * The billing info argument is optional and is not forced with !!, so a first visit without
   * prior data still composes.
   */
  @Composable
  private fun showBillingInfo(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val billingInfoJson = entry.getStringArgument("extra_billing_info")
    // Null at either step gives null. For example, a missing extra or one holding JSON null passes
    // SingleValueParameters(null, 22). Otherwise the six DTO fields are copied in order into
    // BillingInfo.
    val billingInfo = billingInfoJson
      ?.let {
        getKoinInstance().get<Json>()
          .decodeFromString(BillingInfoDto.serializer().nullable, it)
      }
      ?.let { dto ->
        BillingInfo(dto.firstName, dto.lastName, dto.email, dto.phoneNumber, dto.address, dto.country)
      }
    val parameters = SingleValueParameters(billingInfo, 22)
    val viewModel = koinViewModel<BillingInfoViewModel>(parameters = parameters)
    val eventTracker = koinInject<EventTracker>()
    // Remembered on navController only, like the other EventTracker navigators. The close handler
    // and event handler below are built inline.
    val navigator = remember(navController) { BillingInfoNavigator(navController, eventTracker) }
    BillingInfoScreen(ScreenCloseHandler(navController, dismissAction, entry, 15), viewModel, NavigatorEventHandler(navigator, 23))
  }

  /**
   * Same channel decoding with index 4, feeding PaymentVerificationViewModel and
   * PaymentVerificationScreen.
   */
  @Composable
  private fun showPromoCode(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val paymentChannelJson = entry.getStringArgument("EXTRA_PAYMENT_CHANNEL")!!
    val paymentChannelDto = getKoinInstance().get<Json>()
      .decodeFromString(PaymentChannelDto.serializer().nullable, paymentChannelJson)!!
    val paymentChannel = paymentChannelDto.toPaymentChannel()
    val parameters = PaymentChannelParameters(paymentChannel, 4)
    val viewModel = koinViewModel<PaymentVerificationViewModel>(parameters = parameters)
    val eventTracker = koinInject<EventTracker>()
    val navigator = remember(navController) { PaymentVerificationNavigator(navController, eventTracker) }
    PaymentVerificationScreen(ScreenCloseHandler(navController, dismissAction, entry, 16), viewModel, NavigatorEventHandler(navigator, 24))
  }

  /**
   * Same channel decoding with index 5, feeding PaymentAuthorizationViewModel. As in the other
   * channel helpers, only the navigator is remembered.
   */
  @Composable
  private fun showPaymentMethodSelection(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val paymentChannelJson = entry.getStringArgument("EXTRA_PAYMENT_CHANNEL")!!
    val paymentChannelDto = getKoinInstance().get<Json>()
      .decodeFromString(PaymentChannelDto.serializer().nullable, paymentChannelJson)!!
    val paymentChannel = paymentChannelDto.toPaymentChannel()
    val parameters = PaymentChannelParameters(paymentChannel, 5)
    val viewModel = koinViewModel<PaymentAuthorizationViewModel>(parameters = parameters)
    val eventTracker = koinInject<EventTracker>()
    val navigator = remember(navController) { PaymentAuthorizationNavigator(navController, eventTracker) }
    PaymentAuthorizationScreen(ScreenCloseHandler(navController, dismissAction, entry, 17), viewModel, NavigatorEventHandler(navigator, 25))
  }
}

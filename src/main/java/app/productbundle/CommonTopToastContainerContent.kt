/*
 * Renders the fixed-price bundle screen body from Compose State holders and a view model. A
 * scrolling column shows, in order, the optional product details, an optional verification block,
 * the price entry section with its checkout sub-section, a banner and a contact link. A bundle
 * form with the checkout, buy and cart actions sits below, outside the scroll. User events go
 * straight to view model methods, and the class keeps no state of its own: it only reads the State
 * values it was given, so each read recomposes when that value changes.
 */
package app.productbundle

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ay.BundlePrice
import bq.FixedPriceBundleForm
import com.seltavan.shop.R
import app.verification.VerificationState
import app.payment3.CheckoutSectionLambda
import checkout5.CheckoutActionType
import checkout5.ScreenUiState
import app.payment.ui.BannerSection
import app.payment.ui.ProductDetailsContent
import app.payment.ui.VerticalSpacer
import app.ui.host.MonthlySubscriptionBundleData
import app.checkout12.AnalyticEventProperty2
import app.checkout12.RecipientDetails
import eligibility.status.BundlePriceInfo
import app.shop.ui.ShopUiHelpers

/**
 * Most constructor States are read during composition, but the five untyped ones are passed on
 * unread as State objects, so their reads happen inside the checkout sub-section instead.
 */
class CommonTopToastContainerContent(
    private val scrollState: ScrollState,
    private val viewModel: FixedPriceBundleViewModel,
    private val detailsState: State<MonthlySubscriptionBundleData?>,
    private val paymentSheetState: State<VerificationState?>,
    private val productState: State<RecipientDetails>,
    private val loadingState: State<ScreenUiState>,
    private val selectionState: State<*>,
    private val pricingState: State<*>,
    private val cartState: State<*>,
    private val checkoutState: State<*>,
    private val footerState: State<*>,
    private val bannerState: State<AnalyticEventProperty2>,
    private val summaryState: State<CheckoutActionType>,
    private val optionsState: State<BundlePriceInfo>
) {
    @Composable
    operator fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Only this inner column scrolls, driven by the shared scrollState, with 16 dp padding
            // on every side; the form after it stays outside the scroll.
            Column(
                modifier = a0.c0_2.a(Modifier.fillMaxWidth())
                    .verticalScroll(scrollState)
                    .padding(16.dp)
            ) {
                // A null details value hides both the details card and its trailing spacer.
                val detailsPlan = detailsState.value
                if (detailsPlan != null) {
                    ProductDetailsContent(
                        modifier = Modifier.fillMaxWidth(),
                        presenter = detailsPlan,
                        onInteract = viewModel::shareButtonClicked,
                        onBook = FixedPriceBundleValueHandler(viewModel, 2)
                    )
                    VerticalSpacer(16.dp)
                }
                // The same rule holds for the verification block: it and its spacer appear only
                // when the payment sheet state is non-null.
                val paymentSheetPresenter = paymentSheetState.value
                if (paymentSheetPresenter != null) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Remembering the method references keeps the same function objects across
                        // recompositions instead of creating new ones on each pass.
                        val onSignIn = remember { viewModel::signInButtonClicked }
                        val onVerifyEmail = remember { viewModel::verifyEmailClicked }
                        val onVerifyPhone = remember { viewModel::onVerifyPhoneClicked }
                        val onVerifyEmailAndPhone = remember { viewModel::verifyEmailAndPhoneClicked }
                        com.bumptech.glide.d_2.Z(
                            authStep = paymentSheetPresenter,
                            onSignInClick = onSignIn,
                            onVerifyEmailClick = onVerifyEmail,
                            onVerifyPhoneClick = onVerifyPhone,
                            onVerifyEmailAndPhoneClick = onVerifyEmailAndPhone
                        )
                        VerticalSpacer(16.dp)
                    }
                }
                val title = ShopUiHelpers.getStringResource(R.string.fixed_price_bundle_enter_details_title)
                // In the price entry section, quantity changes go to useAnotherButtonClicked, and
                // the enabled flag mirrors the signInViewVisibility field of the loading state, so
                // toggling that field enables or disables the section.
                BundlePrice(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    state = productState.value,
                    isEnabled = loadingState.value.signInViewVisibility,
                    onQuantityChanged = viewModel::useAnotherButtonClicked,
                    content = {
                        CheckoutSectionLambda(
                            actions = viewModel,
                            errorState = selectionState,
                            toastState = pricingState,
                            recipientErrorState = cartState,
                            labelResId = checkoutState,
                            state = loadingState,
                            buttonState = footerState
                        )
                    }
                )
                VerticalSpacer(16.dp)
                // Banner content comes from bannerState; its handler is built with the view model
                // and a fixed argument of 7, just as the details card uses 2.
                BannerSection(
                    Modifier.fillMaxWidth(),
                    bannerState.value,
                    FixedPriceBundleValueHandler(viewModel, 7)
                )
                VerticalSpacer(16.dp)
                ShopUiHelpers.contactUs(
                    modifier = Modifier.fillMaxWidth(),
                    onContactSupport = viewModel::contactUsButtonClicked
                )
            }
            // The bottom form follows the scrolling column inside the outer column, so it does not
            // scroll. Its arguments are positional, so their order matters: checkout, buy now, a
            // no-op slot, add to cart, then sign in.
            FixedPriceBundleForm(
                Modifier.fillMaxWidth(),
                summaryState.value,
                optionsState.value,
                viewModel::checkoutNowClicked,
                viewModel::buyNowClicked,
                NoOpAction,
                viewModel::addToCartButtonClicked,
                viewModel::signInButtonClicked
            )
        }
    }
}

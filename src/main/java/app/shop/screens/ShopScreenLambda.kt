/*
 * Dispatches one two-argument function object to one of fourteen behaviours chosen by switchId: a
 * lazy-grid slot measurement, a web view state saver, or one of twelve composable screen pieces.
 * The three capture fields carry whatever each branch needs and are cast to that branch's types on
 * every call, so an instance only works when its switchId matches what was captured. For the
 * composable branches, the two invoke arguments are the composer and change flags that
 * invokeContent hands on. The measure branch takes a Density and Constraints, and the saver reads
 * only its second argument.
 */
package app.shop.screens

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.auth2.NavControllerWithCloseAction
import app.base.BaseActivity
import app.checkout7.OnePageCheckoutBottomViewData
import app.checkout7.SummaryData
import app.checkout9.errorText
import app.checkout9.itemList
import app.checkout9.navHost
import app.checkout9.recipientDetails
import app.checkout9.subscriptionList
import app.checkout9.summaryContent
import app.checkout9.summaryFees
import app.localization.StringIds
import app.navigation.AppNavigator
import app.otp.OtpMethod
import app.packageselection.PackageSelectionViewModel
import app.payment.ui.PaymentSummaryData
import app.recipient.details.RecipientDetailsViewModel
import app.recipient.product.RecipientProductInfo
import app.shop.ui.ShopUiHelpers
import app.ui.components.copyButton
import app.ui.components.copyableField
import app.ui.components.countryFlag
import app.ui.components.formatPrice
import app.ui.components.itemListHeader
import app.ui.components.localizedText
import app.ui.components.noRippleClickable
import app.ui.components.remoteImage
import app.ui.components.secondaryButton
import app.ui.components.verticalSpacer
import theme.AppTheme
import app.ui.theme.AppTypography
import app.webview.WebViewState
import com.seltavan.shop.R
import com.seltavan.shop.ui.common.packageselection.SubscriptionItem

/**
 * Each capture holds a different kind of value per switchId. For example, branch 0 expects
 * PaddingValues, GridCells and Arrangement.Horizontal, while the fallback branch expects a shape,
 * a close callback and a list. Nothing is checked at construction.
 */
class ShopScreenLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val switchId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * A capture or argument of the wrong type fails with a ClassCastException at the cast inside
     * the chosen branch. Any switchId outside 0 to 12, negatives included, reaches the item-list
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        // Density and Constraints arrive as the two arguments, and the result is a LazyGridSlots
        // describing column widths and offsets.
        0 -> checkoutGridMeasure(p1 as Density, p2 as Constraints)

        // The captures here are the click action, the country code and the dial code, in that
        // order.
        1 -> invokeContent(p1, p2) { renderPhoneCodeRow() }
        // Only p2 is read; p1 is ignored in this branch.
        2 -> {
            // Saves the web view state under the three captured keys
            val webViewState = p2 as WebViewState
            val bundle = Bundle()
            // When no web view is present, the bundle is stored empty, while url and title are
            // still stored as they are.
            webViewState.webView.value?.saveState(bundle)
            // If two captured keys are equal, mapOf keeps the later entry, so the title or bundle
            // would replace an earlier value.
            mapOf(
                capture0 as String to webViewState.url.value,
                capture1 as String to webViewState.title.value,
                capture2 as String to bundle,
            )
        }
        // This branch calls the public render, which reads capture1 as a nav controller and
        // capture2 as the result state.
        3 -> invokeContent(p1, p2) { render() }
        4 -> invokeContent(p1, p2) { renderSubscriptionList() }
        5 -> invokeContent(p1, p2) { renderVerifyPhoneTitle() }
        6 -> invokeContent(p1, p2) { renderTooltipContent() }
        7 -> invokeContent(p1, p2) { renderFreeElectricityDialog() }
        8 -> invokeContent(p1, p2) { renderSummaryContent() }
        9 -> invokeContent(p1, p2) { renderSummaryFees() }
        10 -> invokeContent(p1, p2) { renderErrorText() }
        11 -> invokeContent(p1, p2) { renderTransactionError() }
        12 -> invokeContent(p1, p2) { renderRecipientDetails() }
        else -> invokeContent(p1, p2) { renderRecyclerItemList() }
    }

    /** Runs a composable body with the composer and change flags handed to this lambda. */
    @Suppress("UNCHECKED_CAST")
    private fun invokeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
    }

    /** Splits the grid width, minus horizontal content padding, into column sizes and positions. */
    private fun checkoutGridMeasure(
        density: Density,
        constraints: Constraints,
    ): LazyGridSlots {
        // A grid placed where width is unbounded, such as inside a horizontally scrolling parent,
        // makes require throw IllegalArgumentException here, before any cell math.
        require(constraints.maxWidth != Constraints.Infinity) {
            "LazyVerticalGrid's width should be bound by parent."
        }
        val contentPadding = capture0 as PaddingValues
        // Start and end padding are resolved for left-to-right, so for symmetric padding the sum
        // is the same in either direction.
        val horizontalPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr) +
            contentPadding.calculateEndPadding(LayoutDirection.Ltr)
        // For example, a maxWidth of 400px with 16dp padding on each side at density 1.0 gives 400
        // - 32 = 368px for the cells.
        val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
        val columns = capture1 as GridCells
        val arrangement = capture2 as Arrangement.Horizontal
        // Spacing is converted to whole pixels once, so the same gap feeds both the cell sizing
        // and the arrangement below.
        val spacing = with(density) { arrangement.spacing.roundToPx() }
        // The GridCells value decides how many columns there are and how the available width minus
        // the gaps is divided among them.
        val sizes = with(columns) { density.calculateCrossAxisCellSizes(gridWidth, spacing) }.toIntArray()
        val positions = IntArray(sizes.size)
        // The arrangement fills positions in place from the sizes. The offsets are relative to the
        // start of the padded area, not of the whole grid.
        with(arrangement) { density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
        return LazyGridSlots(sizes, positions)
    }

    @Composable
    private fun renderPhoneCodeRow() {
        val onAction = capture0 as () -> Unit
        // Keyed on onAction, so the click lambda stays the same instance across recompositions
        // until a different action is captured.
        val ctaClickHandler = remember(onAction) {
            { onAction() }
        }
        val countryCode = capture1 as String
        val dialCode = capture2 as String
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .noRippleClickable(onClick = ctaClickHandler),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            countryFlag(
                countryCode = countryCode,
                textStyle = AppTypography.bodyLarge,
            )
            Spacer(Modifier.width(10.dp))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = "",
                tint = AppTheme.colors.textPrimary,
            )
            Spacer(Modifier.width(10.dp))
            // The dial code is shown with a plus prefix, so a capture of "44" displays as "+44". A
            // value that already starts with a plus would show two.
            Text(
                text = "+$dialCode",
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodyLarge,
            )
        }
    }

    @Composable
    private fun renderSubscriptionList() {
        val viewModel = capture0 as PackageSelectionViewModel
        val orderList = capture1 as State<List<SubscriptionItem>>
        val isAnySelected = capture2 as State<Boolean>
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the list all height left over after the button, which keeps the
            // button at the bottom. Reading orderList.value here makes the column recompose when
            // the list changes.
            subscriptionList(
                Modifier.weight(1f).fillMaxWidth(),
                orderList.value,
                viewModel::onItemClicked,
            )
            // The button is enabled only while isAnySelected holds true, and it is re-evaluated
            // whenever that state changes.
            ShopUiHelpers.selectPackageButton(
                buttonModifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                caption = stringResource(StringIds.package_selection_select_package_button),
                onButtonClickListener = { viewModel.onSelectClicked() },
                buttonEnabled = isAnySelected.value,
            )
        }
    }

    @Composable
    private fun renderVerifyPhoneTitle() {
        val primaryMethod = capture0 as OtpMethod
        val onMethodSelected = capture1 as (OtpMethod) -> Unit
        val secondaryMethod = capture2 as OtpMethod?
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface, RoundedCornerShape(12.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringIds.verify_phone_title),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.titleLarge,
            )
            verticalSpacer(24.dp)
            Image(
                painter = painterResource(R.drawable.ic_verify_phone),
                contentDescription = null,
                modifier = Modifier.size(width = 50.dp, height = 80.dp),
            )
            verticalSpacer(24.dp)
            Text(
                text = stringResource(StringIds.otp_method_selection_preffered_method),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium,
            )
            verticalSpacer(16.dp)
            val baseText = stringResource(StringIds.otp_method_selection_otp_button_base_text)
            // This when is used as a value and has no else branch, so it must cover every
            // OtpMethod subtype. A new subtype needs a branch here and in the secondary name
            // below.
            val primaryName = when (primaryMethod) {
                is OtpMethod.Sms -> "SMS"
                is OtpMethod.WhatsApp -> "WhatsApp"
            }
            // For example, a base text of "Send code via" and Sms give "SEND CODE VIA SMS".
            // Kotlin's uppercase() does not depend on the device locale.
            val buttonText = remember(baseText, primaryName) {
                "$baseText $primaryName".uppercase()
            }
            // Keyed on both the callback and the method, so a new primary method produces a click
            // lambda that reports that method.
            val onPrimaryClick = remember(onMethodSelected, primaryMethod) {
                { onMethodSelected(primaryMethod) }
            }
            ShopUiHelpers.selectPackageButton(
                buttonModifier = Modifier.fillMaxWidth(),
                caption = buttonText,
                onButtonClickListener = onPrimaryClick,
            )
            verticalSpacer(16.dp)
            // A null secondary method hides the alternative link entirely, but the 16dp spacer
            // above is still laid out.
            if (secondaryMethod != null) {
                val secondaryName = when (secondaryMethod) {
                    is OtpMethod.Sms -> "SMS"
                    is OtpMethod.WhatsApp -> "WhatsApp"
                }
                val secondaryText = stringResource(StringIds.otp_methods_selection_secondary_text)
                val linkColor = AppTheme.colors.link
                // linkColor is part of the key, so a theme colour change rebuilds the styled text
                // rather than reusing the cached one.
                val annotatedText = remember(secondaryName, secondaryText, linkColor) {
                    buildAnnotatedString {
                        append(secondaryText)
                        append("  ")
                        // Only the method name gets the link colour and underline, and it is
                        // separated from the prompt by two spaces.
                        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
                            append(secondaryName)
                        }
                    }
                }
                val onSecondaryClick = remember(onMethodSelected, secondaryMethod) {
                    { onMethodSelected(secondaryMethod) }
                }
                // The click target is the whole full-width text, not just the underlined name.
                Text(
                    text = annotatedText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable(onClick = onSecondaryClick),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodySmall,
                )
            }
        }
    }

    @Composable
    private fun renderTooltipContent() {
        val shape = remember { RoundedCornerShape(12.dp) }
        // Modifier order matters: the first 16dp padding is an outer margin outside the rounded
        // background, and the second 12dp padding is inner spacing inside it.
        val modifier = Modifier
            .padding(all = 16.dp)
            .background(AppTheme.colors.surfaceVariant, shape)
            .fillMaxWidth()
            .padding(12.dp)
        val info = capture0 as RecipientDetailsViewModel
        val dismissHandler = capture1 as () -> Unit
        val activity = capture2 as BaseActivity
        Column(modifier = modifier) {
            Text(
                text = localizedText(info.title),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.titleLarge,
            )
            verticalSpacer(8.dp)
            // A null description is replaced before localization, so this Text is laid out even
            // when there is nothing to describe.
            Text(
                text = localizedText(info.description ?: ""),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodyMedium,
            )
            val copyText = info.copyText
            // Without copyText, both the copy box and its 16dp spacer are left out.
            if (copyText != null) {
                verticalSpacer(16.dp)
                Box(modifier = Modifier.fillMaxWidth()) {
                    copyableField(Modifier.fillMaxWidth(), copyText)
                    // The copy button is drawn over the field's bottom-end corner with a 6dp
                    // inset, and tapping it copies the same text through the captured activity.
                    copyButton(Modifier.align(Alignment.BottomEnd).padding(6.dp)) {
                        activity.copyToClipboard(copyText)
                    }
                }
            }
            verticalSpacer(12.dp)
            secondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringIds.tooltip_dialog_button),
                onClick = dismissHandler,
            )
        }
    }

    @Composable
    private fun renderFreeElectricityDialog() {
        val shape = capture0 as RoundedCornerShape
        // clip comes before background so the fill takes the captured shape's corners, and the
        // border is drawn along that same shape.
        val modifier = Modifier
            .padding(all = 32.dp)
            .clip(shape)
            .border(1.dp, AppTheme.colors.border, shape)
            .background(AppTheme.colors.surfaceVariant)
        val onDismiss = capture1 as () -> Unit
        val imageUrl = capture2 as String
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .clip(shape)
                    .border(1.dp, AppTheme.colors.border, shape),
            ) {
                // The required size forces the image to 120dp square regardless of incoming
                // constraints.
                remoteImage(
                    modifier = Modifier.requiredWidth(120.dp).requiredHeight(120.dp),
                    url = imageUrl,
                )
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(StringIds.shop_electricity_free_electricity_dialog_title),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.titleLarge,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(StringIds.shop_electricity_free_electricity_dialog_text),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))
            // No width modifier is given, so the button takes its own width and the column's
            // horizontal alignment centres it.
            secondaryButton(
                text = stringResource(StringIds.shop_electricity_free_electricity_dialog_button_text),
                onClick = onDismiss,
                cornerRadius = 12.dp,
            )
            Spacer(Modifier.height(16.dp))
        }
    }

    @Composable
    private fun renderSummaryContent() {
        val modifier = Modifier.fillMaxWidth()
        val onePageCheckoutData = capture0 as OnePageCheckoutBottomViewData
        // Arguments are positional. The first captured callback goes before the second, matching
        // the parameter order summaryContent declares.
        summaryContent(
            modifier,
            onePageCheckoutData.cdpEarningCardState,
            onePageCheckoutData.topViewType,
            capture1 as () -> Unit,
            capture2 as () -> Unit,
        )
    }

    @Composable
    private fun renderSummaryFees() {
        val summaryData = capture0 as SummaryData
        // Both limits use the summary's currency symbol and fill the two format arguments of the
        // tooltip string passed below.
        val minFee = formatPrice(summaryData.minFee, summaryData.currencySymbol)
        val maxFee = formatPrice(summaryData.maxFee, summaryData.currencySymbol)
        val modifier = Modifier.fillMaxWidth()
        // Keyed on summaryData, so the PaymentSummaryData is rebuilt only when an unequal summary
        // arrives, not on every recomposition.
        val paymentSummary = remember(summaryData) {
            PaymentSummaryData(
                summaryData.subtotal,
                summaryData.serviceFee,
                summaryData.paymentFee,
                summaryData.total,
                summaryData.discount,
            )
        }
        val title = stringResource(StringIds.common_summary_fees)
        val feesApplied = stringResource(StringIds.payment_summary_fees_applied)
        val currencySymbol = summaryData.currencySymbol
        // The tooltip flag comes from the second capture rather than from summaryData, so the two
        // captures must describe the same checkout.
        val showFeeTooltip = (capture1 as OnePageCheckoutBottomViewData).showFeeTooltip
        // Arguments are positional: the formatted tooltip text sits between the applied-fees label
        // and the currency symbol, and the trailing false is a fixed value for this call.
        summaryFees(
            modifier,
            paymentSummary,
            title,
            feesApplied,
            stringResource(StringIds.payment_method_fee_tooltip, minFee, maxFee),
            currencySymbol,
            showFeeTooltip,
            capture2 as () -> Unit,
            false,
        )
    }

    @Composable
    private fun renderErrorText() {
        val modifier = Modifier.fillMaxSize()
        val errorMessage = capture0 as String
        val navigator = capture1 as AppNavigator
        val resultState = capture2 as MutableState<Any?>
        // remember has no key, so the lambda is created on first composition and keeps writing to
        // the MutableState captured at that time.
        val onResult = remember {
            { value: Any? -> resultState.value = value }
        }
        // Whatever value errorText reports through onResult is written into the shared result
        // state, and readers of that state recompose.
        errorText(
            modifier,
            errorMessage,
            navigator,
            onResult,
        )
    }

    @Composable
    private fun renderTransactionError() {
        val shape = capture0 as RoundedCornerShape
        // The background takes the captured shape before padding, so the 16dp spacing sits inside
        // the coloured area.
        val modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface, shape)
            .padding(16.dp)
        val onTryAgain = capture1 as () -> Unit
        val onBackToShop = capture2 as () -> Unit
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringIds.payment_error_transaction_expired),
                color = AppTheme.colors.textPrimary,
                style = AppTypography.titleMedium,
            )
            verticalSpacer(12.dp)
            Text(
                text = stringResource(StringIds.payment_error_transaction_description),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium,
            )
            verticalSpacer(12.dp)
            // Try again uses the primary button style and back-to-shop uses the secondary style,
            // each wired straight to its captured callback.
            ShopUiHelpers.selectPackageButton(
                buttonModifier = Modifier.fillMaxWidth(),
                caption = stringResource(StringIds.payment_error_try_again),
                onButtonClickListener = onTryAgain,
            )
            verticalSpacer(8.dp)
            secondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringIds.payment_error_back_to_shop),
                onClick = onBackToShop,
            )
        }
    }

    @Composable
    private fun renderRecipientDetails() {
        val modifier = Modifier.fillMaxSize()
        val recipientInfo = capture0 as RecipientProductInfo
        // The state is read once per composition from the captured info and passed down, while the
        // back and continue actions call back into the same object.
        val recipientState = recipientInfo.state
        val navigator = capture1 as AppNavigator
        val resultState = capture2 as MutableState<Any?>
        // As in the other result branches, the unkeyed remember keeps writing to the first
        // MutableState it saw.
        val onResult = remember {
            { value: Any? -> resultState.value = value }
        }
        recipientDetails(
            modifier,
            recipientState,
            navigator,
            onResult,
            { recipientInfo.onBackClicked() },
            { recipientInfo.onContinueClicked() },
        )
    }

    @Composable
    private fun renderRecyclerItemList() {
        // The first capture's shape clips the surface background, so the header and list are drawn
        // inside rounded corners.
        val modifier = Modifier
            .clip(capture0 as RoundedCornerShape)
            .background(AppTheme.colors.surface)
        val onClose = capture1 as () -> Unit
        val recyclerItemList = capture2 as List<Any?>
        Box(modifier = modifier) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The same close callback is given to both the header and the list, so either one
                // can dismiss the view.
                itemListHeader(Modifier.fillMaxWidth(), onClose)
                itemList(Modifier.fillMaxWidth(), recyclerItemList, onClose)
            }
        }
    }

    /**
     * Unlike the other renderers, this one is public. It reads capture0 as the navigator and
     * capture2 as the result state, and leaves capture1 for the nav controller argument.
     */
    @Composable
    fun render() {
        val modifier = Modifier.fillMaxSize()
        val navigator = capture0 as AppNavigator
        val resultState = capture2 as MutableState<Any?>
        val onResult = remember {
            { value: Any? -> resultState.value = value }
        }
        // The nav controller is passed last, after onResult, even though it comes from the middle
        // capture.
        navHost(
            modifier,
            navigator,
            onResult,
            capture1 as NavControllerWithCloseAction,
        )
    }
}

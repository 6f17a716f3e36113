/*
 * Draws two small CDP screens from shared theme colours and localized strings. CdpPurchaseInfo
 * shows one centred line whose first part is bold, and CdpInfoContent shows a padded column with a
 * purchase button.
 */
package app.earn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.cdp.ui.CdpInfoPurchaseButton
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import theme.AppTheme
import app.ui.compose.bodyTextStyle

@Composable
internal fun CdpPurchaseInfo() {
    val title = ShopUiHelpers.getStringResource(StringIds.cdp_info_purchase_products)
    val subtitle = ShopUiHelpers.getStringResource(StringIds.cdp_info_on_shop)
    // Keyed on both strings, so the styled text is rebuilt only when a lookup gives a different
    // title or subtitle, not on every recomposition.
    val message = remember(title, subtitle) {
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(title)
            }
            // The space keeps the bold title apart from the plain subtitle, so the line reads as
            // "Title subtitle".
            append(" ")
            append(subtitle)
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface)
            .padding(horizontal = 36.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = message,
            color = AppTheme.colors.body,
            style = bodyTextStyle(),
        )
    }
}

@Composable
internal fun CdpInfoContent() {
    // The background is applied before the padding, so the 24dp inset is filled with the
    // background colour too.
    Column(
        modifier = Modifier
            .then(Modifier.background(AppTheme.colors.background))
            .padding(24.dp),
    ) {
        // The label comes from CdpInfoContentLambdas.buttonLabel, not from a string looked up
        // here.
        CdpInfoPurchaseButton(CdpInfoContentLambdas.buttonLabel)
    }
}

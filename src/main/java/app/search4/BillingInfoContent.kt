/*
 * Builds reusable pieces: a URL builder step that sets an HTTPS path, and composable lambdas for
 * caption text, single-line text and required billing-info text. Each function returns a lambda
 * that runs later, either on a URLBuilder or inside composition.
 */
package app.search4

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import bq.bodyTextStyle
import bq.captionTextStyle
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import com.seltavan.shop.R
import theme.AppTheme
import app.payment.ui.HorizontalSpacer
import androidx.compose.ui.res.stringResource as localizedString

fun urlWithPath(path: String): URLBuilder.(URLBuilder) -> Unit = {
    protocol = URLProtocol.HTTPS
    port = protocol.defaultPort
    pathSegments = listOf(path)
}

fun captionText(text: String): @Composable () -> Unit = {
    Text(
        text,
        color = AppTheme.colors.secondaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = captionTextStyle()
    )
}

fun singleLineText(text: String): @Composable () -> Unit = {
    Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

fun billingInfoRequiredRow(text: String): @Composable () -> Unit = {
    Row {
        // For text "Address" the row shows "Address", a space and then this localized label.
        val requiredLabel = localizedString(R.string.seamless_payment_main_billing_info_required)
        Text(
            "$text $requiredLabel",
            style = bodyTextStyle(),
            color = AppTheme.colors.requiredInfoText
        )
        HorizontalSpacer(8)
        Box(
            Modifier
                .size(12.dp)
                .border(1.dp, AppTheme.colors.indicatorBorder, RoundedCornerShape(100))
        )
    }
}

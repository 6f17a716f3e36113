/*
 * Renders a dialog-fragment body, a header row above a nested navigation graph, and maps a field's
 * validation result to a localized message. The sheet's argument is decoded into a PromoBadge that
 * seeds the graph. Steps set the header's title through a callback and close the sheet through
 * NavControllerWithCloseAction.
 */
package app.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.localization.stringResource
import app.navigation.EditGraphBuilder
import app.ui.input.AmountResult
import app.ui.input.Invalid
import app.validation.AmountGreaterThanMaxFailure
import app.validation.AmountSmallerThanMinFailure
import app.validation.BlankField
import app.validation.FailsReqMoneyAmountFailure
import app.validation.FailsReqOnlyAlphabeticCharactersFailure
import app.validation.InvalidEmailFormatFailure
import app.validation.InvalidPhoneFormatFailure
import app.validation.ValuesEqualFailure
import kotlinx.serialization.json.Json
import org.koin.compose.koinInject

/**
 * The edit sheet's content (mode 0 of EditScreenContent, which stays out with the auth flow of its
 * other mode): its title and close button over its own NavHost, started at edit_root_route on the
 * step its PromoBadge names. The steps' close leaves the sheet only, never the dashboard.
 */
@Composable
fun EditSheetContent(sheet: ShopDialogFragment) {
    val json = koinInject<Json>()
    // Decoded once per composition; a missing EXTRA_DATA throws at the !!, and malformed JSON
    // throws from decodeFromString.
    val badge = remember { json.decodeFromString(PromoBadge.serializer(), sheet.requireArguments().getString("EXTRA_DATA")!!) }
    val navController = rememberNavController()
    // Starts empty, so the header shows no text until a step reports its title through the setter
    // passed to the graph.
    val title = remember { mutableStateOf("") }
    // Keyed on the controller, so the close action is rebuilt only when the controller changes;
    // this close calls onDismissed before dismissing, while the header's close button below only
    // dismisses.
    val host = remember(navController) { NavControllerWithCloseAction(navController) { sheet.onDismissed(); sheet.dismissAllowingStateLoss() } }
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the icon does not use, which keeps the
            // close button at the end of the row.
            Text(title.value, Modifier.weight(1f).padding(16.dp))
            IconButton(onClick = { sheet.dismissAllowingStateLoss() }) { Icon(Icons.Filled.Close, contentDescription = "close") }
        }
        // The title setter is remembered, so the graph builder receives the same lambda on every
        // recomposition.
        NavHost(
            navController = navController,
            startDestination = "edit_root_route",
            builder = EditGraphBuilder(badge.config, host, remember { { t: String -> title.value = t } }),
        )
    }
}

/** The message a field's validation shows under it ([field] names the field in the message), or null. */
@Composable
fun validationMessage(state: AmountResult, field: String): String? {
    // Any state other than Invalid, and an Invalid whose reason is null, yields null, so no
    // message is shown.
    val reason = (state as? Invalid)?.reason ?: return null
    // Messages that name a field get field through String.format, and the min and max failures get
    // their bound written with toPlainString; a reason that matches no listed failure gets the
    // blank-field message if it is a BlankField, and the general invalid message otherwise.
    return when (reason) {
        is InvalidEmailFormatFailure -> stringResource(StringIds.validation_error_email)
        is InvalidPhoneFormatFailure -> stringResource(StringIds.validation_error_phone)
        is ValuesEqualFailure -> stringResource(StringIds.validation_text_equal).format(field)
        is FailsReqOnlyAlphabeticCharactersFailure -> stringResource(StringIds.validation_fails_only_alphabetic_characters).format(field)
        is FailsReqMoneyAmountFailure -> stringResource(StringIds.validation_fails_money_amount)
        is AmountSmallerThanMinFailure -> stringResource(StringIds.validation_fails_less_than_min).format(reason.minAmount.toPlainString())
        is AmountGreaterThanMaxFailure -> stringResource(StringIds.validation_fails_greater_than_max).format(reason.maxAmount.toPlainString())
        else -> if ((reason as Any) is BlankField) stringResource(StringIds.validation_blank_field).format(field)
        else stringResource(StringIds.validation_general_invalid_field).format(field)
    }
}

/*
 * Shows the account-deleted sheet's content, backed by a DeleteAccountSuccessViewModel from Koin.
 * The close icon and the OK button are ToolbarCloseFunction handlers on that view model, with
 * indexes 0 and 1. Events the view model emits reach the navigate handler, which acts only on
 * DeleteAccountSuccessEvent.
 */
package app.deleteaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The account-deleted sheet's content: its close button, title, message and OK. Both buttons send
 * the view model's success event, which runs the sheet's handler and closes the sheet.
 */
@Composable
fun DeleteAccountSuccessScreen(sheet: ComposeDialogHost) {
    // Because the view model comes from koinViewModel, recomposing the sheet reuses the same
    // instance.
    val viewModel = koinViewModel<DeleteAccountSuccessViewModel>()
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            IconButton(onClick = ToolbarCloseFunction(viewModel, 0), Modifier.align(Alignment.End)) { Icon(Icons.Filled.Close, contentDescription = "close") }
            Text(ShopUiHelpers.stringResource(StringIds.delete_account_success_title), Modifier.padding(vertical = 8.dp))
            Text(ShopUiHelpers.stringResource(StringIds.delete_account_success_message))
            Button(ToolbarCloseFunction(viewModel, 1), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.delete_account_success_ok))
            }
        }
    }
    // Events reach this handler typed as Any?. Types other than DeleteAccountSuccessEvent are
    // ignored.
    val navigate: (Any?) -> Unit = { event ->
        if (event is DeleteAccountSuccessEvent) {
            // The sheet's content callback runs first, while the sheet is still shown, and dismiss
            // follows it.
            sheet.content()
            sheet.dismiss()
        }
    }
    // The composable lambda is cast unchecked to its (Composer, Int) function form so that
    // ViewModelScreen can host it.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

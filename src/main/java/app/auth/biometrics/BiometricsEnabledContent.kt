/*
 * Draws the biometrics-enabled confirmation and turns the view model's navigation events into
 * calls on the success handler. Pressing done only calls the view model.
 * StateScreens.ViewModelScreen is given the view model, the navigate lambda and the content
 * together.
 */
package app.auth.biometrics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens

/**
 * The auth flow's "biometrics_enabled?data=" step (BiometricsEnabledScreen mode 0): title, message and
 * done (doneButtonClicked); its events go through AuthSuccessHandler (NavigationFunctionAdapter kind 7's map).
 */
@Composable
fun BiometricsEnabledContent(viewModel: BiometricsEnabledViewModel, navigator: AuthSuccessHandler) {
    // Kept as a plain lambda so it can be cast to the (Composer, Int) form that ViewModelScreen
    // takes. The layout is a full-width column with 16dp padding: title, then message, then a
    // full-width done button.
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(ShopUiHelpers.stringResource(StringIds.biometrics_enabled_title), Modifier.padding(vertical = 8.dp))
            Text(ShopUiHelpers.stringResource(StringIds.biometrics_enabled_message))
            Button(viewModel::doneButtonClicked, Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.biometrics_enabled_done))
            }
        }
    }
    // DismissEvent is matched against its single instance. The two close-flow events are matched
    // by type so that their e-mail and redirection target can be read. Any other value matches no
    // branch and does nothing.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            DismissEvent.INSTANCE -> navigator.navigateBack()
            is CloseFlowAfterRegisterSuccess -> navigator.onRegisterSuccess.invoke(event.email, event.successRedirectionTarget)
            is CloseFlowAfterLoginSuccess -> navigator.onLoginSuccess.invoke(event.email, event.successRedirectionTarget)
        }
    }
    // The cast only gives the lambda the (Composer, Int) type. It is passed with currentComposer
    // and 0.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

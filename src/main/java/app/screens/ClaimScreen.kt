/*
 * Shows the claim-success screen. A view model is built from the route's product bundle name, and
 * the content shows that name in the title with a button tied to the view model. A navigation
 * callback pops the back stack on a back or close event, and StateScreens.ViewModelScreen takes
 * all three.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.session2.ActionFunction
import app.session2.BackNavigation
import app.session2.ClaimViewModel
import app.session2.CloseNavigation
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * product_claim_success: "<bundle> claim successful", the confirmation note and OK, which tells the
 * shop of the claim and closes the claim.
 */
@Composable
fun ClaimScreen(navController: NavControllerWithCloseAction, entry: NavBackStackEntry) {
    // Both `!!` throw unless the entry has arguments holding a "productBundleName" string, so the
    // route must carry it.
    val viewModel = koinViewModel<ClaimViewModel> { parametersOf(entry.arguments!!.getString("productBundleName")!!) }
    val content: @Composable () -> Unit = {
        val name = viewModel.productBundleName.collectAsState().value as String
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            // The title string is used as a format pattern, with the bundle name as its only
            // argument.
            Text(ShopUiHelpers.stringResource(StringIds.claim_success_title).format(name))
            Text(ShopUiHelpers.stringResource(StringIds.claim_success_message))
            Button(ActionFunction(viewModel), Modifier.fillMaxWidth()) { Text(ShopUiHelpers.stringResource(StringIds.claim_success_button_text)) }
        }
    }
    // Any other event is ignored, and each of the two pops one back-stack entry.
    val navigate: (Any?) -> Unit = { event ->
        // Both leave the claim (the first commit's close target is in no file).
        if (event is BackNavigation || event is CloseNavigation) navController.navController.popBackStack()
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

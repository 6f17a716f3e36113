/*
 * Shows a FAQ question and its answer, both taken from the back-stack entry's arguments, through a
 * view model built with those two strings; a back event pops the stack.
 */
package app.faq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.localization.stringResource
import app.navigation2.ToolbarTitleHandler
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** A FAQ answer (faq_description?title&description): the question and its answer. */
@Composable
fun CommonFaqDescriptionScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // A missing argument becomes an empty string rather than null.
    val question = entry.arguments?.getString("title").orEmpty()
    val answer = entry.arguments?.getString("description").orEmpty()
    // parametersOf passes the question and then the answer, and the view model receives them in
    // that order.
    val viewModel = koinViewModel<NorlaRioViewModel> { parametersOf(question, answer) }
    val title = stringResource(StringIds.common_faq_description_toolbar_title)
    // Keyed on the title, so the toolbar is set again whenever the localized title changes.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The state values are cast to String; a value of any other type throws
            // ClassCastException.
            Text(viewModel.titleState.collectAsState().value as String)
            Text(viewModel.descriptionState.collectAsState().value as String, Modifier.padding(top = 8.dp))
        }
    }
    // Only BackAction is handled here; any other event, including CloseAction, is ignored.
    val navigate: (Any?) -> Unit = { event -> if (event is BackAction) nav.navController.popBackStack() }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

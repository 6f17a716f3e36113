/*
 * Defines the rewards FAQ routes and the list screen. The screen reads FAQ rows and error state
 * from FaqViewModel, sends row clicks and button presses back to it, and turns the events it emits
 * into navigation or the help & contact sheet. An answer opens on FAQ_DESCRIPTION_ROUTE with the
 * question and answer passed as encoded query arguments.
 */
package app.faq2

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import app.actions.CaseRunner
import app.auth2.NavControllerWithCloseAction
import app.helpcontact.showHelpAndContact
import app.localization.StringIds
import app.localization.stringResource
import app.model.LoadedBundles
import app.navigation2.ToolbarTitleHandler
import app.payment.ui.IdleState
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/** The rewards FAQ's routes: the list and a question's answer. */
const val CDP_FAQ_ROUTE = "cdp_faq"
/**
 * The optional query arguments are filled in by the navigate lambda below, which encodes them with
 * Uri.encode so that a title holding & or = cannot split into extra arguments.
 */
const val FAQ_DESCRIPTION_ROUTE = "faq_description?title={title}&description={description}"

/**
 * The rewards FAQ (cdp_faq): a row for each question (CaseRunner kind 10 tracks it and opens its
 * answer); a failed load offers retry; "CONTACT US" opens help & contact.
 */
@Composable
fun CdpFaqMainScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<FaqViewModel>()
    // Casts the composition's context; the screen throws if it is not hosted in a
    // FragmentActivity.
    val activity = LocalContext.current as FragmentActivity
    val title = stringResource(StringIds.rewards_faq_toolbar_title)
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    // Receives from the view model's channel for as long as the screen stays in composition; each
    // value is cast to LoadedBundles, which throws for any other type.
    LaunchedEffect(viewModel) {
        for (type in viewModel.eventChannel) showHelpAndContact(activity.supportFragmentManager, type as LoadedBundles)
    }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Only FaqButton rows are drawn; other FaqItem kinds in the list are skipped.
            @Suppress("UNCHECKED_CAST")
            (viewModel.faqItemsState.collectAsState().value as List<FaqItem>).forEach { item ->
                if (item is FaqButton) Text(item.title, Modifier.fillMaxWidth().clickable { CaseRunner(10, viewModel, item).invoke() }.padding(vertical = 12.dp))
            }
            // The error text and the retry button show whenever the error state is anything other
            // than IdleState.
            if (viewModel.errorEvents.collectAsState().value != IdleState.INSTANCE) {
                Text(stringResource(StringIds.gems_main_error_message))
                Button(DialogClickHandler(viewModel, 1)) { Text(stringResource(StringIds.retry_error_dialog_retry)) }
            }
            Button(DialogClickHandler(viewModel, 0), Modifier.fillMaxWidth()) { Text(stringResource(StringIds.common_contact_us_view_button_text)) }
        }
    }
    // FaqDescription pushes the answer route and BackEvent pops the stack; any other event does
    // nothing.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is FaqDescription -> nav.navController.navigate("faq_description?title=${Uri.encode(event.title)}&description=${Uri.encode(event.description)}")
            is BackEvent -> nav.navController.popBackStack()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

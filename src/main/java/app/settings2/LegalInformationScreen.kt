/*
 * The legal list and the page it opens share one nullable state: null shows the three links, and a
 * ContentRequest shows that page. A link tap goes to LegalInformationViewModel through
 * SettingsLinkAction. The screen opens a page whenever one of the view model's three channels
 * emits. StaticContentScreen sets the state back to null, which brings the list back.
 */
package app.settings2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.model.ContentRequest
import app.navigation2.ToolbarTitleHandler
import app.orderflow.Close
import app.orderflow.StaticContentViewModel
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Legal information: about, privacy policy and terms. Each opens its static page (the CMS html of
 * StaticContentViewModel) over this screen until back or GOT IT.
 */
@Composable
fun LegalInformationScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // The view model comes from Koin, scoped to the current ViewModelStoreOwner.
    val viewModel = koinViewModel<LegalInformationViewModel>()
    // One NavigationViewModel is kept per nav and is rebuilt only when nav changes.
    val navigator = remember(nav) { NavigationViewModel(nav) }
    // The state has no key, so the open page survives recomposition but not leaving composition.
    val page = remember { mutableStateOf<ContentRequest?>(null) }
    // The title is resolved in composition, so a language change gives a new title and relaunches
    // the effect below.
    val title = ShopUiHelpers.stringResource(StringIds.legal_information_title)
    // Keying on the title means the toolbar is updated once per distinct title, not on every
    // recomposition.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    // The three collectors are children of one effect keyed on the view model. They start once and
    // are cancelled together when the screen leaves composition.
    LaunchedEffect(viewModel) {
        // The emitted value is ignored; only which channel emitted picks the page. contentState
        // opens About, loadingState4 opens the privacy policy, and errorState opens the terms.
        launch { viewModel.contentState.receiveAsFlow().collect { page.value = ContentRequest.AboutUs } }
        launch { viewModel.loadingState4.receiveAsFlow().collect { page.value = ContentRequest.PrivacyPolicy } }
        launch { viewModel.errorState.receiveAsFlow().collect { page.value = ContentRequest.TermsAndConditions } }
    }
    // A page replaces the list inside the same ViewModelScreen rather than being a navigation
    // destination. System back on a page is therefore handled by StaticContentScreen's
    // BackHandler.
    val content: @Composable () -> Unit = {
        val shown = page.value
        if (shown != null) {
            // The state is passed down so the page can clear it itself.
            StaticContentScreen(shown, page)
        } else {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // Each link gives SettingsLinkAction the view model and its index: 0 for about, 1
                // for privacy and 2 for terms.
                Link(ShopUiHelpers.stringResource(StringIds.menu_main_about), SettingsLinkAction(viewModel, 0))
                Link(ShopUiHelpers.stringResource(StringIds.content_privacy_policy_title), SettingsLinkAction(viewModel, 1))
                Link(ShopUiHelpers.stringResource(StringIds.content_terms_and_conditions_title), SettingsLinkAction(viewModel, 2))
            }
        }
    }
    // Only an event equal to BackAction.Instance is handled; every other event is ignored.
    val navigate: (Any?) -> Unit = { event -> if (event == BackAction.Instance) navigator.navigateBack() }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

@Composable
private fun Link(text: String, onClick: () -> Any?) {
    // The click area includes the vertical padding, and the click result is discarded.
    Text(text, Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 16.dp))
}

/** A static page (about, privacy, terms): its title and the CMS html as text; closing clears [page]. */
@Composable
fun StaticContentScreen(type: ContentRequest, page: MutableState<ContentRequest?>) {
    // The key is the type's name, so each page type gets its own StaticContentViewModel, created
    // with that type, instead of reusing one made for an earlier page.
    val viewModel = koinViewModel<StaticContentViewModel>(key = type.name) { parametersOf(type) }
    // While a page is shown, system back clears the page instead of leaving the screen.
    BackHandler { page.value = null }
    val content: @Composable () -> Unit = {
        val html = viewModel.html.collectAsState().value as String?
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(
                ShopUiHelpers.stringResource(
                    when (type) {
                        ContentRequest.AboutUs -> StringIds.content_about_us_title
                        ContentRequest.PrivacyPolicy -> StringIds.content_privacy_policy_title
                        ContentRequest.TermsAndConditions -> StringIds.content_terms_and_conditions_title
                    },
                ),
            )
            // Until the html arrives, only the title and the button show. Turning the Spanned into
            // a String drops links and styling, and trim removes leading and trailing whitespace.
            if (html != null) Text(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim())
            // The button clears the page, as back does.
            TextButton({ page.value = null }) { Text(ShopUiHelpers.stringResource(StringIds.content_action_button)) }
        }
    }
    // A Close.instance event from the page's view model also closes the page.
    val navigate: (Any?) -> Unit = { event -> if (event == Close.instance) page.value = null }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

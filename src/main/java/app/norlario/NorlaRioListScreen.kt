/*
 * Two FAQ screens: a product's question list and one answer. The list builds NorlaRioViewModel
 * from the product id in LocalFaqProductId. It renders the view model's mixed faqItems, terms as
 * plain text and questions as tappable rows. A tap logs the question and sends a
 * NorlaRioDescription view event. navigate turns that event into the description route carrying
 * title and description, and turns NorlaRioEmptyState into closing the sheet. The answer screen
 * reads those two arguments back into app.faq.NorlaRioViewModel, a different class.
 */
package app.norlario

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.auth2.NavControllerWithCloseAction
import app.faq.FaqDescriptionKey
import app.faq3.LocalFaqProductId
import app.localization.StringIds
import app.payment.ui.IdleState
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import routing.buildRoute

/**
 * product_faq_main: the product's questions; a tapped question is tracked and opens its answer
 * (as the rewards FAQ's question, app/actions/CaseRunner.kt kind 10, does).
 */
@Composable
fun NorlaRioListScreen(navController: NavControllerWithCloseAction) {
    val productId = LocalFaqProductId.current
    val viewModel = koinViewModel<NorlaRioViewModel> { parametersOf(productId) }
    val content: @Composable () -> Unit = {
        val items = viewModel.faqItems.collectAsState().value as List<*>
        // A product with no terms and no questions: the view model's load closes the sheet.
        if (items.isEmpty() && viewModel.errorState.collectAsState().value is IdleState) LaunchedEffect(items) { viewModel.load() }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(ShopUiHelpers.stringResource(StringIds.shop_product_faq_faq))
            LazyColumn {
                // Terms HTML is reduced to trimmed plain text. All terms rows come before all
                // question rows, whatever their order in the list.
                items(items.filterIsInstance<TermsHtml>()) { Text(HtmlCompat.fromHtml(it.termsHtml, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()) }
                items(items.filterIsInstance<FaqButton>()) { item ->
                    Text(item.title, Modifier.fillMaxWidth().clickable {
                        // The question's title and key are logged before its answer is asked for.
                        viewModel.faqClickedEventUseCase.trackQuestionClick(viewModel.screen, null, item.title, item.key)
                        // The answer opens through the view-model event, which arrives in navigate
                        // below, not by navigating here.
                        viewModel.sendViewEvent(NorlaRioDescription(item.title, item.description))
                    }.padding(vertical = 12.dp))
                }
            }
        }
    }
    // Any other event is ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is NorlaRioDescription -> navController.navController.navigate(buildRoute(FaqDescriptionKey.PRODUCT_FAQ_DESCRIPTION.eventName, "title" to event.title, "description" to event.description))
            is NorlaRioEmptyState -> navController.onCloseNavHolderAction.invoke()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** product_faq_description: the question and its answer; back returns to the questions. */
@Composable
fun FaqDescriptionScreen(navController: NavControllerWithCloseAction, entry: androidx.navigation.NavBackStackEntry) {
    // Both title and description must be in the route, or `!!` throws.
    val args = entry.arguments!!
    val viewModel = koinViewModel<app.faq.NorlaRioViewModel> { parametersOf(args.getString("title")!!, args.getString("description")!!) }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Both states are cast to String, so they must hold text when read.
            Text(viewModel.titleState.collectAsState().value as String)
            Text(viewModel.descriptionState.collectAsState().value as String)
            // The button shows the claim-success label and calls the view model's load.
            Button({ viewModel.load() }) { Text(ShopUiHelpers.stringResource(StringIds.claim_success_button_text)) }
        }
    }
    // Every navigation event from this view model pops exactly one entry, whatever the event is.
    val navigate: (Any?) -> Unit = { navController.navController.popBackStack() }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

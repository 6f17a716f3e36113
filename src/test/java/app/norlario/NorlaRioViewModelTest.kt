package app.norlario

import app.model.LoadedBundles
import app.payment.ui.VisibleState
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Product FAQ (J14): its view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NorlaRioViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun faq(productId: String): Pair<NorlaRioViewModel, List<Any?>> {
        val viewModel = shop.koin.get<NorlaRioViewModel> { parametersOf(productId) }
        return viewModel to viewModel.startAsScreen()
    }

    @Test
    fun aProductsTermsComeBeforeItsQuestionsAndAFailedRetryShowsTheError() {
        val (viewModel, events) = faq("1")
        waitUntil { (viewModel.faqItems.value as List<*>).first() !is LoadingSkeleton }
        assertEquals(
            listOf(TermsHtml("<p>Credits never expire.</p>"), FaqButton("1", "How fast is delivery?", "Most orders arrive within minutes.")),
            viewModel.faqItems.value,
        )

        // Contact us opens help for general questions; back leaves.
        DialogClickAction(viewModel, 0).invoke()
        assertEquals(LoadedBundles.General, runBlocking { viewModel.sideEffects.receive() })
        DialogClickAction(viewModel, 2).invoke()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(NorlaRioEmptyState.INSTANCE), events)

        // A product the shop can't load only leaves the terms out.
        val (unknown, _) = faq("99")
        waitUntil { (unknown.faqItems.value as List<*>).firstOrNull() !is LoadingSkeleton }
        assertEquals(emptyList<FaqItem>(), unknown.faqItems.value)

        // A retry that cannot reach the server empties the list and shows the error.
        shop.server.close()
        DialogClickAction(viewModel, 1).invoke()
        waitUntil { viewModel.errorState.value is VisibleState }
        assertEquals(emptyList<FaqItem>(), viewModel.faqItems.value)
    }
}

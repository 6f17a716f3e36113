package app.faq2

import app.actions.CaseRunner
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventParam
import app.analytics.event.FaqClickedEvent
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
import org.robolectric.RobolectricTestRunner

/** Rewards FAQ (J32): its view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FaqViewModelTest {
    private val shop = StartedShop()
    private val sent = shop.recordEvents()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theRewardsQuestionsLoadAndAFailedRetryShowsTheError() {
        val viewModel = shop.koin.get<FaqViewModel>()
        val events = viewModel.startAsScreen()
        waitUntil { (viewModel.faqItemsState.value as List<*>).first() is FaqButton }
        assertEquals(listOf(FaqButton("3", "How do I earn reward points?", "Every paid order earns one point per US dollar.")), viewModel.faqItemsState.value)

        // A question (app.actions.CaseRunner kind 10) opens its answer and is tracked as a rewards question.
        val question = (viewModel.faqItemsState.value as List<*>).single() as FaqButton
        CaseRunner(10, viewModel, question).invoke()
        waitUntil { events.isNotEmpty() && sent.any { it is FaqClickedEvent } }
        assertEquals(listOf(FaqDescription(question.title, question.description)), events)
        val click = (sent.filterIsInstance<FaqClickedEvent>().single().analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams)
        assertEquals(mapOf(EventParam.FAQ_TYPE to "DISCOUNT_POINTS", EventParam.QUESTION_TITLE to question.title, EventParam.QUESTION_ID to "3"), click.additionalParams)

        // Contact us opens help for general questions; back leaves.
        DialogClickHandler(viewModel, 0).invoke()
        assertEquals(LoadedBundles.General, runBlocking { viewModel.eventChannel.receive() })
        DialogClickHandler(viewModel, 2).invoke()
        waitUntil { events.size == 2 }
        assertEquals(BackEvent.INSTANCE, events[1])

        // A retry shows the loading row, then the error when the server can't be reached.
        shop.server.close()
        DialogClickHandler(viewModel, 1).invoke()
        waitUntil { viewModel.errorEvents.value is VisibleState }
        assertEquals(listOf(LoadingSkeleton()), viewModel.faqItemsState.value)
    }
}

package data.manager

import app.checkout.PromptDependencies
import app.model.ConfirmChoice
import app.model.ProductChoice
import app.repository.NetworkClient
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's prompts (ShareReminder, as the shop's view model gets it): which one is due, from the Remote Config flags and the dates shown. */
@RunWith(RobolectricTestRunner::class)
class ShareReminderTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** Remote Config serves the app rating prompt (every 30 days, built in) and the social sharing prompt (every 7) on or off, as after a fetch. */
    private fun prompts(on: Boolean) = shop.koin.serveRemoteConfig(
        if (on) mapOf("ff_enable_app_rating_prompt" to "true", "ff_enable_social_sharing_active_prompt_app" to "true") else emptyMap(),
    ) { it.isAppRatingPromptEnabled == on && it.isSocialSharingActivePromptEnabled == on }

    @Test
    fun theRatingPromptComesFirstThenSharingEachOnceItsDaysHavePassed() = runBlocking {
        val rating = shop.koin.get<NetworkClient>().shareShownDate
        val sharing = shop.koin.get<NetworkClient>().ratingShownDate
        val reminder = shop.koin.get<PromptDependencies>().promptManager
        prompts(true)
        // Never shown: the rating prompt at once, then sharing, then neither on the same day.
        assertEquals(ConfirmChoice.CONFIRM, reminder.shouldShowRating())
        assertNull(sharing.load())
        assertEquals(ProductChoice.INSTANCE, reminder.shouldShowRating())
        assertEquals(ConfirmChoice.CANCEL, reminder.shouldShowRating())
        // Whole days count: rating again after 30, sharing after 7 (6 days and 23 hours is not yet 7).
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        rating.setCachedValue(now - 30 * day)
        assertEquals(ConfirmChoice.CONFIRM, reminder.shouldShowRating())
        sharing.setCachedValue(now - 7 * day + 3_600_000)
        assertEquals(ConfirmChoice.CANCEL, reminder.shouldShowRating())
        sharing.setCachedValue(now - 7 * day)
        assertEquals(ProductChoice.INSTANCE, reminder.shouldShowRating())
        // Both flags off: no prompt, and nothing is recorded as shown.
        rating.clear()
        sharing.clear()
        prompts(false)
        assertEquals(ConfirmChoice.CANCEL, reminder.shouldShowRating())
        assertNull(rating.load())
        assertNull(sharing.load())
    }
}

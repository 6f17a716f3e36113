package data.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.checkout.PromptDependencies
import app.core.AppDispatchers
import app.data.TimeUtils
import app.model.ConfirmChoice
import app.model.ProductChoice
import app.model.RemoteConfig
import app.prefs.LastAppRatingPromptStore
import app.prefs.SocialPromptStore
import app.prefs.servedRemoteConfig
import app.repository.NetworkClient
import app.repository.RemoteConfigHolder
import app.sync.PublicSharedPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen's prompts (ShareReminder): which one is due, from the Remote Config flags and the dates shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareReminderTest {
    /** The built-in values with the app rating prompt (every 3 days) and the social sharing prompt (every 7) on or off. */
    private fun prompts(on: Boolean) = RemoteConfig(
        2, 5, 3, 7, 3, 5, 120, "", "", "", "", "", "", "SHOP_OLD", "",
        false, false, false, false, false, false, false, false, false, false,
        false, on, on, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
    )

    private fun holder(config: RemoteConfig) = RemoteConfigHolder(servedRemoteConfig(config))

    @Test
    fun theRatingPromptComesFirstThenSharingEachOnceItsDaysHavePassed() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dispatchers = AppDispatchers()
        val preferences = PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)
        val rating = LastAppRatingPromptStore(dispatchers, preferences)
        val sharing = SocialPromptStore(dispatchers, preferences)
        val reminder = PromptDependencies(ShareReminder(NetworkClient(rating, sharing), holder(prompts(true)), TimeUtils())).promptManager
        // Never shown: the rating prompt at once, then sharing, then neither on the same day.
        assertEquals(ConfirmChoice.CONFIRM, reminder.shouldShowRating())
        assertNull(sharing.load())
        assertEquals(ProductChoice.INSTANCE, reminder.shouldShowRating())
        assertEquals(ConfirmChoice.CANCEL, reminder.shouldShowRating())
        // Whole days count: rating again after 3, sharing after 7 (6 days and 23 hours is not yet 7).
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        rating.setCachedValue(now - 3 * day)
        assertEquals(ConfirmChoice.CONFIRM, reminder.shouldShowRating())
        sharing.setCachedValue(now - 7 * day + 3_600_000)
        assertEquals(ConfirmChoice.CANCEL, reminder.shouldShowRating())
        sharing.setCachedValue(now - 7 * day)
        assertEquals(ProductChoice.INSTANCE, reminder.shouldShowRating())
        // Both flags off: no prompt, and nothing is recorded as shown.
        rating.clear()
        sharing.clear()
        val off = ShareReminder(NetworkClient(rating, sharing), holder(prompts(false)), TimeUtils())
        assertEquals(ConfirmChoice.CANCEL, off.shouldShowRating())
        assertNull(rating.load())
        assertNull(sharing.load())
    }
}

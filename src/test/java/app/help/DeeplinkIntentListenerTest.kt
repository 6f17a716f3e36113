package app.help

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.ui.state.StartedShop
import com.seltavan.shop.notifications.DeeplinkDestination
import com.seltavan.shop.ui.main.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J38/J39: a notification's tap starts the main activity with its destination (SeltavanMessagingServiceTest: the
 * push's content intent); the activity's listener hands it on and the product opens. (A link's URL: StartTest.)
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkIntentListenerTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aNotificationsDestinationOpensItsProduct() {
        val tap = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("EXTRA_DEEPLINK_DESTINATION", DeeplinkDestination.Product("2", null))
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        shop.await { compose.onAllNodes(hasText("NGN 1,000 Airtime"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
    }
}

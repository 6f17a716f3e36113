package app.helpcontact

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.model.FacebookData
import app.model.TwitterData
import app.model.WhatsappData
import appinfo.AppInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opening a social channel builds its link with the prefilled message and starts a VIEW intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenSocialChannelTest {
    private val started = mutableListOf<Intent>()

    private val activity = object : AppCompatActivity() {
        override fun startActivity(intent: Intent) {
            started += intent
        }
    }

    private val appInfo = object : AppInfoProvider {
        override fun getSdkVersion() = "1.41.2"
        override suspend fun getAdvertisingId(): String? = null
        override suspend fun getAppSetId(): String? = null
    }

    private fun open(data: Any, customerId: String?) {
        OpenSocialChannel("Customer %s, app %s", appInfo, "App %s", CoroutineScope(Dispatchers.Unconfined), activity, null)
            .invoke(ContactSocialState(data, customerId), null)
    }

    @Test
    fun linksCarryIdAndMessageWithOrWithoutCustomer() {
        open(WhatsappData("628123"), "C7")
        open(TwitterData("99"), null)
        open(FacebookData("shop.page"), "C7")

        assertEquals(
            listOf(
                "https://api.whatsapp.com/send?phone=628123&text=Customer C7, app 1.41.2",
                "https://twitter.com/messages/compose?recipient_id=99&text=App 1.41.2",
                "https://m.me/shop.page",
            ),
            started.map { it.data.toString() },
        )
        started.forEach { assertEquals(Intent.ACTION_VIEW, it.action) }
    }
}

package app.help

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectScope
import com.seltavan.shop.notifications.DeeplinkDestination
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main activity's intents reach the pending deep link: a link's URL, or a notification's destination. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkIntentListenerTest {
    private val handler = DeepLinkHandler()
    private val listener = DeeplinkIntentListener(
        DisposableEffectScope(),
        Robolectric.buildActivity(ComponentActivity::class.java).get(),
        { url: Any? -> handler.onDeeplinkUrl(url as String) },
        { destination: Any? -> handler.onDeeplinkDestination(destination as DeeplinkDestination) },
    )

    @Test
    fun aLinkIsParsedAndANotificationDestinationIsTakenAsItIs() {
        listener.accept(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/en-US/product/42?username=anna")))
        assertEquals(DeeplinkDestination.Product("42", "anna"), handler.consume())

        listener.accept(Intent().putExtra("EXTRA_DEEPLINK_DESTINATION", DeeplinkDestination.Category("shoes")))
        assertEquals(DeeplinkDestination.Category("shoes"), handler.consume())
        // Taken once.
        assertNull(handler.consume())
    }

    @Test
    fun anIntentWithoutLinkOrDestinationLeavesNothingPending() {
        listener.accept(Intent().putExtra("code", "123456"))
        listener.accept(Intent())
        assertNull(handler.consume())
    }
}

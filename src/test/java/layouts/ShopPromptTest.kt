package layouts

import android.app.Application
import android.content.ComponentName
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.checkout.NotificationPresenter
import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.theme.LocalThemeSettings
import app.theme.ThemeContent
import app.ui.state.StartedShop
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.DashboardScreen

/** J08: after a purchase the shop tab shows ShopViewModel's sharing prompt, as the started program shows it. */
@RunWith(RobolectricTestRunner::class)
class ShopPromptTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aFreeItemsPurchaseShowsTheSharingPrompt() {
        // The Remote Config server's value (as the run's config step publishes it): the shop's fetch loads it.
        val activated = FirebaseRemoteConfig::class.java.getDeclaredField("activatedConfigsCache").apply { isAccessible = true }
        (activated.get(FirebaseRemoteConfig.getInstance()) as ConfigCacheClient)
            .put(ConfigContainer.newBuilder().replaceConfigsWith(mapOf("ff_enable_social_sharing_active_prompt_app" to "true")).build())
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        lateinit var screen: FragmentActivity
        ActivityScenario.launch(FragmentActivity::class.java).onActivity { activity ->
            screen = activity
            activity.setContent {
                CompositionLocalProvider(LocalThemeSettings provides shop.koin.get<NotificationPresenter>()) {
                    ThemeContent { DashboardScreen(rememberNavController()) }
                }
            }
        }
        shop.await { compose.onAllNodes(hasText("Games"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        // A claimed free item finishes the purchase (app/session2/ActionFunction); sent again until the
        // shop has taken it with the fetched flag (a purchase before that shows no prompt).
        shop.await {
            shop.koin.get<ScopeProvider>().scope.tryEmit(PurchaseFinishedResult(false, false, true))
            screen.supportFragmentManager.findFragmentByTag("social_sharing")
        }
        shop.await { compose.onAllNodes(hasText("Enjoying your free item?"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        shop.await { compose.onAllNodes(hasText("SHARE ACME"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
    }
}

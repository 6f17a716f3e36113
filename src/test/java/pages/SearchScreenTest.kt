package pages

import android.app.Application
import android.content.ComponentName
import androidx.fragment.app.FragmentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.checkout.NotificationPresenter
import app.theme.LocalThemeSettings
import app.theme.ThemeContent
import app.ui.state.StartedShop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.DashboardScreen

/** J11: the shop tab's search, as the started program shows it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun shown(text: String) = compose.onAllNodes(androidx.compose.ui.test.hasText(text), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()

    @Test
    fun theResultsAsTypedShowTheMatchInBoldAndASearchWithNoResultSaysSo() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        ActivityScenario.launch(FragmentActivity::class.java).onActivity { activity ->
            activity.setContent {
                CompositionLocalProvider(LocalThemeSettings provides shop.koin.get<NotificationPresenter>()) {
                    ThemeContent { DashboardScreen(rememberNavController()) }
                }
            }
        }
        // The shop tab's search bar opens the search.
        shop.await { shown("Search for products") }
        compose.onNodeWithText("Search for products", useUnmergedTree = true).performClick()
        shop.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().firstOrNull() }
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        shop.await { shown("Your search did not match any products.") }
        // The stand-in marks the typed start of "Airtime Nigeria": it shows in bold.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Air")
        val result = shop.await { shown("Airtime Nigeria") }.config[SemanticsProperties.Text].single()
        val bold = result.spanStyles.single()
        assertEquals(Triple(FontWeight.Bold, 0, 3), Triple(bold.item.fontWeight, bold.start, bold.end))
    }
}

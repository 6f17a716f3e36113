package app.checkout4

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth2.NavControllerWithCloseAction
import app.product.ProductOnePageCheckoutMain
import app.ui.state.StartedShop
import app.ui.state.sheetHost
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnePageSmokeTmpTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val shop = StartedShop()
    @After fun tearDown() = shop.close()

    private fun dump() {
        for (root in compose.onAllNodes(isRoot()).fetchSemanticsNodes()) p(root, "")
        println("-----")
    }
    private fun p(n: SemanticsNode, i: String) {
        val t = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val e = n.config.getOrNull(SemanticsProperties.EditableText)?.text
        val l = listOfNotNull(t, e?.let { "\"$it\"" }).joinToString(" ")
        if (l.isNotEmpty()) println(i + l)
        n.children.forEach { p(it, "$i  ") }
    }
    private fun settle() { repeat(20) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); compose.waitForIdle() } }

    @Test
    fun smoke() {
        var done = false
        val activity = sheetHost()
        activity.setContent {
            val nav = rememberNavController()
            val route = "product_one_page_checkout_main?productIdentifier={\"identifier\":\"1\",\"type\":\"Id\"}"
            NavHost(nav, startDestination = route) {
                composable(ProductOnePageCheckoutMain.queryKeys) { entry ->
                    OnePageCheckoutScreen(NavControllerWithCloseAction(nav) {}, { println("TITLE $it") }, entry) { done = true }
                }
            }
        }
        settle(); settle()
        dump()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("08031112222")
        compose.onAllNodes(hasText("500 Credits", substring = true))[0].performClick()
        settle()
        compose.onAllNodes(hasText("PROCEED TO PAY"))[0].performScrollTo().performClick()
        settle()
        dump()
        compose.onAllNodes(hasSetTextAction() and hasText("Name", substring = true))[0].performTextInput("Ada")
        compose.onAllNodes(hasSetTextAction() and hasText("Surname", substring = true))[0].performTextInput("Lovelace")
        compose.onAllNodes(hasSetTextAction() and hasText("Email", substring = true))[0].performTextInput("ada@x.com")
        compose.onAllNodes(hasSetTextAction() and hasText("Phone number", substring = true))[0].performTextInput("8031112222")
        settle()
        compose.onAllNodes(hasText("Bank transfer"))[0].performScrollTo().performClick()
        settle()
        compose.onAllNodes(hasText("PROCEED TO PAY"))[0].performScrollTo().performClick()
        settle(); settle()
        dump()
        println("DONE $done")
    }
}

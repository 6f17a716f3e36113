package app.ui.screens

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import api.PaymentApi
import app.earn.rewardsOn
import app.network.signInWithProfile
import app.network.startBundlePayment
import app.network.tap
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32: the points history draws each transaction with its type's texts, a payment with points as its spend, as the started program shows it. */
@RunWith(RobolectricTestRunner::class)
class PointsHistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aPaymentWithPointsShowsItsSpendAndItsReward() {
        shop.koin.rewardsOn()
        shop.koin.signInWithProfile()
        shop.server.setPaymentPaid(runBlocking { shop.koin.get<PaymentApi>().startBundlePayment(withPoints = true) })
        shop.showDashboard()
        // The Rewards entry matches by text or content description, so both a labelled control and
        // an icon-only one are found.
        shop.tap(compose, (hasText("Rewards") or hasContentDescription("Rewards")) and hasClickAction())
        shop.tap(compose, hasText("History") and hasClickAction())
        // Rows match as substrings, so any text after each row's last separator passes.
        for (row in listOf("Purchase: Spent 50 Points · -50 · ", "Reward: Earned Points for purchase · +5 · ")) {
            waitUntil { compose.onAllNodes(hasText(row, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}

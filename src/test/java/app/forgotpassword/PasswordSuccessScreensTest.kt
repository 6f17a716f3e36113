/*
 * Checks the navigation events of the two password success view models, built from the started
 * shop's Koin graph and collected by startAsScreen. For the forgot-password screen, load emits a
 * close event and the back action emits a back event, in that order. The reset-password screen's
 * load emits its single event.
 */
package app.forgotpassword

import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import passwordreset.PasswordResetEvents
import passwordreset.ResetPasswordSuccessViewModel

/** J06: the forgot- and reset-password success screens' view models as the started program builds them. */
@RunWith(RobolectricTestRunner::class)
class PasswordSuccessScreensTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun forgotPasswordSuccessClosesOrGoesBack() {
        val viewModel = shop.koin.get<ForgotPasswordSuccessViewModel>()
        val events = viewModel.startAsScreen()
        viewModel.load()
        // NavigationClickAction is built around the view model's backButtonClicked method and
        // invoked at once; the next assertion expects NavigationEvent.backClick as the second
        // event.
        NavigationClickAction(0, viewModel, ForgotPasswordSuccessViewModel::class.java, "backButtonClicked", "backButtonClicked()V", 0)()
        waitUntil { events.size == 2 }
        assertEquals(listOf(ForgotPasswordClose.INSTANCE, NavigationEvent.backClick), events)
    }

    @Test
    fun resetPasswordSuccessCloses() {
        val viewModel = shop.koin.get<ResetPasswordSuccessViewModel>()
        val events = viewModel.startAsScreen()
        viewModel.load()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(PasswordResetEvents.instance), events)
    }
}

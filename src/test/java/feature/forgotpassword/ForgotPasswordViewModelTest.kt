/*
 * Gets ForgotPasswordViewModel from the started shop's Koin and initializes it. The tests set the
 * email through SearchQueryReference and submit through SearchButtonReference. submitEnabled idles
 * the main looper before reading isSubmitting, so queued main-thread work has run first, and the
 * tests treat that flag as whether sending is allowed. A valid address leads to
 * backWithSuccessInstance on the event channel. An empty or malformed one keeps sending off, and
 * the malformed one also leaves an Invalid validation state.
 */
package feature.forgotpassword

import android.os.Looper
import app.ui.input.Invalid
import app.ui.state.StartedShop
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J06 forgot_password: the view model as the started application's Koin builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordViewModelTest {
    private val shop = StartedShop()
    private val viewModel = shop.koin.get<ForgotPasswordViewModel>().also { it.onInitialize() }

    @After
    fun tearDown() = shop.close()

    private fun submitEnabled(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.isSubmitting.value
    }

    @Test
    fun aResetLinkIsRequestedForTheTypedEmailAndTheSuccessScreenOpens() {
        SearchQueryReference(viewModel).invoke("Ada@shop.example")
        assertTrue(submitEnabled())
        SearchButtonReference(viewModel).invoke()
        // tryReceive does not wait, so shop.await polls it until an event arrives. assertSame then
        // checks identity with the destination object.
        assertSame(ForgotPasswordDestinations.backWithSuccessInstance, shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
    }

    @Test
    fun anEmptyOrMalformedEmailCannotBeSent() {
        assertFalse(submitEnabled())
        SearchQueryReference(viewModel).invoke("ada@")
        assertTrue(viewModel.errors.value.validationState is Invalid)
        assertFalse(submitEnabled())
        SearchQueryReference(viewModel).invoke("")
        assertFalse(submitEnabled())
    }
}

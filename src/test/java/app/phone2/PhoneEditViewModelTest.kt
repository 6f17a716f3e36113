/*
 * Drives the mobile-money number edit form end to end through the started shop's Koin graph: sign
 * in, buy a bundle, build the view model from the edit data, type a number, press the button, then
 * read the stored credential back from the payment repository. A new shop is built for each test
 * instance and closed after each test.
 */
package app.phone2

import androidx.lifecycle.SavedStateHandle
import app.coroutine3.EditSeamlessFormData
import app.network.buyBundleNow
import app.network.signIn
import app.payments.PaymentRepository
import app.ui.input.PhoneNumberTextFieldState
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J27: editing the customer's saved mobile-money number (the seed's credential 501), as the started program builds the form. */
@RunWith(RobolectricTestRunner::class)
class PhoneEditViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theEditedNumberIsSavedOnTheServerAndTheFormGoesBack() {
        shop.koin.signIn()
        shop.koin.buyBundleNow("NG")
        val data = EditSeamlessFormData("Mobile money", "501", "5", "5", true)
        val form = shop.koin.get<PhoneEditViewModel> { parametersOf(data, SavedStateHandle()) }
        val events = form.startAsScreen()
        // Typing before the dial code is known would leave the number without its country prefix,
        // so the test waits for it first.
        waitUntil { (form.phoneNumberState.value as PhoneNumberTextFieldState).dialCode != null }
        PhoneInputCallbackAdapter(form, 1).invoke("8039990000")
        PhoneButtonCallbackAdapter(form, 1).invoke()

        waitUntil { events.contains(BackWithSuccessAction.INSTANCE) }
        val saved = runBlocking { shop.koin.get<PaymentRepository>().loadOrderItems() }.single { it.id == "501" }
        // The stored number is the dial code followed by the typed digits: 234 plus 8039990000
        // gives 2348039990000.
        assertEquals("2348039990000", saved.paymentCredential.phoneNumber)
        assertEquals(true, saved.defaultPaymentCredential)
    }
}

package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.DefaultPaymentMethodShownEvent
import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import app.ui.input.Empty
import app.ui.input.Invalid
import app.network.signIn
import app.ui.state.StartedShop
import app.checkout4.CheckoutViewModel
import app.model.Defaults
import app.ui.state.startAsScreen
import org.koin.core.parameter.parametersOf
import app.ui.state.waitUntil
import app.validation.BlankField
import app.validation.InvalidEmailFormatFailure
import app.validation.InvalidPhoneFormatFailure
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20's billing step (BillingFormViewModel) of the one-page checkout's hub, loaded as its screen loads it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingFormViewModelTest {
    private val shop = StartedShop()
    private val sent = shop.recordEvents()

    @After
    fun tearDown() = shop.close()

    /** The one-page checkout's hub for [productId], started as its screen starts it: its steps share its scope and [handle]. */
    private fun hub(handle: SavedStateHandle = SavedStateHandle(), productId: String = "1") =
        shop.koin.get<CheckoutViewModel> { parametersOf(Defaults.productIdentifier(productId), null, null, null, null, handle) }.also { it.startAsScreen() }

    private fun step(handle: SavedStateHandle) = (hub(handle).billingInfoStepHolder as BillingFormViewModel).also {
        runBlocking { it.loadSavedBillingInfo() }
    }

    private fun BillingFormViewModel.form() = mutableSettingsFormData.value!!
    private fun BillingFormViewModel.texts() = form().run { listOf(name.text, surname.text, email.text, phoneNumber.text) }
    private fun BillingFormViewModel.country() = form().phoneNumber.run { countryCode to dialCode }
    private fun dialCodeOf(country: String) = runBlocking { shop.koin.get<RegionRepository>().findCountry(country)!!.dialCode }

    @Test
    fun theSignedInCustomersProfileFillsTheStepEachFieldIsCheckedAndARestoredScreenKeepsWhatWasTyped() {
        shop.koin.signIn()
        val profile = runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!
        val handle = SavedStateHandle()
        val billing = step(handle)
        // A new step: empty fields under the selected country, the guest's form.
        assertEquals(listOf("", "", "", ""), billing.texts())
        assertEquals("NG" to dialCodeOf("NG"), billing.country())
        assertSame(BillingInfoMode.FOR_LOGGED_OUT_USER, billing.form().messageType)

        runBlocking { billing.submitBillingForm(ScreenName.OnePageCheckout, profile) }
        assertEquals(listOf("Ada", "Obi", "ada@shop.example", "8031234567"), billing.texts())
        assertEquals("NG" to dialCodeOf("NG"), billing.country())
        billing.form().run { listOf(name, surname, email).forEach { assertSame(Empty.instance, it.validationState) } }
        assertSame(Empty.instance, billing.form().phoneNumber.validationState)
        // The prefilled form is reported as shown.
        waitUntil { sent.any { it is DefaultPaymentMethodShownEvent } }
        val shown = (sent.filterIsInstance<DefaultPaymentMethodShownEvent>().single().analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams).additionalParams
        assertEquals("8031234567" to "NG", shown[EventParam.PHONE_NUMBER] to shown[EventParam.PHONE_NUMBER_COUNTRY_CODE])

        billing.setSavedFirstName("")
        billing.setSavedEmail("ada@")
        billing.setSavedPhoneNumber("803-123")
        assertSame(BlankField.instance, (billing.form().name.validationState as Invalid).reason)
        assertSame(InvalidEmailFormatFailure.instance, (billing.form().email.validationState as Invalid).reason)
        assertSame(InvalidPhoneFormatFailure.instance, (billing.form().phoneNumber.validationState as Invalid).reason)

        // The screen comes back (same saved state): what was typed, checked again.
        val restored = step(handle)
        assertEquals(listOf("", "Obi", "ada@", "803-123"), restored.texts())
        assertEquals("NG" to dialCodeOf("NG"), restored.country())
        assertSame(InvalidEmailFormatFailure.instance, (restored.form().email.validationState as Invalid).reason)
    }

    private fun profile(phone: String?, dialCode: String?) =
        Profile("c-9", "chi@shop.example", null, null, "Chi", "Okafor", "chi", "NG", "Nigeria", "en", null, phone, dialCode, null, null)

    @Test
    fun thePhoneCountryComesFromTheProfilesDialCodeElseTheSelectedCountryAndIsRestoredFromItsSavedCode() {
        val handle = SavedStateHandle()
        val billing = step(handle)
        // A South African dial code without a number: the country follows it, the empty number is checked.
        runBlocking { billing.submitBillingForm(ScreenName.OnePageCheckout, profile(null, dialCodeOf("ZA"))) }
        assertEquals("ZA" to dialCodeOf("ZA"), billing.country())
        assertEquals("", billing.form().phoneNumber.text)
        assertSame(InvalidPhoneFormatFailure.instance, (billing.form().phoneNumber.validationState as Invalid).reason)
        assertEquals("ZA" to dialCodeOf("ZA"), step(handle).country())

        // A dial code of no country the shop serves: the selected country.
        runBlocking { billing.submitBillingForm(ScreenName.OnePageCheckout, profile("8031234567", "999")) }
        assertEquals("NG" to dialCodeOf("NG"), billing.country())
        assertEquals("NG" to dialCodeOf("NG"), step(handle).country())
    }
}

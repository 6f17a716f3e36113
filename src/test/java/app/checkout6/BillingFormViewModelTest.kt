package app.checkout6

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.DefaultPaymentMethodShownEvent
import app.analytics.event.EventParam
import app.checkout4.CheckoutViewModel
import app.network.signInWithProfile
import app.ui.input.Invalid
import app.ui.state.StartedShop
import app.ui.state.screenViewModels
import app.ui.state.shows
import app.ui.state.waitUntil
import app.validation.InvalidEmailFormatFailure
import app.validation.InvalidPhoneFormatFailure
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** J20's billing step (BillingFormViewModel) of the one-page checkout that a bundle's link opens in the started program: its screen loads the step. */
@RunWith(RobolectricTestRunner::class)
class BillingFormViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()
    private val sent = shop.recordEvents()
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() = shop.close()

    /** The billing step of the one-page checkout that 500 Credits' link opens (a new one after [before]), once its screen has loaded it. */
    private fun opened(before: BillingFormViewModel? = null): BillingFormViewModel {
        shop.koin.get<DeepLinkHandler>().onDeeplinkUrl("https://shop.example/en-US/productBundle/11")
        // The bundle's loading screen waits on the compose clock before it goes on to the checkout.
        return shop.await { compose.mainClock.advanceTimeBy(500); activity.screenViewModels<CheckoutViewModel>().map { it.billingInfoStepHolder as BillingFormViewModel }.lastOrNull { it !== before && it.mutableSettingsFormData.value != null } }
    }

    private fun BillingFormViewModel.form() = mutableSettingsFormData.value!!
    private fun BillingFormViewModel.texts() = form().run { listOf(name.text, surname.text, email.text, phoneNumber.text) }
    private fun BillingFormViewModel.reasons() = form().run { listOf(name.validationState, surname.validationState, email.validationState, phoneNumber.validationState).map { (it as? Invalid)?.reason } }

    @Test
    fun aGuestsDetailsAreCheckedAtPayAndAsTypedAndASignedInCustomersProfileFillsThemAndIsReported() {
        activity = shop.run { onePageCheckoutOn(); showDashboard() }
        // A guest: empty fields under the shop's country, the guest's form.
        val guest = opened()
        assertEquals(listOf("", "", "", ""), guest.texts())
        assertEquals("NG" to "234", guest.form().phoneNumber.run { countryCode to dialCode })
        assertSame(BillingInfoMode.FOR_LOGGED_OUT_USER, guest.form().messageType)

        // Pay (enabled once the linked bundle is selected, whose payment methods then load above it) checks the untouched fields first: each is required.
        val pay = hasText("PROCEED TO PAY") and hasClickAction() and isEnabled()
        waitUntil { compose.onAllNodes(pay).fetchSemanticsNodes().isNotEmpty() && compose.shows("Select Payment Method") }
        shop.awaitLoaded()
        compose.onAllNodes(pay)[0].run { performScrollTo(); performClick() }
        waitUntil { guest.reasons().none { it == null } }
        // A malformed e-mail and phone number, as typed.
        guest.setSavedEmail("ada@")
        guest.setSavedPhoneNumber("803-123")
        assertSame(InvalidEmailFormatFailure.instance, guest.reasons()[2])
        assertSame(InvalidPhoneFormatFailure.instance, guest.reasons()[3])

        // Ada signs in (off the main thread, which the screen's read of the token store holds) and opens the link again:
        // her profile fills the step, and the prefilled form is reported as shown.
        val signIn = thread { shop.koin.signInWithProfile() }
        waitUntil { !signIn.isAlive }
        val ada = opened(guest)
        waitUntil { ada.texts() == listOf("Ada", "Obi", "ada@shop.example", "8031234567") }
        waitUntil {
            sent.filterIsInstance<DefaultPaymentMethodShownEvent>().map { (it.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams).additionalParams }
                .any { it[EventParam.PHONE_NUMBER] == "8031234567" && it[EventParam.PHONE_NUMBER_COUNTRY_CODE] == "NG" }
        }
    }
}

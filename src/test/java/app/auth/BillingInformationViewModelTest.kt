/*
 * Checks the billing-information view model resolved from the started shop's Koin graph twice. The
 * first time it gets no parameters, and the second time a BillingInfo is passed as a Koin
 * parameter. Each time the test waits for the phone field's dial code before reading any field.
 * The prefilled model is then edited through setEmail and setPhoneNumber to show that validation
 * states follow each change while the given country stays.
 */
package app.auth

import app.model.BillingInfo
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import app.validation.BlankField
import app.validation.InvalidEmailFormatFailure
import app.validation.InvalidPhoneFormatFailure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J21: the seamless payment's billing information, as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingInformationViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * The cast fails with ClassCastException, not an assertion, if the phone state is some other
     * TextFieldState.
     */
    private val BillingInformationViewModel.phone get() = phoneState.value as PhoneNumberTextFieldState
    private fun TextFieldState.check() = validationState

    @Test
    fun aGuestStartsUnderTheSelectedCountryAndBillingInfoEnteredBeforeComesBackChecked() {
        // A guest with nothing entered before: the phone field takes the selected country.
        val empty = shop.koin.get<BillingInformationViewModel>()
        empty.startAsScreen()
        // The dial code arrives asynchronously after startAsScreen, so the country is read only
        // once it is set.
        waitUntil { empty.phone.dialCode != null }
        assertEquals("NG", empty.phone.countryCode)
        assertEquals("", empty.firstName.value.text)

        val entered = shop.koin.get<BillingInformationViewModel> {
            parametersOf(BillingInfo("Ada", "", "ada@", "8031234567", "ZA", "27"))
        }
        entered.startAsScreen()
        waitUntil { entered.phone.dialCode != null }
        assertEquals(listOf("Ada", "", "ada@"), listOf(entered.firstName, entered.lastName, entered.email).map { it.value.text })
        assertEquals(listOf("8031234567", "ZA", "27"), listOf(entered.phone.text, entered.phone.countryCode, entered.phone.dialCode))
        // Every field is checked as it is filled in.
        assertSame(Empty.instance, entered.firstName.value.check())
        // The empty last name from BillingInfo is checked at once and fails as blank.
        assertSame(BlankField.instance, (entered.lastName.value.check() as Invalid).reason)
        assertSame(InvalidEmailFormatFailure.instance, (entered.email.value.check() as Invalid).reason)
        assertSame(Empty.instance, entered.phone.validationState)

        entered.setEmail("ada@shop.example")
        entered.setPhoneNumber("803-123")
        assertSame(Empty.instance, entered.email.value.check())
        // "803-123" is rejected as a phone format, and the country passed in the BillingInfo is
        // kept.
        assertSame(InvalidPhoneFormatFailure.instance, (entered.phone.validationState as Invalid).reason)
        assertEquals("ZA", entered.phone.countryCode)
    }
}

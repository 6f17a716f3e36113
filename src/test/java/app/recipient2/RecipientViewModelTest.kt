/*
 * Adds and then edits a Blue Label electricity recipient through RecipientViewModel, built by Koin
 * with fixed product info after signing in. RecipientFormActionReference feeds field input; its
 * index picks the field, and this test uses 1 for the identifier, 2 for the phone, 3 for the
 * e-mail and 4 for the default box. RecipientFormClickReference(…, 1) saves, and each saved
 * recipient comes back as a BackAfterSuccess event in the list that startAsScreen returns. The
 * recipient from the add step is passed to a second view model for editing.
 */
package app.recipient2

import app.network.signIn
import app.recipient.product.RecipientProductInfo
import app.ui.input.PhoneNumberTextFieldState
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.seltavan.shop.ui.recipientdetails.ProductFlowType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import recipient.input.Recipient

/** J18: adding and editing an electricity recipient (blue_label_electricity_recipients_add_or_edit), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecipientViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private val info = RecipientProductInfo("1", "PlayZone Credits", null, null, null, null, ProductFlowType.BlueLabelElectricity, null)

    private fun form(recipient: Recipient?) = shop.koin.get<RecipientViewModel> { parametersOf(recipient, info) }

    /**
     * single throws unless exactly one BackAfterSuccess was emitted, so a double save fails the
     * test.
     */
    private fun List<Any?>.saved() = filterIsInstance<BackAfterSuccess>().single().recipient

    @Test
    fun aMeterWithItsEmailAndPhoneIsAddedAndAChangedOneSavedOver() {
        shop.koin.signIn()
        val adding = form(null)
        val added = adding.startAsScreen()
        // The phone starts from the selected country; the default box is off until every field is typed in.
        waitUntil { (adding.phoneNumberFieldStateHelper.state.value as PhoneNumberTextFieldState).countryCode == "NG" }
        RecipientFormActionReference(adding, 1).invoke("0123456789")
        RecipientFormActionReference(adding, 3).invoke("ada@shop.example")
        // A partial phone number, "0803 12", fills every field but must still keep saving off.
        RecipientFormActionReference(adding, 2).invoke("0803 12")
        waitUntil { adding.checkboxState.value == CheckboxState(true, true) }
        assertEquals(false, adding.canSaveState.value)
        RecipientFormActionReference(adding, 2).invoke("8031234567")
        waitUntil { adding.canSaveState.value == true }
        // Unticking the default box makes the saved recipient report isDefault false.
        RecipientFormActionReference(adding, 4).invoke(false)
        RecipientFormClickReference(adding, 1).invoke()
        waitUntil { added.any { it is BackAfterSuccess } }
        val meter = added.saved()
        // The phone's country code NG comes from the selected country, not from the typed number.
        assertEquals(listOf("0123456789", "ada@shop.example", "8031234567", "NG", "false"),
            listOf(meter.recipientIdentifierUserInput, meter.email, meter.phone?.phoneNumber, meter.phone?.countryCode, "${meter.isDefault}"))

        // Editing starts from the saved recipient and may save only a change that passes the checks.
        val editing = form(meter)
        val edited = editing.startAsScreen()
        // Because the saved meter is not the default, the box starts as CheckboxState(false, true)
        // when editing.
        waitUntil { editing.emailFieldStateHelper.email == "ada@shop.example" && editing.checkboxState.value == CheckboxState(false, true) }
        // The screen holds the meter number in nameState.
        assertEquals("0123456789", editing.nameState.value.text)
        assertEquals(false, editing.canSaveState.value)
        // A changed identifier with the malformed e-mail "obi@" must still keep saving off.
        RecipientFormActionReference(editing, 3).invoke("obi@")
        RecipientFormActionReference(editing, 1).invoke("0123456780")
        waitUntil { editing.nameState.value.text == "0123456780" }
        assertEquals(false, editing.canSaveState.value)
        RecipientFormActionReference(editing, 3).invoke("obi@shop.example")
        waitUntil { editing.canSaveState.value == true }
        RecipientFormClickReference(editing, 1).invoke()
        waitUntil { edited.any { it is BackAfterSuccess } }
        val saved = edited.saved()
        // The same id shows that the edit saved over the existing recipient instead of adding a
        // new one.
        assertEquals(listOf(meter.id, "0123456780", "obi@shop.example"), listOf(saved.id, saved.recipientIdentifierUserInput, saved.email))
    }
}

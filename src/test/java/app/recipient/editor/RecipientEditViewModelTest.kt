package app.recipient.editor

import app.network.signIn
import app.recipient.product.RecipientProductInfo
import app.ui.input.PhoneNumberTextFieldState
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.seltavan.domain.model.ServiceId
import com.seltavan.shop.ui.recipientdetails.ProductFlowType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import recipient.input.Recipient

/** J18: adding and editing a Vas2Net electricity recipient (vas2net_electricity_recipients_add_or_edit), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecipientEditViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun form(recipient: Recipient?, serviceId: ServiceId? = ServiceId.IKEDCA) = shop.koin.get<RecipientEditViewModel> {
        parametersOf(recipient, RecipientProductInfo("1", "PlayZone Credits", null, null, null, null, ProductFlowType.Vas2Net, serviceId))
    }

    @Test
    fun aPrepaidMeterIsAddedUnderItsLabelAndAChangedOneSavedOver() {
        shop.koin.signIn()
        val adding = form(null)
        val added = adding.startAsScreen()
        // The identifier's label follows the product's service: a prepaid one asks for the meter number.
        waitUntil { adding.selectedCountryState.value != null }
        assertEquals("recipient_identifier_label_meter_number", adding.selectedCountryState.value)
        ViewModelEventReference(adding, 1).invoke("0123456789")
        ViewModelEventReference(adding, 3).invoke("ada@shop.example")
        ViewModelEventReference(adding, 2).invoke("0803 12")
        waitUntil { adding.defaultCheckboxState.value.isEnabled }
        assertEquals(false, adding.saveEnabledState.value)
        ViewModelEventReference(adding, 2).invoke("8031234567")
        waitUntil { adding.saveEnabledState.value == true }
        ViewModelEventReference(adding, 4).invoke(false)
        ViewModelClickReference(adding, 1).invoke()
        waitUntil { added.any { it is BackAfterSuccess } }
        val meter = added.filterIsInstance<BackAfterSuccess>().single().recipient
        assertEquals(listOf("0123456789", "ada@shop.example", "8031234567", "NG", "false"),
            listOf(meter.recipientIdentifierUserInput, meter.email, meter.phone?.phoneNumber, meter.phone?.countryCode, "${meter.isDefault}"))

        // Editing starts from the saved recipient and may save only a change.
        val editing = form(meter)
        val edited = editing.startAsScreen()
        waitUntil { editing.formState.value.text == "0123456789" && editing.emailFieldStateHelper.email == "ada@shop.example" }
        assertEquals(false, editing.saveEnabledState.value)
        ViewModelEventReference(editing, 1).invoke("0123456780")
        waitUntil { editing.saveEnabledState.value == true }
        ViewModelClickReference(editing, 1).invoke()
        waitUntil { edited.any { it is BackAfterSuccess } }
        val saved = edited.filterIsInstance<BackAfterSuccess>().single().recipient
        assertEquals(listOf(meter.id, "0123456780"), listOf(saved.id, saved.recipientIdentifierUserInput))
    }

    @Test
    fun eachServiceAsksForItsOwnIdentifier() {
        // Postpaid electricity: the account number; TV: the smart card, or the customer number to renew;
        // betting: the bet id. A service the switch does not list, or none, has no label.
        val labels = listOf(ServiceId.IKEDCB, ServiceId.STARTIMES, ServiceId.GOTVR, ServiceId.BT9J, ServiceId.BTNJ, null).map { serviceId ->
            val viewModel = form(null, serviceId)
            viewModel.startAsScreen()
            // The phone's country is set right after the label.
            waitUntil { (viewModel.phoneNumberFieldStateHelper.state.value as PhoneNumberTextFieldState).countryCode == "NG" }
            viewModel.selectedCountryState.value
        }
        assertEquals(listOf("recipient_identifier_label_account_number", "recipient_identifier_label_smart_card_number",
            "recipient_identifier_label_customer_number", "recipient_identifier_label_bet_id", null, null), labels)
    }
}

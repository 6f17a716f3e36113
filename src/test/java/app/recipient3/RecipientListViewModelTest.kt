package app.recipient3

import app.payments.LocalSource
import app.network.signIn
import app.phone3.BackAfterSuccess
import app.phone3.CheckboxState
import app.phone3.CountryFieldActionRef
import app.phone3.CountryScreenActionRef
import app.phone3.RecipientViewModel
import app.ui.input.Invalid
import app.ui.state.BaseViewModel
import app.ui.state.StartedShop
import app.useridentifier.UserIdentifierInputState
import com.seltavan.data.network.model.GroupRecipientInputType
import com.seltavan.data.network.model.RecipientValidationInputType
import com.seltavan.data.network.model.SingleRecipientInputType
import app.recipient.product.RecipientProductInfo
import com.seltavan.shop.ui.recipientdetails.ProductFlowType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import recipient.input.Recipient
import recipient.input.SingleInput

/** J18: a product's recipients, through the list's and the editor's view models as the started application's Koin builds them. */
@RunWith(RobolectricTestRunner::class)
class RecipientListViewModelTest {
    private val shop = StartedShop()
    private val koin get() = shop.koin

    @After
    fun tearDown() = shop.close()

    private fun signIn() = koin.signIn()

    private fun add(name: String): Recipient = runBlocking {
        koin.get<LocalSource>().createRecipient(SingleInput("1", false, name, name, null, null, null))
    }

    // The product's recipient is a phone number (MSISDN), checked by the server.
    private val phoneInput = SingleRecipientInputType()

    private fun info(flow: ProductFlowType, input: RecipientValidationInputType = phoneInput) =
        RecipientProductInfo("1", "PlayZone Credits", null, null, null, input, flow, null)

    /** The add-or-edit screen's view model for [recipient] (null adds one), once it has set its field up. */
    private fun editor(recipient: Recipient?, input: RecipientValidationInputType = phoneInput) =
        koin.get<RecipientViewModel> { parametersOf(recipient, info(ProductFlowType.Game, input)) }.also {
            it.onInitialize()
            shop.await<Any> { it.field.validationInputType }
        }

    private val RecipientViewModel.field get() = recipientIdentifierFieldStateHelper.state.value as UserIdentifierInputState

    private fun RecipientViewModel.save(): Recipient {
        CountryScreenActionRef(this, 1).invoke()
        return (event() as BackAfterSuccess).recipient
    }

    private fun open(flow: ProductFlowType = ProductFlowType.Game) =
        koin.get<RecipientListViewModel> { parametersOf(info(flow)) }.also { it.onInitialize() }

    private fun RecipientListViewModel.loaded(size: Int) = shop.await { (state.value as? Loaded)?.items?.takeIf { it.size == size } }

    private fun BaseViewModel.event() = shop.await { eventFlow.tryReceive().getOrNull() }

    @Test
    fun recipientsAreListedAddedAsDefaultSelectedEditedAndRemoved() {
        signIn()
        val viewModel = open()
        // The seed's recipient, the default and so selected, then the add button (5 may be saved).
        val seed = viewModel.loaded(2)[0] as RecipientItem
        assertEquals(RecipientItem("recipient_item_{1}", "1", true, true, "12345678", null, null, null), seed)
        assertEquals(AddNewButtonItem(), viewModel.loaded(2)[1])

        // A phone number added in the editor (the default box starts ticked) shows with its dial
        // code on reload and takes the default from the seed's.
        val adding = editor(null)
        CountryFieldActionRef(adding, 1).invoke("8031112222")
        val mum = adding.save()
        assertEquals(listOf("8031112222", "NG", "true"), listOf(mum.recipientIdentifierUserInput, mum.recipientIdentifierCountryCode, "${mum.isDefault}"))
        RecipientButtonHandler(viewModel, 1).invoke()
        val items = shop.await { (viewModel.state.value as Loaded).items.takeIf { it.size == 3 } }
        assertEquals(listOf(false, true), items.take(2).map { (it as RecipientItem).isDefault })
        assertEquals("+234 8031112222", (items[1] as RecipientItem).title)

        // Selecting the seed's recipient deselects the other; the confirm button hands it back.
        RecipientActionHandler(viewModel, 1).invoke(seed)
        assertEquals(listOf(true, false), (viewModel.state.value as Loaded).items.take(2).map { (it as RecipientItem).isSelected })
        RecipientButtonHandler(viewModel, 3).invoke()
        assertEquals("1", ((viewModel.event() as RecipientSelected).recipient).id)

        // Edit opens the editor with the full recipient; add opens it empty.
        RecipientActionHandler(viewModel, 2).invoke(items[1])
        assertEquals(DefaultAddOrEditRecipient(info(ProductFlowType.Game), mum), viewModel.event())
        RecipientButtonHandler(viewModel, 2).invoke()
        assertEquals(DefaultAddOrEditRecipient(info(ProductFlowType.Game), null), viewModel.event())

        // The editor starts from the recipient; a new number and the box unticked are saved to it.
        val editing = editor(mum)
        assertEquals("8031112222", editing.field.text)
        assertEquals(CheckboxState(true, true), editing.formState.value)
        CountryFieldActionRef(editing, 1).invoke("8039998888")
        // Once the server has accepted the changed number, saving is allowed.
        shop.await { (editing.isSaving.value as Boolean).takeIf { it } }
        CountryFieldActionRef(editing, 2).invoke(false)
        val edited = editing.save()
        assertEquals(listOf(mum.id, "8039998888", "false"), listOf(edited.id, edited.recipientIdentifierUserInput, "${edited.isDefault}"))

        // Remove asks first, then deletes and reloads; removing the last one closes the list.
        RecipientActionHandler(viewModel, 3).invoke(seed)
        assertEquals(Visible("1"), viewModel.removeDialogState.value)
        RecipientActionHandler(viewModel, 0).invoke("1")
        assertEquals(Hidden.INSTANCE, viewModel.removeDialogState.value)
        assertEquals(mum.id, (viewModel.loaded(2)[0] as RecipientItem).recipientId)
        RecipientActionHandler(viewModel, 0).invoke(mum.id)
        assertEquals(CloseAfterAllRecipientsRemoved.INSTANCE, viewModel.event())
    }

    @Test
    fun theListsFooterTheEditorPerProductKindTheEditorsChecksAndFailures() {
        signIn()
        // With as many recipients as may be saved, the footer says so instead of offering to add.
        listOf("B", "C", "D", "E").forEach { add(it) }
        assertTrue(open().loaded(6)[5] is LimitReachedItem)

        // Electricity products open their own editors.
        val blueLabel = open(ProductFlowType.BlueLabelElectricity).also { it.loaded(6) }
        RecipientButtonHandler(blueLabel, 2).invoke()
        assertEquals(BlueLabelElectricityAddOrEditRecipient(info(ProductFlowType.BlueLabelElectricity), null), blueLabel.event())
        val vas2Net = open(ProductFlowType.Vas2Net).also { it.loaded(6) }
        RecipientButtonHandler(vas2Net, 2).invoke()
        assertEquals(Vas2NetElectricityAddOrEditRecipient(info(ProductFlowType.Vas2Net), null), vas2Net.event())

        // A number the server refuses and a blank name (a product whose recipient is free text) are invalid.
        val phone = editor(null)
        CountryFieldActionRef(phone, 1).invoke("12ab")
        shop.await { phone.field.validationState as? Invalid }
        val name = editor(null, GroupRecipientInputType())
        CountryFieldActionRef(name, 1).invoke(" ")
        assertTrue(name.field.validationState is Invalid)

        // Saving a recipient removed meanwhile shows the server's error.
        val gone = runBlocking { koin.get<LocalSource>().getRecipients("1").recipients.last() as Recipient }
        runBlocking { koin.get<LocalSource>().deleteRecipient(gone.id) }
        val stale = editor(gone)
        CountryScreenActionRef(stale, 1).invoke()
        shop.await { stale.uiState.value as? app.ui.state.Visible }

        // A load the server does not answer ends in the error state, not in loading.
        shop.server.close()
        val failed = open()
        shop.await { failed.state.value as? InitializationError }
    }
}

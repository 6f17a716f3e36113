package app.recipient3

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import api.AuthApi
import app.di4.AppModuleSetup
import app.di4.ServerAddress
import app.network.auth.LoginRequestBodyDto
import app.payments.LocalSource
import app.phone3.BackAfterSuccess
import app.phone3.CheckboxState
import app.phone3.CountryFieldActionRef
import app.phone3.CountryScreenActionRef
import app.phone3.RecipientViewModel
import app.ui.input.Invalid
import app.ui.state.BaseViewModel
import app.useridentifier.UserIdentifierInputState
import com.seltavan.data.network.model.GroupRecipientInputType
import com.seltavan.data.network.model.RecipientValidationInputType
import com.seltavan.data.network.model.SingleRecipientInputType
import app.recipient.product.RecipientProductInfo
import app.model.Country2
import app.repository.AuthRepository
import app.repository.DatabaseManagers
import app.repository.RegionRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations
import com.seltavan.shop.ui.recipientdetails.ProductFlowType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recipient.input.Recipient
import recipient.input.SingleInput
import stubs.server.ShopServer

/** J18: a product's recipients, through the list's and the editor's view models as the started application's Koin builds them. */
@RunWith(RobolectricTestRunner::class)
class RecipientListViewModelTest {
    private val server = ShopServer().start(0).also { ServerAddress.use(it.apiBaseUrl) }
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        ServerAddress.use(null)
        server.close()
    }

    /** Signs in as the seed customer, after the start-up data the splash reads (requests are signed with it). */
    private fun signIn() = runBlocking {
        // The Realtime Database the start-up data is read from is the stand-in's.
        val app = FirebaseApp.getInstance()
        val options = FirebaseOptions.Builder(app.options).setDatabaseUrl(server.databaseUrl).build()
        app.delete()
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext(), options)
        // The start built the network client and the Firebase singles before the test pointed them at the stand-in.
        val firebase = module { single { FirebaseAuth.getInstance() }; single { FirebaseInstallations.getInstance() } }
        koin.loadModules(listOf(module(moduleDeclaration = AppModuleSetup.DI_MODULE), firebase), allowOverride = true)
        val initializer = koin.get<DatabaseManagers>().firebaseDatabaseManager
        initializer.loadAppInitData()
        @Suppress("UNCHECKED_CAST")
        koin.get<RegionRepository>().setCountries(initializer.getAppInitializationData().shopCountries as List<Country2>)
        koin.get<RegionRepository>().selectCountry("NG")
        val session = koin.get<AuthApi>().login(
            "firebase-id-token", LoginRequestBodyDto("EMAIL", "ada@shop.example", "fb-ada", "robolectric", "15", "robolectric", null),
        )
        (koin.get<app.payments.AuthRepository>() as AuthRepository).authTokenCache.setCachedValue(session.authToken)
    }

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
            await<Any> { it.field.validationInputType }
        }

    private val RecipientViewModel.field get() = recipientIdentifierFieldStateHelper.state.value as UserIdentifierInputState

    private fun RecipientViewModel.save(): Recipient {
        CountryScreenActionRef(this, 1).invoke()
        return (event() as BackAfterSuccess).recipient
    }

    private fun open(flow: ProductFlowType = ProductFlowType.Game) =
        koin.get<RecipientListViewModel> { parametersOf(info(flow)) }.also { it.onInitialize() }

    /** Runs the main looper until [done] holds (the server answers on OkHttp's threads). */
    private fun <T> await(done: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    private fun RecipientListViewModel.loaded(size: Int) = await { (state.value as? Loaded)?.items?.takeIf { it.size == size } }

    private fun BaseViewModel.event() = await { eventFlow.tryReceive().getOrNull() }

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
        val items = await { (viewModel.state.value as Loaded).items.takeIf { it.size == 3 } }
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
        await { (editing.isSaving.value as Boolean).takeIf { it } }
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
        assertTrue(await { phone.field.validationState as? Invalid } is Invalid)
        val name = editor(null, GroupRecipientInputType())
        CountryFieldActionRef(name, 1).invoke(" ")
        assertTrue(name.field.validationState is Invalid)

        // Saving a recipient removed meanwhile shows the server's error.
        val gone = runBlocking { koin.get<LocalSource>().getRecipients("1").recipients.last() as Recipient }
        runBlocking { koin.get<LocalSource>().deleteRecipient(gone.id) }
        val stale = editor(gone)
        CountryScreenActionRef(stale, 1).invoke()
        assertTrue(await { stale.uiState.value as? app.ui.state.Visible } is app.ui.state.Visible)

        // A load the server does not answer ends in the error state, not in loading.
        server.close()
        val failed = open()
        assertTrue(await { failed.state.value as? InitializationError } is InitializationError)
    }
}

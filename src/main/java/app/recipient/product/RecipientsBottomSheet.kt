/*
 * A bottom-sheet fragment that decodes RecipientProductInfo from its recipientProductInfo argument
 * and hosts its own NavHost, with a list route and three add/edit routes, one per form. The list
 * and the forms share the edited state. The list sets it before navigating, so each form's view
 * model is built for that recipient, or for null when adding. A form returns through backToList,
 * which after a save sets add_or_edit_result_key on the list's entry; the list watches that key,
 * resets it and reloads. Using a recipient or closing ends in the fragment's onSelected or
 * onCancelled callback, followed by dismiss.
 */
package app.recipient.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.edit.validationMessage
import app.localization.StringIds
import app.payment.ui.BottomSheetFragment
import app.recipient.details.BlueLabelElectricityRecipientsAddOrEditScreen
import app.recipient.details.RecipientsAddOrEditScreen
import app.recipient.details.Vas2NetElectricityRecipientsAddOrEditScreen
import app.recipient3.AddNewButtonItem
import app.recipient3.BlueLabelElectricityAddOrEditRecipient
import app.recipient3.CloseAfterAllRecipientsRemoved
import app.recipient3.DefaultAddOrEditRecipient
import app.recipient3.LimitReachedItem
import app.recipient3.Loaded
import app.recipient3.RecipientActionHandler
import app.recipient3.RecipientButtonHandler
import app.recipient3.RecipientItem
import app.recipient3.RecipientListViewModel
import app.recipient3.RecipientSelected
import app.recipient3.Vas2NetElectricityAddOrEditRecipient
import app.recipient3.Visible
import app.shop.ui.ShopUiHelpers
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import app.useridentifier.UserIdentifierInputState
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import recipient.input.Recipient
import theme.DialogTagFactory

/**
 * The recipients sheet of a bundle screen (app/help/RecipientsSheetPresenter.kt opens it): the
 * saved recipients of the product (recipients_main), and adding or editing one per product kind
 * (a plain recipient, a Blue Label meter, a Vas2Net meter). A used recipient goes to [onSelected].
 */
class RecipientsBottomSheet : BottomSheetFragment() {
    /**
     * Called with the chosen recipient just before the sheet dismisses; the default does nothing,
     * so a sheet opened without setting it drops the choice.
     */
    @Volatile
    @JvmField
    var onSelected: (Recipient) -> Unit = {}

    /**
     * Called when the sheet closes without a choice: on a system cancel, after every recipient is
     * removed, or for any list event the list's navigate does not recognise.
     */
    @Volatile
    @JvmField
    var onCancelled: () -> Unit = {}

    /**
     * The info is decoded once and remembered across recompositions; a missing
     * recipientProductInfo argument makes the !! throw.
     */
    override fun contentLambda(): @Composable () -> Unit = {
        val json = koinInject<Json>()
        val info = remember { json.decodeFromString(RecipientProductInfo.Companion.serializer() as kotlinx.serialization.KSerializer<RecipientProductInfo>, requireArguments().getString("recipientProductInfo")!!) }
        val navController = rememberNavController()
        // The recipient (null to add) the add/edit screen opened last is about.
        val edited = remember { mutableStateOf<Recipient?>(null) }
        NavHost(navController, startDestination = "recipients_main", modifier = Modifier.fillMaxSize()) {
            // The list gets the sheet itself so that its events can call the sheet's callbacks and
            // dismiss it.
            composable("recipients_main") { RecipientListScreen(this@RecipientsBottomSheet, info, navController, edited) }
            // Each form route reads edited.value when it composes, so the value must be set before
            // navigate is called, which the list's navigate does.
            composable(RecipientsAddOrEditScreen.instance.eventName) { RecipientDetailsScreen(info, edited.value, navController) }
            composable(BlueLabelElectricityRecipientsAddOrEditScreen.instance.eventName) { RecipientAmountScreen(info, edited.value, navController) }
            composable(Vas2NetElectricityRecipientsAddOrEditScreen.instance.eventName) { RecipientEditScreen(info, edited.value, navController) }
        }
    }

    /**
     * After the base handling, the owner hears onCancelled, the same callback the list uses for
     * closing without a choice.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        onCancelled()
    }

    companion object : DialogTagFactory()
}

/** recipients_main: the product's saved recipients (pick, edit, remove), add, and use the selected one. */
@Composable
fun RecipientListScreen(sheet: RecipientsBottomSheet, info: RecipientProductInfo, navController: NavHostController, edited: MutableState<Recipient?>) {
    // The list's view model is built with the product info passed as its Koin parameter.
    val viewModel = koinViewModel<RecipientListViewModel> { parametersOf(info) }
    // An add or edit saved: the list reloads.
    val saved = navController.currentBackStackEntry?.savedStateHandle?.getStateFlow("add_or_edit_result_key", false)?.collectAsState()?.value
    // The flag is reset to false before the reload is requested, so the relaunch that the reset
    // itself causes sees false and does nothing. For example, a form saves, the flag becomes true,
    // this effect resets it to false and reloads, and the next run with false is a no-op.
    LaunchedEffect(saved) { if (saved == true) { navController.currentBackStackEntry?.savedStateHandle?.set("add_or_edit_result_key", false); RecipientButtonHandler(viewModel, 1)() } }
    val content: @Composable () -> Unit = {
        val state = viewModel.state.collectAsState().value
        val dialog = viewModel.removeDialogState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The title string is a format pattern filled with the product name.
            Text(ShopUiHelpers.stringResource(StringIds.recipients_toolbar_title).format(info.productName))
            if (state is Loaded) {
                // weight with fill = false lets the list shrink to its items while leaving room
                // for the button below it.
                LazyColumn(Modifier.weight(1f, fill = false)) {
                    items(state.items) { item ->
                        when (item) {
                            is RecipientItem -> Row(Modifier.fillMaxWidth().clickable { RecipientActionHandler(viewModel, 1)(item) }, verticalAlignment = Alignment.CenterVertically) {
                                // The row and its radio button call the same handler with the
                                // item, so tapping anywhere on the row works like the radio.
                                RadioButton(item.isSelected, { RecipientActionHandler(viewModel, 1)(item) })
                                Column(Modifier.weight(1f)) {
                                    Text(item.title ?: "")
                                    // The default label shows only for the recipient marked as
                                    // default.
                                    if (item.isDefault) Text(ShopUiHelpers.stringResource(StringIds.recipients_main_default))
                                }
                                // Edit and Remove each call their own handler with the item. The
                                // remove dialog below appears only once removeDialogState turns
                                // Visible.
                                TextButton({ RecipientActionHandler(viewModel, 2)(item) }) { Text(ShopUiHelpers.stringResource(StringIds.recipients_main_edit)) }
                                TextButton({ RecipientActionHandler(viewModel, 3)(item) }) { Text(ShopUiHelpers.stringResource(StringIds.recipients_main_remove)) }
                            }
                            is AddNewButtonItem -> TextButton(RecipientButtonHandler(viewModel, 2)) { Text(ShopUiHelpers.stringResource(StringIds.recipients_main_add_button)) }
                            is LimitReachedItem -> Text(ShopUiHelpers.stringResource(StringIds.recipients_limit_reached_message))
                            else -> Unit
                        }
                    }
                }
                // Use selected sits below the list, outside the LazyColumn, so it stays in place
                // while the list scrolls.
                Button(RecipientButtonHandler(viewModel, 3), Modifier.fillMaxWidth()) { Text(ShopUiHelpers.stringResource(StringIds.recipients_main_use_selected)) }
            } else if (state !is app.recipient3.Loading) {
                // Any state other than Loaded or Loading shows the error text and a retry button.
                // During Loading, only the title shows.
                Text(ShopUiHelpers.stringResource(StringIds.recipients_initialization_error_message))
                // The retry button uses the same handler the reload after a save uses.
                Button(RecipientButtonHandler(viewModel, 1)) { Text(ShopUiHelpers.stringResource(StringIds.recipients_main_try_again)) }
            }
        }
        if (dialog is Visible) {
            // Shown while removeDialogState is Visible. Confirm passes that state's recipientId,
            // and both an outside dismiss and Cancel use one handler.
            AlertDialog(
                onDismissRequest = RecipientButtonHandler(viewModel, 0),
                title = { Text(ShopUiHelpers.stringResource(StringIds.remove_recipient_dialog_title)) },
                text = { Text(ShopUiHelpers.stringResource(StringIds.remove_recipient_dialog_message)) },
                confirmButton = { TextButton({ RecipientActionHandler(viewModel, 0)(dialog.recipientId) }) { Text(ShopUiHelpers.stringResource(StringIds.remove_recipient_dialog_remove)) } },
                dismissButton = { TextButton(RecipientButtonHandler(viewModel, 0)) { Text(ShopUiHelpers.stringResource(StringIds.remove_recipient_dialog_cancel)) } },
            )
        }
    }
    // Each add/edit event stores its recipient in edited before navigating, so the form composes
    // for the right recipient. An unrecognised event closes the sheet as cancelled, the same as
    // CloseAfterAllRecipientsRemoved.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is RecipientSelected -> { sheet.onSelected(event.recipient); sheet.dismiss() }
            is DefaultAddOrEditRecipient -> { edited.value = event.recipient; navController.navigate(RecipientsAddOrEditScreen.instance.eventName) }
            is BlueLabelElectricityAddOrEditRecipient -> { edited.value = event.recipient; navController.navigate(BlueLabelElectricityRecipientsAddOrEditScreen.instance.eventName) }
            is Vas2NetElectricityAddOrEditRecipient -> { edited.value = event.recipient; navController.navigate(Vas2NetElectricityRecipientsAddOrEditScreen.instance.eventName) }
            is CloseAfterAllRecipientsRemoved -> { sheet.onCancelled(); sheet.dismiss() }
            else -> { sheet.onCancelled(); sheet.dismiss() }
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** Back to the list; after a save, the list reloads. */
private fun backToList(navController: NavHostController, saved: Boolean) {
    // The flag goes on the previous entry, the list, before the pop. Once the list is current
    // again, its watcher sees true and reloads.
    if (saved) navController.previousBackStackEntry?.savedStateHandle?.set("add_or_edit_result_key", true)
    navController.popBackStack()
}

/** recipients_add_or_edit: a plain recipient (the product's identifier field) and whether it is the default. */
@Composable
fun RecipientDetailsScreen(info: RecipientProductInfo, recipient: Recipient?, navController: NavHostController) {
    // Built from the edited recipient, or null when adding, together with the product info.
    val viewModel = koinViewModel<app.phone3.RecipientViewModel> { parametersOf(recipient, info) }
    val content: @Composable () -> Unit = {
        val field = viewModel.recipientIdentifierFieldStateHelper.state.collectAsState().value as UserIdentifierInputState
        val checkbox = viewModel.formState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The field's own label is used only if it is non-empty, then the product's
            // playerIdLabel, then the generic phone label. For example, a label of "" with no
            // playerIdLabel gives the phone label.
            val label = field.label?.takeIf { it.isNotEmpty() } ?: info.playerIdLabel ?: ShopUiHelpers.stringResource(StringIds.bundle_quantity_phone_label)
            TextField(field.text, { app.phone3.CountryFieldActionRef(viewModel, 1)(it) }, Modifier.fillMaxWidth(), label = { Text(label) })
            // The message shows only when validationMessage returns one for the current validation
            // state and label.
            validationMessage(field.validationState, label)?.let { Text(it) }
            DefaultCheckbox(checkbox.isChecked) { app.phone3.CountryFieldActionRef(viewModel, 2)(it) }
            // SAVE only while the view model allows it (isSaving: a valid identifier, or a changed default).
            Button({ app.phone3.CountryScreenActionRef(viewModel, 1).performAction() }, Modifier.fillMaxWidth(), enabled = viewModel.isSaving.collectAsState().value as Boolean) { Text(ShopUiHelpers.stringResource(StringIds.recipients_save_details)) }
        }
    }
    // Any event pops back to the list, and only this package's BackAfterSuccess marks the list for
    // a reload.
    val navigate: (Any?) -> Unit = { event -> backToList(navController, event is app.phone3.BackAfterSuccess) }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** blue_label_electricity_recipients_add_or_edit: a Blue Label meter number with its contact phone and e-mail. */
@Composable
fun RecipientAmountScreen(info: RecipientProductInfo, recipient: Recipient?, navController: NavHostController) {
    // Each form takes the BackAfterSuccess of its own view model's package, so the event types of
    // the three forms are not interchangeable.
    val viewModel = koinViewModel<app.recipient2.RecipientViewModel> { parametersOf(recipient, info) }
    val content: @Composable () -> Unit = {
        val meter = viewModel.nameState.collectAsState().value
        val phone = viewModel.phoneNumberFieldStateHelper.state.collectAsState().value as PhoneNumberTextFieldState
        val email = viewModel.emailFieldStateHelper.emailState.collectAsState().value as TextFieldState
        val checkbox = viewModel.checkboxState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextField(meter.text, { app.recipient2.RecipientFormActionReference(viewModel, 1)(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.recipient_identifier_label_meter_number)) })
            TextField(phone.text, { app.recipient2.RecipientFormActionReference(viewModel, 2)(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_phone_label)) })
            TextField(email.text, { app.recipient2.RecipientFormActionReference(viewModel, 3)(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_email_label)) })
            DefaultCheckbox(checkbox.isChecked) { app.recipient2.RecipientFormActionReference(viewModel, 4)(it) }
            // Save here has no enabled condition, unlike the plain recipient form, so every tap
            // reaches the view model.
            Button({ app.recipient2.RecipientFormClickReference(viewModel, 1)() }, Modifier.fillMaxWidth()) { Text(ShopUiHelpers.stringResource(StringIds.recipients_save_details)) }
        }
    }
    // Only app.recipient2.BackAfterSuccess, this form's success event, asks the list to reload;
    // any other event just pops.
    val navigate: (Any?) -> Unit = { event -> backToList(navController, event is app.recipient2.BackAfterSuccess) }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** vas2net_electricity_recipients_add_or_edit: a Vas2Net meter number with its contact phone and e-mail. */
@Composable
fun RecipientEditScreen(info: RecipientProductInfo, recipient: Recipient?, navController: NavHostController) {
    // The Vas2Net form builds its view model from the same recipient and info parameters as the
    // other two.
    val viewModel = koinViewModel<app.recipient.editor.RecipientEditViewModel> { parametersOf(recipient, info) }
    val content: @Composable () -> Unit = {
        val meter = viewModel.formState.collectAsState().value
        val phone = viewModel.phoneNumberFieldStateHelper.state.collectAsState().value as PhoneNumberTextFieldState
        val email = viewModel.emailFieldStateHelper.emailState.collectAsState().value as TextFieldState
        val checkbox = viewModel.defaultCheckboxState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextField(meter.text, { app.recipient.editor.ViewModelEventReference(viewModel, 1)(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.recipient_identifier_label_meter_number)) })
            TextField(phone.text, { app.recipient.editor.ViewModelEventReference(viewModel, 2)(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_phone_label)) })
            TextField(email.text, { app.recipient.editor.ViewModelEventReference(viewModel, 3)(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_email_label)) })
            DefaultCheckbox(checkbox.isChecked) { app.recipient.editor.ViewModelEventReference(viewModel, 4)(it) }
            // As in the Blue Label form, Save is always enabled and the view model decides what a
            // tap does.
            Button({ app.recipient.editor.ViewModelClickReference(viewModel, 1)() }, Modifier.fillMaxWidth()) { Text(ShopUiHelpers.stringResource(StringIds.recipients_save_details)) }
        }
    }
    // Only app.recipient.editor.BackAfterSuccess asks the list to reload; any other event just
    // pops.
    val navigate: (Any?) -> Unit = { event -> backToList(navController, event is app.recipient.editor.BackAfterSuccess) }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * Shared by the three forms: the default checkbox with a clickable label, both reporting the new
 * state to onChange.
 */
@Composable
private fun DefaultCheckbox(checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The box passes its new value itself, while the label below computes it as !checked; for
        // example, checked true gives onChange(false).
        Checkbox(checked, onChange)
        // The toggle's label toggles it too.
        Text(ShopUiHelpers.stringResource(StringIds.recipients_set_as_default), Modifier.clickable { onChange(!checked) })
    }
}

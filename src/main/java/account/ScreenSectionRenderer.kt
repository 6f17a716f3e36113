/*
 * Builds composable content lambdas rather than composing directly. Three return ColumnScope
 * content: the personal information screen and two forms of the recipient details step. Two return
 * LazyItemScope content for list items. The profile screen and RecipientDetailsContent take State
 * holders and read .value inside the lambda, so the composable that runs it recomposes when those
 * states change. RecipientDetailsStepContent instead takes one plain RecipientStepUiState snapshot
 * with plain callbacks. User actions leave through view-model methods or the passed callbacks, and
 * nothing is stored here apart from one remembered lambda.
 */
package account

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.SecondaryActionButton
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import components.AccountActions
import components.EmailVerificationAction
import components.EmailVerificationBadge
import components.LinkedAccountsSection
import components.PreferencesSection
import components.ProfileHeader
import components.ProfileInfoItem
import components.ProfileItemDivider
import components.VerticalSpace
import controls.LabeledCheckbox
import model.Notice
import recipient.RecipientDetailsViewModel
import recipientform.RecipientFormState
import recipientstep.RecipientListState
import recipientstep.RecipientStepUiState
import resources.R
import savedetails.SaveForNextTimeState
import summary.OrderSummaryState

/** Content of the personal information screen, shown inside the update-success toast container. */
fun ScreenSectionRenderer(
    scrollState: ScrollState,
    viewModel: PersonalInformationViewModel,
    state: State<PersonalInformationUiState>,
    isEmailVerified: State<Boolean>,
    isLoading: State<Boolean>
): @Composable ColumnScope.() -> Unit = {

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
    // The column scrolls and is at least the box's maxHeight tall, so with SpaceBetween the
    // account actions sit at the bottom when the rows are short. When the rows are taller than the
    // screen, the actions scroll below them.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).heightIn(min = maxHeight),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The rows are grouped in their own column so that SpaceBetween only separates this group
        // from AccountActions and does not spread the rows themselves.
        Column(modifier = Modifier.fillMaxSize()) {
            // The header gets the whole state snapshot, and an edit click is forwarded to the view
            // model.
            ProfileHeader(state.value, { viewModel.onEditProfileClick() })
            ProfileItemDivider()
            // The badge and the action both read isEmailVerified inside their slots, so only this
            // row's content depends on the verification state. A click elsewhere on the row goes
            // to onEmailClick.
            ProfileInfoItem(
                label = stringResource(R.string.profile_personal_information_email_label),
                value = state.value.email,
                trailingContent = { EmailVerificationBadge(isEmailVerified.value) },
                actionContent = {
                    EmailVerificationAction(isEmailVerified.value, { viewModel.onVerifyEmailClick() })
                },
                onClick = { viewModel.onEmailClick() }
            )
            ProfileItemDivider()
            // The phone row has no trailing or action slot, only a click handler.
            ProfileInfoItem(
                label = stringResource(R.string.profile_personal_information_phone_label),
                value = state.value.phone,
                onClick = { viewModel.onPhoneClick() }
            )
            ProfileItemDivider()
            // The password row is only shown for accounts that have one
            if (state.value.hasPassword) {
                // The value is a fixed mask and not any field from the state.
                ProfileInfoItem(
                    label = stringResource(R.string.profile_personal_information_password_label),
                    value = "*********",
                    onClick = { viewModel.onPasswordClick() }
                )
                // This divider sits inside the if, so a hidden password row does not leave two
                // dividers next to each other.
                ProfileItemDivider()
            }
            // Preference changes are passed as-is to onPreferencesChanged.
            PreferencesSection(state.value.preferences, { viewModel.onPreferencesChanged(it) })
            ProfileItemDivider()
            // The unlink callback receives whichever item the section reports.
            LinkedAccountsSection(state.value.linkedAccounts, { viewModel.onUnlinkAccountClick(it) })
        }
        // AccountActions is outside the inner column, so it is the part SpaceBetween pushes down.
        // isLoading is read here, which means changes to it recompose this call.
        AccountActions(isLoading.value, { viewModel.onSignOutClick() }, { viewModel.onDeleteAccountClick() })
    }
    }
}

/** Recipient details step content driven by the recipient details view model. */
fun RecipientDetailsContent(
    viewModel: RecipientDetailsViewModel,
    recipientForm: State<RecipientFormState>,
    saveForNextTime: State<SaveForNextTimeState>,
    showSecondaryAction: State<Boolean>,
    notice: State<Notice?>
): @Composable ColumnScope.() -> Unit = {

    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        // d_2.s0 receives the current form value, a change callback that goes to
        // onRecipientFormChanged and a second callback that goes to onPickContactClick.
        d_2.s0(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            recipientForm.value,
            { viewModel.onRecipientFormChanged(it) },
            { viewModel.onPickContactClick() }
        )
        VerticalSpace(8.dp)
        // The checkbox only exists while isVisible is true. Its checked and enabled values come
        // from the same state, and toggles are forwarded to the view model.
        if (saveForNextTime.value.isVisible) {
            LabeledCheckbox(
                checked = saveForNextTime.value.isChecked,
                enabled = saveForNextTime.value.isEnabled,
                onCheckedChange = { viewModel.onSaveForNextTimeChanged(it) },
                text = stringResource(R.string.fixed_price_bundle_save_for_next_time)
            )
        }
        // The secondary action button is only composed while this flag is true.
        if (showSecondaryAction.value) {
            SecondaryActionButton(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                onClick = { viewModel.onSecondaryActionClick() }
            )
        }
        // Reading the State once into a local lets the null check smart-cast, which a repeated
        // .value read would not allow.
        val currentNotice = notice.value
        if (currentNotice != null) {
            d_2.o(Modifier.fillMaxWidth().padding(8.dp), currentNotice)
        }
    }
}

/** Recipient details step content driven by a plain UI state and callbacks. */
fun RecipientDetailsStepContent(
    uiState: RecipientStepUiState,
    onRecipientFormChanged: (RecipientFormState) -> Unit,
    onContactPickerVisibilityChanged: (Boolean) -> Unit,
    onSaveForNextTimeChanged: (Boolean) -> Unit,
    onSecondaryActionClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {

    Column(modifier = e_2.z(Modifier.fillMaxWidth()).padding(8.dp)) {
        // Keyed on the callback, so the same lambda instance is reused across recompositions until
        // a different callback is passed. Invoking it always reports true.
        val onPickContactClick = remember(onContactPickerVisibilityChanged) {
            { onContactPickerVisibilityChanged(true) }
        }
        // Same call as in RecipientDetailsContent, but the change callback is passed straight
        // through instead of being wrapped.
        d_2.s0(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            uiState.recipientForm,
            onRecipientFormChanged,
            onPickContactClick
        )
        VerticalSpace(8.dp)
        // The state is read once so that the visibility check and the checkbox fields come from
        // one value.
        val saveForNextTime = uiState.saveForNextTime
        if (saveForNextTime.isVisible) {
            LabeledCheckbox(
                checked = saveForNextTime.isChecked,
                enabled = saveForNextTime.isEnabled,
                onCheckedChange = onSaveForNextTimeChanged,
                text = stringResource(R.string.fixed_price_bundle_save_for_next_time)
            )
        }
        // This mirrors RecipientDetailsContent, but the flag comes from the snapshot instead of a
        // State.
        if (uiState.showSecondaryAction) {
            SecondaryActionButton(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                onClick = onSecondaryActionClick
            )
        }
        // Reading the value into a local lets the null check and the call use the same value.
        val notice = uiState.notice
        if (notice != null) {
            d_2.o(Modifier.fillMaxWidth().padding(8.dp), notice)
        }
    }
}

/** List item showing the recipients. */
fun RecipientListItem(
    listState: RecipientListState,
    onAddRecipientClick: () -> Unit,
    onRecipientSelected: (Int) -> Unit,
    onEditClick: () -> Unit,
    onRemoveClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {

    c_2.p0(
        Modifier.fillMaxWidth(),
        listState,
        onAddRecipientClick,
        onRecipientSelected,
        onEditClick,
        onRemoveClick
    )
}

/** List item showing the order summary below a spacer. */
fun OrderSummaryItem(
    summary: OrderSummaryState,
    onEditClick: () -> Unit,
    onChangeClick: () -> Unit,
    onInfoClick: () -> Unit,
    onHelpClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {

    Column(modifier = Modifier.fillMaxWidth()) {
        // A 16dp gap is placed above the summary.
        VerticalSpace(16.dp)
        // Only the bare Modifier is passed here, and the four callbacks are given in the order
        // they are received.
        d_2.Z(Modifier, summary, onEditClick, onChangeClick, onInfoClick, onHelpClick)
    }
}

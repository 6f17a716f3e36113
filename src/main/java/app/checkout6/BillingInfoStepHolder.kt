package app.checkout6

import app.ui.input.AmountResult
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Common type of the one-page checkout's billing step (BillingFormViewModel; ModuleDefinition binds it as BillingFormHandler). */
interface BillingInfoStepHolder {
    val state: StateFlow<BillingInfoStepData?>
    fun init(scope: CoroutineScope, savedStateHandle: SavedStateHandle)
}

/** Which billing form the step shows: the signed-in customer's or a guest's (SelectedBundleCollector sets it). */
enum class BillingInfoMode { FOR_LOGGED_IN_USER, FOR_LOGGED_OUT_USER }

// Kotlin's data-class copies of the step's Java state, for the fields the step changes.
fun TextFieldState.copy(text: String = this.text, validationState: AmountResult = this.validationState) =
    TextFieldState.copy(this, validationState, false, text, 2)

fun PhoneNumberTextFieldState.copy(
    text: String = this.text,
    validationState: AmountResult = this.validationState,
    countryCode: String? = this.countryCode,
    dialCode: String? = this.dialCode,
) = PhoneNumberTextFieldState(validationState, enabled, text, countryCode, dialCode)

fun BillingInfoStepData.copy(
    name: TextFieldState = this.name,
    surname: TextFieldState = this.surname,
    email: TextFieldState = this.email,
    phoneNumber: PhoneNumberTextFieldState = this.phoneNumber,
) = BillingInfoStepData(stepValidationState, name, surname, email, phoneNumber, messageType, isVisible)

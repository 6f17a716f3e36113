/*
 * Adds a non-default recipient from the identifier fields, with no street or city, but only when
 * all three flags are set.
 */
package app.checkout6

import kotlinx.coroutines.flow.update

suspend fun submitRequest(vm: RecipientViewModel, alias: String) {
    val s = vm.uiState.value ?: return
    if (!(s.flags.isChecked && s.flags.isEnabled && s.flags.isVisible)) return
    val fields = vm.identifierFieldState.value
    val params = SingleInput(
        alias = alias,
        isDefault = false,
        countryCode = fields.countryCodeOf(),
        emailAddress = fields.email,
        phoneNumber = fields.recipientPhoneNumber,
        street = null,
        city = null,
    )
    vm.addRecipientUseCase(params)
    // The submitting flag is set only after the use case call returns.
    vm.uiState.update { c -> c?.copy(submitting = true) }
}

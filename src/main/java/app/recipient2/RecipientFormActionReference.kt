package app.recipient2

import app.model.Country2 as Country

// Referencia a una de las acciones del formulario de destinatario del RecipientViewModel
class RecipientFormActionReference(
    val receiver: RecipientViewModel,
    val arity: Int
) : (Any?) -> Unit {
    // dispatch por arity: 0=país, 1=identificador, 2=teléfono, 3=email, default=casilla "por defecto"
    override operator fun invoke(selected: Any?) {
        // Casts are unchecked, so a value of the wrong type throws ClassCastException. Any arity
        // outside 0–3 falls to the checkbox branch.
        when (arity) {
            0 -> {
                // A null selection fails the cast instead of clearing the country.
                receiver.phoneNumberFieldStateHelper.setCountry(selected as Country)
            }
            1 -> receiver.onNameChanged(selected as String)
            2 -> receiver.phoneNumberFieldStateHelper.updatePhoneNumber(selected as String)
            3 -> receiver.emailFieldStateHelper.updateEmail(selected as String)
            else -> {
                val checked = selected as Boolean
                // copy keeps every other checkbox field and changes only isChecked.
                receiver.checkboxState.value = CheckboxState(checked, receiver.checkboxState.value.isEnabled)
            }
        }
    }
}

package app.promocode

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PromoCodeInputHandler(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {

    override fun invoke(value: String) {
        val vm = receiver as PromoCodeViewModel
        val validation = vm.notBlankValidator.validate(value)
        // Stores the typed text even when validation fails, so the field always shows what the
        // user entered.
        vm.uiState5.value = vm.uiState5.value.copy(
            text = value, validationState = toInteractionState(validation),
        )
    }
}

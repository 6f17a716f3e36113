/*
 * Submits a recipient's field values keyed by label, but only when the save-details checkbox is
 * checked, enabled and visible.
 */
package app.checkout6

suspend fun syncPrefs(vm: MultiRecipientFormController, recipientId: String) {
    val s = vm.state.value ?: return
    // If two fields share a label, the later field's value is kept.
    val fields = s.inputData.associate { f ->
        f.label to when (f) {
            is TextField -> f.value
            is ChoiceField -> f.value
        }
    }
    val cb = s.saveDetailsCheckBoxState
    if (cb.isChecked && cb.isEnabled && cb.isVisible) {
        vm.submitUseCase(MultiInputData(recipientId, vm.currentAlias(), fields))
    }
}

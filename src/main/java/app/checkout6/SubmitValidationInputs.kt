/*
 * Builds the initial recipient form state from the product's form fields. Drop-downs become menu
 * states and text fields become input states, and a tooltip is added when there is product info to
 * show. The result replaces the controller's uiState outright.
 */
package app.checkout6

import app.model.DropDownMenu
import app.model.FieldOption
import app.model.FormField
import app.model.Product
import app.model.RegexInputValidation
import app.model.TextInput
import app.ui.host.ValidationState
import app.ui.input.Valid
import app.useridentifier.TooltipData
import app.useridentifier.UserIdentifierInputState
import app.checkout12.CheckoutFlags
import app.checkout12.ValidationResult
import com.seltavan.domain.model.NoneValidationInputType

internal class SubmitValidationInputs(
    private val repository: RecipientFormController,
    private val inputs: List<FormField>,
    private val request: Product,
) {
    suspend fun run() {
        // This is null when the product's validation type is not a regex rule, and then every text
        // field gets no validation.
        val validation = request.validationInputType as? RegexInputValidation
        val items = ArrayList<FieldState>(inputs.size)
        for (input in inputs) {
            if (input is DropDownMenu) {
                val options = ArrayList<RecipientMenuOption>(input.options.size)
                for (option: FieldOption in input.options) {
                    options.add(RecipientMenuOption(option.label, option.value))
                }
                items.add(MenuItem2(input.name, input.label, input.multiline, options, ""))
            } else {
                if (input !is TextInput) {
                    // A field that is neither a drop-down nor a text input aborts the whole build.
                    throw NoWhenBranchMatchedException()
                }
                // Only the user and zone id fields take the product's regex rule.
                val validationType = if (
                    (input.name == "userid" || input.name == "zoneid") && validation != null
                ) {
                    // Keeps the product's pattern and error message but uses the field's own
                    // placeholder.
                    RegexInputValidation(input.placeHolder, validation.regexPattern, validation.errorMessage)
                } else {
                    NoneValidationInputType.NONE
                }
                items.add(
                    TextInputState(
                        UserIdentifierInputState(validationType, Valid.valid, true, input.label, input.placeHolder, null, null, null),
                        input.name,
                        input.label,
                        input.multiline,
                        "",
                    )
                )
            }
        }
        val idValue = request.imageKey
        // With no image key there is no image lookup, and the URL stays null.
        val imageUrl = if (idValue == null) null else repository.productInfoGifImageUrlUseCase(idValue)
        val description = request.productInfoDescription
        // A tooltip appears when there is a description or a non-blank image URL. For example, a
        // blank URL with no description yields null, and a missing title becomes an empty string.
        val tooltip = if (description != null || !imageUrl.isNullOrBlank()) {
            TooltipData(request.productInfoTitle ?: "", request.productInfoDescription, imageUrl)
        } else {
            null
        }
        val result = ValidationResult(ValidationState.InitialOrError, 1)
        val flags = CheckoutFlags(true, false, false)
        repository.uiState.value = RecipientFormState(result, items, flags, tooltip, false)
    }
}

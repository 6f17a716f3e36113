/*
 * Lets one class stand in for several single-argument input callbacks of ProductBundleViewModel,
 * chosen by kind. The constructor reports a member name and JVM descriptor for the kind to
 * FunctionReferenceImpl with arity 1. invoke casts the untyped argument to the type that kind
 * expects and forwards it to a handler. Text input either updates the recipient identifier field
 * or validates a payment amount into priceInfoState. Toggles either save a favorite or switch
 * validation, and quantity changes reprice the selected bundle.
 */
package app.checkout12

import app.checkout11.AddToFavoriteToastAction
import app.checkout11.RemoveFromFavoriteToastEvent
import app.model.Country2
import app.payment4.launchWithProgress
import app.shop.ui.ShopUiHelpers
import app.ui.host.ValidationState
import app.ui.input.TextFieldState
import app.validation.AmountGreaterThanMaxFailure
import app.validation.AmountSmallerThanMinFailure
import app.validation.FailureResult
import app.validation.SuccessResult
import app.validation.ValidationResult
import kotlin.jvm.functions.Function1 as ActionCallback
import java.math.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import text.MerchantNumberParser
import recipient.input.Recipient
import app.session.ScopeProvider

/** Bound one-argument reference to a [ProductBundleViewModel] member, selected by [kind]. */
class InputChangeReference(
    private val viewModel: ProductBundleViewModel,
    val kind: Int,
) : FunctionReferenceImpl(
    1,
    viewModel,
    ProductBundleViewModel::class.java,
    referenceName(kind),
    referenceSignature(kind),
    0,
), ActionCallback<Any?, Any?> {

    /**
     * An argument of the wrong type makes the cast throw ClassCastException. Kinds 2 and 5 both
     * reach onToggleChanged, and kind 4 and the else kinds both reach onTextChanged; each of those
     * handlers branches on kind again.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> recipientSelected(value as Recipient)
            1 -> countryDialCodeSelected(value as Country2)
            2 -> onToggleChanged(value as Boolean)
            3 -> quantityChangeRequested(value as Int)
            4 -> onTextChanged(value as String)
            5 -> onToggleChanged(value as Boolean)
            else -> onTextChanged(value as String)
        }
    }

    /**
     * Kind 4 edits the recipient identifier, and every other kind reaching here validates an
     * amount. When no bundle is selected, amount input is dropped without any state change.
     */
    fun onTextChanged(value: String) {
        when (kind) {
            4 -> viewModel.recipientIdentifierFieldStateHelper.updateText(value)
            else -> {
                val bundle = viewModel.selectedBundle ?: return
                // rawValue is null when parsing fails and is still passed to
                // updatePriceForPayment.
                val rawValue = MerchantNumberParser.toBigDecimalOrNull(value)
                // Throws ClassCastException if priceInfoState currently holds something other than
                // CheckoutState.
                val rangeLimit = (viewModel.priceInfoState.value as CheckoutState).priceRangeLimit
                // With a range limit, the numbers-only check runs first, so the BigDecimal
                // comparisons below only see strings that passed it. For example, with min 10 and
                // max 100, "5" fails as smaller than min, "150" fails as greater than max, and
                // "50" succeeds. Without a limit, the money-amount validator alone decides.
                val result: ValidationResult = if (rangeLimit != null) {
                    val minAmount = rangeLimit.minPrice
                    val maxAmount = rangeLimit.maxPrice
                    val base = viewModel.variablePriceValidator.onlyNumbersValidator.validateString(value)
                    if (base is FailureResult) base
                    else when {
                        BigDecimal(value) < minAmount -> FailureResult(AmountSmallerThanMinFailure(minAmount))
                        BigDecimal(value) > maxAmount -> FailureResult(AmountGreaterThanMaxFailure(maxAmount))
                        else -> SuccessResult.instance
                    }
                } else {
                    viewModel.isMoneyAmountNumberValidator.validateString(value)
                }
                // update applies the copy to the current state. The typed text is stored even when
                // invalid, and both the field's interaction state and the overall validation state
                // come from the same result.
                viewModel.priceInfoState.update { currentState ->
                    currentState.copy(
                        amountField = TextFieldState(ShopUiHelpers.toInteractionState(result), currentState.amountField.enabled, value),
                        validationState = when (result) {
                            is FailureResult -> ValidationState.InitialOrError
                            else -> ValidationState.Valid
                        },
                    )
                }
                viewModel.productBundleInfoViewStateHelper.updatePriceForPayment(bundle, result, rawValue)
            }
        }
    }

    /**
     * Kind 2 submits the draft with the new value under progress, then loads either the add or the
     * remove favorite toast depending on value.
     */
    fun onToggleChanged(value: Boolean) {
        when (kind) {
            2 -> {
                viewModel.launchWithProgress { viewModel.submitDraft(value) }
                viewModel.toastStateHelper.load(
                    ScopeProvider.scopeOf(viewModel),
                    if (value) AddToFavoriteToastAction.INSTANCE else RemoveFromFavoriteToastEvent.INSTANCE,
                )
            }
            else -> viewModel.validationState.value = viewModel.validationState.value.copy(
                isValidationEnabled = value,
            )
        }
    }

    private fun recipientSelected(value: Recipient) {
        // SessionLoader, built for the chosen recipient, is the block run under progress.
        viewModel.launchWithProgress { SessionLoader(viewModel, value) }
    }

    private fun countryDialCodeSelected(value: Country2) {
        viewModel.recipientIdentifierFieldStateHelper.updateCountry(value)
    }

    /**
     * Values outside 1..maxItemsAllowed are ignored, leaving quantity and prices unchanged. With
     * max 5 and value 3, the third QuantityState flag is true (3 < 5) and the fourth is true (3 >
     * 1). Value 5 clears the third flag and value 1 clears the fourth. Prices are multiplied by
     * the new quantity.
     */
    private fun quantityChangeRequested(value: Int) {
        val bundle = viewModel.selectedBundle!!
        val maxItems = bundle.maxItemsAllowed
        if (value in 1..maxItems) {
            viewModel.quantityState.value = QuantityState(value, true, (value < maxItems), (value > 1))
            viewModel.productBundleInfoViewStateHelper.multiplyPrices(
                bundle,
                BigDecimal.valueOf(value.toLong()),
            )
        }
    }

    private companion object {
        /**
         * Kind 0 and any unlisted kind map to recipientSelected.
         */
        fun referenceName(kind: Int): String = when (kind) {
            1 -> "countryDialCodeSelected"
            2 -> "favoriteButtonClicked"
            3 -> "quantityChangeRequested"
            4 -> "recipientIdentifierFieldChangeRequested"
            5 -> "saveDetailsCheckboxStateChangeRequested"
            6 -> "variableInputChangeRequested"
            else -> "recipientSelected"
        }

        fun referenceSignature(kind: Int): String = when (kind) {
            1 -> "countryDialCodeSelected(Lcom/seltavan/domain/model/Country;)V"
            2 -> "favoriteButtonClicked(Z)V"
            3 -> "quantityChangeRequested(I)V"
            4 -> "recipientIdentifierFieldChangeRequested(Ljava/lang/String;)V"
            5 -> "saveDetailsCheckboxStateChangeRequested(Z)V"
            6 -> "variableInputChangeRequested(Ljava/lang/String;)V"
            else -> "recipientSelected(Lcom/seltavan/domain/model/recipient/Recipient;)V"
        }
    }
}

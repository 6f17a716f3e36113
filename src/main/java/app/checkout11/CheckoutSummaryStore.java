/*
 * Holds the amount-entry and order-summary state of a checkout step in one MutableStateFlow of
 * CheckoutState. setProductBundle starts a fresh state for a bundle. validateAmount checks each
 * typed amount against the bundle's price range or a money-amount rule, then writes the text, the
 * field status and the step status together. updateOrderSummary stores the summary built from
 * customer, bundle and product, and getAmount reads the stored text back as a BigDecimal. Every
 * update except setProductBundle runs as a getValue/compareAndSet retry loop, so a concurrent
 * writer's change is kept rather than overwritten.
 */
package app.checkout11;

import androidx.datastore.preferences.protobuf.q1_2;

import app.checkout.ValidationItemsBuilder;
import app.checkout12.CheckoutState;
import app.model.CustomerInfo;
import app.model.EmptyState;
import app.model.OrderSummaryInfo;
import app.model.Product;
import app.model.ProductBundle;
import app.shop.ui.ShopUiHelpers;
import app.ui.host.ValidationState;
import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.Invalid;
import app.ui.input.TextFieldState;
import app.ui.input.Valid;
import app.validation.AmountGreaterThanMaxFailure;
import app.validation.AmountScaleValidator;
import app.validation.AmountSmallerThanMinFailure;
import app.validation.FailureResult;
import app.validation.SuccessResult;
import app.validation.ValidationResult;
import app.validation.Validators;

import java.math.BigDecimal;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import tp.AbstractUntypedDecoder;
import text.MerchantNumberParser;

public final class CheckoutSummaryStore {
    public final ValidationItemsBuilder getOrderSummaryInfoUseCase;
    public final Validators variablePriceValidator;
    public final AmountScaleValidator moneyAmountValidator;
    public final MutableStateFlow state;

    /**
     * All three dependencies are null-checked. The initial state has an empty currency symbol, an
     * empty amount field and InitialOrError step status.
     */
    public CheckoutSummaryStore(ValidationItemsBuilder validationItemsBuilder, Validators validators, AmountScaleValidator amountScaleValidator) {
        AbstractUntypedDecoder.checkParameterNotNull(validationItemsBuilder, "getOrderSummaryInfoUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(validators, "variablePriceValidator");
        AbstractUntypedDecoder.checkParameterNotNull(amountScaleValidator, "isMoneyAmountNumberValidator");
        this.getOrderSummaryInfoUseCase = validationItemsBuilder;
        this.variablePriceValidator = validators;
        this.moneyAmountValidator = amountScaleValidator;
        ValidationState validationState = ValidationState.InitialOrError;
        int version = TextFieldState.stableVersion;
        this.state = StateFlowFactory.create(new CheckoutState(false, null, validationState, "", EmptyState.newTextFieldState(), null, null));
    }

    /**
     * Rebuilds the current state through CheckoutState.copy with mask 63 and every replacement
     * argument null, retrying until compareAndSet succeeds.
     */
    public final void reset() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CheckoutState.copy((CheckoutState) value, null, null, null, null, 63)));
    }

    public final CheckoutState getState() {
        return (CheckoutState) this.state.getValue();
    }

    /**
     * Replaces the whole state with setValue rather than copying it, so any earlier amount text
     * gives way to a new empty field.
     */
    public final void setProductBundle(ProductBundle productBundle) {
        AbstractUntypedDecoder.checkParameterNotNull(productBundle, "productBundle");
        ValidationState validationState = ValidationState.InitialOrError;
        String str = productBundle.currencySymbol;
        // A bundle without a currency symbol gets an empty one, so the state never holds null
        // there.
        if (str == null) {
            str = "";
        }
        int version = TextFieldState.stableVersion;
        CheckoutState checkoutState = new CheckoutState(true, 2, validationState, str, EmptyState.newTextFieldState(), null, null);
        this.state.setValue(checkoutState);
    }

    public final BigDecimal getAmount() {
        // toBigDecimalOrNull gives null for text that is not a number, and that null reaches the
        // not-null check. Call this only after the amount has passed validation.
        BigDecimal amount = MerchantNumberParser.toBigDecimalOrNull(((CheckoutState) this.state.getValue()).amountField.text);
        AbstractUntypedDecoder.checkNotNullNoMessage(amount);
        return amount;
    }

    public final void updateOrderSummary(CustomerInfo customerInfo, Product product, ProductBundle productBundle) {
        AbstractUntypedDecoder.checkParameterNotNull(customerInfo, "customerInfo");
        AbstractUntypedDecoder.checkParameterNotNull(productBundle, "productBundle");
        AbstractUntypedDecoder.checkParameterNotNull(product, "product");
        // Built once before the loop; a retried compareAndSet reuses the same summary.
        OrderSummaryInfo orderSummaryInfo = ValidationItemsBuilder.buildValidationItems(customerInfo, productBundle, product.validationType);
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CheckoutState.copy((CheckoutState) value, null, null, null, orderSummaryInfo, 63)));
    }

    /**
     * validateNow forces the result onto the field. str is the raw text, which is stored whether
     * or not it validates. A null priceRangeLimit selects the plain money-amount check. The
     * returned value is the raw validation result.
     */
    public final ValidationResult validateAmount(boolean validateNow, String str, PriceRangeLimit priceRangeLimit) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "newValue");
        ValidationResult validationResult;
        if (priceRangeLimit != null) {
            BigDecimal minAmount = priceRangeLimit.minPrice;
            AbstractUntypedDecoder.checkParameterNotNull(minAmount, "minAmount");
            BigDecimal maxAmount = priceRangeLimit.maxPrice;
            AbstractUntypedDecoder.checkParameterNotNull(maxAmount, "maxAmount");
            Validators validators = this.variablePriceValidator;
            // A format failure stays as the result, and the range checks below are skipped.
            validationResult = validators.onlyNumbersValidator.validateString(str);
            // A well-formed amount must also lie within the bundle's price range
            if (!(validationResult instanceof FailureResult)) {
                // compareTo ignores scale, and both bounds are inclusive. With min 10 and max 100,
                // "5" fails as below min and "150" as above max. "10", "50" and "50.00" succeed.
                if (new BigDecimal(str).compareTo(minAmount) < 0) {
                    validationResult = new FailureResult(new AmountSmallerThanMinFailure(minAmount));
                } else if (new BigDecimal(str).compareTo(maxAmount) > 0) {
                    validationResult = new FailureResult(new AmountGreaterThanMaxFailure(maxAmount));
                } else {
                    validationResult = SuccessResult.instance;
                }
            }
        } else {
            validationResult = this.moneyAmountValidator.validateString(str);
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        CheckoutState checkoutState;
        AmountResult interactionState;
        ValidationState validationState;
        // Recomputed inside the loop because it depends on the field's current status, which a
        // concurrent writer may have changed.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            checkoutState = (CheckoutState) value;
            Valid valid = Valid.unvalidated;
            // With validateNow, or once the field has left the unvalidated state, the new result
            // is shown. While the field is still unvalidated and validateNow is false, it keeps
            // that status even for bad text.
            if (validateNow) {
                interactionState = ShopUiHelpers.toInteractionState(validationResult);
            } else if (!AbstractUntypedDecoder.objectsEqual(checkoutState.amountField.validationState, valid)) {
                interactionState = ShopUiHelpers.toInteractionState(validationResult);
            } else {
                interactionState = checkoutState.amountField.validationState;
            }
            // The step status follows the field status: valid gives InProgress, unvalidated or any
            // Invalid gives InitialOrError, and Empty gives Valid. Any other status type throws.
            if (AbstractUntypedDecoder.objectsEqual(interactionState, Valid.valid)) {
                validationState = ValidationState.InProgress;
            } else if (AbstractUntypedDecoder.objectsEqual(interactionState, valid)) {
                validationState = ValidationState.InitialOrError;
            } else if (interactionState instanceof Invalid) {
                validationState = ValidationState.InitialOrError;
            } else if (AbstractUntypedDecoder.objectsEqual(interactionState, Empty.instance)) {
                validationState = ValidationState.Valid;
            } else {
                throw new q1_2(0, 0);
            }
        } while (!mutableStateFlow.compareAndSet(value, CheckoutState.copy(checkoutState, validationState, TextFieldState.copy(checkoutState.amountField, interactionState, false, str, 2), priceRangeLimit, null, 75)));
        return validationResult;
    }
}

/*
 * Runs the multi-field recipient form of a checkout step. It keeps the form's
 * MultiRecipientStepData in formState, reads recipient inputs from it, validates fields and reacts
 * to a loaded product. init must run before onProductLoaded gets a logged-in profile, because the
 * scope it stores is needed to launch the recipient load job. formState starts as null, and each
 * reader here treats null as no form yet. Updates go through compareAndSet loops, and a new load
 * job cancels the previous one.
 */
package app.checkout6;

import app.checkout.ProductSearchHolder;
import app.checkout.RecipientHolder;
import app.checkout.RecipientLoader;
import app.checkout12.CheckoutFlags;
import app.checkout12.EnterDetailsStepState;
import app.coroutines.EmptyCoroutineScope;
import app.shop.ui.ShopUiHelpers;
import app.model.Product;
import app.model.Profile;
import app.model.RegexInputValidation;
import app.ui.host.ValidationState;
import app.ui.input.Empty;
import app.ui.input.Invalid;
import app.useridentifier.UserIdentifierInputState;
import app.validation.FailureResult;
import app.validation.RegexValidatorKt;
import app.validation.BlankField;
import app.validation.ValidationResult;
import com.seltavan.common.CoroutineUtilsKt;
import com.seltavan.domain.model.ValidationInputType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import tp.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class RecipientFormController implements PaymentStepListener {
    /**
     * Set by init; while it is still null, onProductLoaded throws for a logged-in profile.
     */
    public kotlinx.coroutines.CoroutineScope scope;
    /**
     * Volatile, so the latest job is visible to whichever thread next calls onProductLoaded and
     * cancels it.
     */
    public volatile kotlinx.coroutines.Job validationJob;
    public final ProductSearchHolder productInfoGifImageUrlUseCase;
    public final RecipientLoader defaultRecipientUseCase;
    public final EmptyCoroutineScope applicationScope;
    public final RegexValidatorKt regexValidator;
    public final RecipientHolder addRecipientUseCase;
    /**
     * Holds a MultiRecipientStepData or null; ValidationStateLambda also writes it.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow formState;

    public RecipientFormController(ProductSearchHolder getProductInfoGifImageUrlUseCase, RecipientLoader getDefaultRecipientUseCase, EmptyCoroutineScope applicationScope, RegexValidatorKt regexValidator, RecipientHolder addRecipientUseCase) {
        this.productInfoGifImageUrlUseCase = getProductInfoGifImageUrlUseCase;
        this.defaultRecipientUseCase = getDefaultRecipientUseCase;
        this.applicationScope = applicationScope;
        this.regexValidator = regexValidator;
        this.addRecipientUseCase = addRecipientUseCase;
        this.formState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }

    // Replaces the "userid" entry with a copy carrying the new value and its validation state.
    public static void updateUserIdField(List items, String value, boolean isValid, ValidationResult validationResult) {
        // Linear search for the first field named userid. index ends at its position, or at -1
        // when there is none, in which case the list is left as it is.
        Iterator iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((FormFieldBase) iterator.next()).getName(), "userid")) {
                break;
            }
            index++;
        }
        if (index != -1) {
            FormFieldBase item = (FormFieldBase) items.get(index);
            // A MenuItem2 named userid is written back unchanged. Any type other than MenuItem2 or
            // TextInputState throws.
            if (!(item instanceof MenuItem2)) {
                if (!(item instanceof TextInputState)) {
                    throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
                }
                TextInputState textInput = (TextInputState) item;
                UserIdentifierInputState fieldState = textInput.recipientFieldState;
                // Without a validationResult, the state is Empty when isValid and
                // Invalid(BlankField) otherwise. With one, the result is mapped through
                // ShopUiHelpers.toValidationState. Both branches also pass value for the field's
                // text.
                item = validationResult == null
                        ? TextInputState.copy$default(textInput, UserIdentifierInputState.copy$default(fieldState, isValid ? Empty.instance : new Invalid(BlankField.instance), false, null, null, null, 253),
                        value, 14) : TextInputState.copy$default(textInput, UserIdentifierInputState.copy$default(fieldState, ShopUiHelpers.toValidationState(validationResult), false, null, null, null, 253), value, 14);
            }
            // items must be a mutable list, since the new copy replaces the entry in place.
            items.set(index, item);
        }
    }

    @Override
    public final void init(kotlinx.coroutines.CoroutineScope scope, androidx.lifecycle.SavedStateHandle savedStateHandle) {
        // Stores the scope that onProductLoaded later uses to launch the recipient load job.
        this.scope = scope;
    }

    @Override
    public final String recipient() {
        return getRecipientName();
    }

    /**
     * Every input by name (a text field's value, a menu's chosen option), null before the form has
     * a state. A repeated name keeps the last input's value.
     */
    @Override
    public final java.util.Map<String, String> recipientInputs() {
        MultiRecipientStepData data = (MultiRecipientStepData) this.formState.getValue();
        if (data == null) {
            return null;
        }
        java.util.LinkedHashMap<String, String> inputs = new java.util.LinkedHashMap<>();
        for (Object field : data.inputData) {
            // Fields that are not a TextInputState are cast to MenuItem2. LinkedHashMap keeps the
            // order in which names first appear, so a repeated name stays at its first position.
            inputs.put(((FormFieldBase) field).getName(), field instanceof TextInputState ? ((TextInputState) field).value : ((MenuItem2) field).selectedOption);
        }
        return inputs;
    }

    /**
     * Returns the value of the first TextInputState in inputData, or "" when there is no form
     * state, no text field or a null value.
     */
    public final String getRecipientName() {
        MultiRecipientStepData data = (MultiRecipientStepData) this.formState.getValue();
        String name = null;
        if (data != null) {
            List inputData = data.inputData;
            if (inputData != null) {
                Iterator iterator = ((Iterable) inputData).iterator();
                Object found;
                // Stops at the first text field; menu items before it are skipped.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((FormFieldBase) found instanceof TextInputState));
                FormFieldBase field = (FormFieldBase) found;
                if (field != null) {
                    TextInputState textInput;
                    if (field instanceof TextInputState) {
                        textInput = (TextInputState) field;
                    } else {
                        textInput = null;
                    }
                    if (textInput != null) {
                        name = textInput.value;
                    }
                }
            }
        }
        return name == null ? "" : name;
    }

    // All fields must be filled in; the "userid" field must also match its regex.
    public final EnterDetailsStepState validate(ArrayList items, Function2 validationCallback) {
        // An empty list skips the loop and counts as valid.
        boolean empty = items.isEmpty();
        int valid = 1;
        if (!empty) {
            // The loop stops at the first failing field, which sets the int flag valid to 0.
            for (FormFieldBase item : (ArrayList<FormFieldBase>) items) {
                if (item instanceof MenuItem2) {
                    // A menu passes when an option is chosen, meaning selectedOption is non-empty.
                    if (((MenuItem2) item).selectedOption.length() > 0) {
                        continue;
                    }
                } else {
                    if (!(item instanceof TextInputState)) {
                        throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
                    }
                    TextInputState textInput = (TextInputState) item;
                    ValidationInputType inputType = textInput.recipientFieldState.validationInputType;
                    if (inputType instanceof RegexInputValidation) {
                        // Only the field named userid is matched against its regex. Other
                        // regex-typed fields, like plain text fields, pass when non-empty.
                        if (Intrinsics.areEqual(item.getName(), "userid")) {
                            RegexInputValidation regexValidation = (RegexInputValidation) inputType;
                            String pattern = regexValidation.regexPattern;
                            this.regexValidator.getClass();
                            String value = textInput.value;
                            // For userid the regex result alone decides, so an empty value passes
                            // if the pattern accepts it.
                            ValidationResult result = RegexValidatorKt.validateRegex(value, pattern, regexValidation.errorMessage);
                            if (!(result instanceof FailureResult)) {
                                continue;
                            }
                            // The callback receives the value and the failure result before the
                            // field is counted as failed.
                            validationCallback.invoke(value, result);
                        } else if (textInput.value.length() > 0) {
                            continue;
                        }
                    } else if (textInput.value.length() > 0) {
                        continue;
                    }
                }
                valid = 0;
                break;
            }
        }

        MultiRecipientStepData data = (MultiRecipientStepData) this.formState.getValue();
        EnterDetailsStepState checkoutState;
        // With no form state or no stored step state, a default with null quantity is used, so the
        // result then carries a null quantity.
        if (data == null || (checkoutState = data.enterDetailsStepState) == null) {
            ValidationState initial = ValidationState.InitialOrError;
            checkoutState = new EnterDetailsStepState(initial, null);
        }

        // Only the validation state is recomputed; the quantity is carried over. For example, a
        // menu with option "A" and a text field holding "Bob" give Valid.
        return new EnterDetailsStepState(valid != 0 ? ValidationState.Valid : ValidationState.InitialOrError, checkoutState.getQuantity());
    }

    public final void onProductLoaded(Product product, Profile profile) {
        boolean loggedIn;
        // A non-null profile counts as logged in.
        if (profile != null) {
            loggedIn = true;
        } else {
            loggedIn = false;
        }

        kotlinx.coroutines.flow.MutableStateFlow state = this.formState;
        Object current;
        MultiRecipientStepData data;
        // Retries until the swap succeeds; a null form state is written back as null. The new
        // flags keep isValidationEnabled and isEnabled and take loggedIn as their third value, and
        // !loggedIn is passed as the next argument.
        do {
            current = state.getValue();
            data = (MultiRecipientStepData) current;
        } while (!state.compareAndSet(current, data != null ? MultiRecipientStepData.copy(data, null, null, new CheckoutFlags(data.saveDetailsCheckBoxState.isValidationEnabled(), data.saveDetailsCheckBoxState.isEnabled(), loggedIn), !loggedIn, 11) : null));

        if (loggedIn) {
            // Any earlier load job is cancelled first, so at most one load job from this
            // controller is live.
            kotlinx.coroutines.Job previousJob = this.validationJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            kotlinx.coroutines.CoroutineScope currentScope = this.scope;
            // scope comes from init; without it, this throws an uninitialized-property exception
            // naming scope.
            if (currentScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scope");
                throw null;
            }
            // Launches RecipientLoadLambda for this product in the stored scope; mask 7 marks the
            // three null arguments before it.
            this.validationJob = CoroutineUtilsKt.launchWithCallbacks(currentScope, null, null, null, new RecipientLoadLambda(this, product, null), 7);
        }
    }
}

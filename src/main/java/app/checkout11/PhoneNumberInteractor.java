/*
 * Holds a phone-number field's state in a MutableStateFlow of PhoneNumberTextFieldState.
 * setCountry stores the chosen country's code and dial code. updatePhoneNumber stores each new
 * text together with the status from the phone validator. getPhoneNumber pairs the stored country
 * code and text into a RecipientPhoneNumber. Both setters update through a compareAndSet retry
 * loop, so a country change and a text change made at the same time do not drop each other.
 */
package app.checkout11;

import app.model.Country2;
import app.model.Defaults;
import app.payment3.LocalStorage;
import app.shop.ui.ShopUiHelpers;
import app.ui.input.PhoneNumberTextFieldState;
import app.validation.PhoneFormatValidator;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import recipient.input.RecipientPhoneNumber;
import tp.AbstractUntypedDecoder;

public final class PhoneNumberInteractor {
    public final PhoneFormatValidator phoneValidator;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    public final MutableStateFlow state;

    public PhoneNumberInteractor(PhoneFormatValidator phoneFormatValidator, LocalStorage localStorage) {
        AbstractUntypedDecoder.checkParameterNotNull(phoneFormatValidator, "phoneValidator");
        AbstractUntypedDecoder.checkParameterNotNull(localStorage, "phoneNumberWithDialCodeHelper");
        this.phoneValidator = phoneFormatValidator;
        this.phoneNumberWithDialCodeHelper = localStorage;
        int version = PhoneNumberTextFieldState.stableVersion;
        this.state = StateFlowFactory.create(Defaults.phoneNumberField(null));
    }

    public final void setCountry(Country2 country) {
        AbstractUntypedDecoder.checkParameterNotNull(country, "country");
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) value, null, null, country.countryCode, country.dialCode, 7)));
    }

    /**
     * Validation runs inside the loop, so a retry validates the same text again. ShopUiHelpers
     * maps the result to a field status.
     */
    public final void updatePhoneNumber(String str) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "newValue");
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) value, ShopUiHelpers.toInteractionState(this.phoneValidator.validateString(str)), str, null, null, 26)));
    }

    /**
     * The country code must be non-null here, so setCountry has to run before this call when none
     * is stored.
     */
    public final RecipientPhoneNumber getPhoneNumber() {
        PhoneNumberTextFieldState phoneNumberTextFieldState = (PhoneNumberTextFieldState) this.state.getValue();
        String str = phoneNumberTextFieldState.countryCode;
        AbstractUntypedDecoder.checkNotNullNoMessage(str);
        return new RecipientPhoneNumber(str, phoneNumberTextFieldState.text);
    }
}

/*
 * Screen state for adding or editing a recipient, where a null recipient means adding and a
 * non-null one means editing. The name, email, phone and checkbox states live in mutable state
 * flows. onInitialize starts the coroutines that combine these states, keep the checkbox enabled
 * flag in step and recompute canSaveState. Name edits arrive through onNameChanged, which
 * validates each value and stores it atomically.
 */
package app.recipient2;

import app.checkout.CountryLoader;
import app.checkout.GetCountryUseCase;
import app.checkout.RecipientDependencies;
import app.checkout.RecipientHolder;

import app.checkout11.PhoneNumberInteractor;
import app.checkout11.EmailFieldHolder;

import app.validation.NotBlankValidator;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

import app.recipient.product.RecipientProductInfo;

import app.ui.input.TextFieldState;

import app.shop.ui.ShopUiHelpers;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.payment4.PaymentScreensKt;

import recipient.input.Recipient;

import kotlinx.coroutines.channels.Channel;

import wj.EventBus;


import tp.AbstractUntypedDecoder;

public final class RecipientViewModel extends BaseViewModel {
    public final Recipient recipient;
    public final ScreenName screen;
    public final GetCountryUseCase getCountryUseCase;
    public final CountryLoader getSelectedCountryUseCase;
    public final RecipientProductInfo recipientProductInfo;
    /**
     * Holds a Boolean that starts as FALSE; ValidationResultLambda rewrites it after each combined
     * update.
     */
    public final MutableStateFlow canSaveState;
    public final MutableStateFlow<TextFieldState> nameState;
    public final RecipientDependencies updateRecipientUseCase;
    public final RecipientHolder addRecipientUseCase;
    public final NotBlankValidator notBlankValidator;
    public final PhoneNumberInteractor phoneNumberFieldStateHelper;
    public final EmailFieldHolder emailFieldStateHelper;
    public final MutableStateFlow postcodeState;
    /**
     * Starts checked and disabled. ToggleEnabledLambda rewrites isEnabled, and
     * ValidationResultLambda compares isChecked with recipient.isDefault when editing.
     */
    public final MutableStateFlow<CheckboxState> checkboxState;
    public final MutableStateFlow selectedCountryState;
    public final Channel countryPickerEvents;

    public RecipientViewModel(Recipient recipient, GetCountryUseCase getCountryUseCase, CountryLoader getSelectedCountryUseCase,
            RecipientProductInfo recipientProductInfo, RecipientDependencies updateRecipientUseCase,
            RecipientHolder addRecipientUseCase, NotBlankValidator notBlankValidator,
            PhoneNumberInteractor phoneNumberFieldStateHelper, EmailFieldHolder emailFieldStateHelper) {
        // Every argument except recipient is checked for null; recipient may be null, which
        // ValidationResultLambda treats as adding a new recipient.
        AbstractUntypedDecoder.checkParameterNotNull(getCountryUseCase, "getCountryUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(recipientProductInfo, "recipientProductInfo");
        AbstractUntypedDecoder.checkParameterNotNull(updateRecipientUseCase, "updateRecipientUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(addRecipientUseCase, "addRecipientUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(notBlankValidator, "notBlankValidator");
        AbstractUntypedDecoder.checkParameterNotNull(phoneNumberFieldStateHelper, "phoneNumberFieldStateHelper");
        AbstractUntypedDecoder.checkParameterNotNull(emailFieldStateHelper, "emailFieldStateHelper");
        this.recipient = recipient;
        this.getCountryUseCase = getCountryUseCase;
        this.getSelectedCountryUseCase = getSelectedCountryUseCase;
        this.recipientProductInfo = recipientProductInfo;
        this.updateRecipientUseCase = updateRecipientUseCase;
        this.addRecipientUseCase = addRecipientUseCase;
        this.notBlankValidator = notBlankValidator;
        this.phoneNumberFieldStateHelper = phoneNumberFieldStateHelper;
        this.emailFieldStateHelper = emailFieldStateHelper;
        // The screen value is the same whether adding or editing, and getScreenName returns it.
        this.screen = ScreenName.BlueLabelElectricityAddOrEditRecipient;
        // The initial state is an empty name field, an empty postcode, a checkbox that is checked
        // but disabled, saving turned off, and the selected country seeded from
        // recipientProductInfo.productName.
        this.nameState = StateFlowFactory.mutableStateFlow(ShopUiHelpers.emptyTextFieldState());
        this.postcodeState = StateFlowFactory.mutableStateFlow("");
        this.checkboxState = StateFlowFactory.mutableStateFlow(new CheckboxState(true, false));
        this.canSaveState = StateFlowFactory.mutableStateFlow(Boolean.FALSE);
        this.selectedCountryState = StateFlowFactory.mutableStateFlow(recipientProductInfo.productName);
        this.countryPickerEvents = EventBus.create();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // Three coroutines start here: the name, email and phone flow paired with
        // ToggleEnabledLambda, the four-state combined flow paired with ValidationResultLambda,
        // and CountrySelectionCoroutine given the recipient.
        PaymentScreensKt.launchBilling(this, new CombineNameFieldsLambda(this, null), null, new ToggleEnabledLambda(this, null), 14);
        PaymentScreensKt.launchBilling(this, new CombineValidityLambda(this, null), null, new ValidationResultLambda(this, null), 14);
        PaymentScreensKt.launchButtonClickHandler(this, null, null, new CountrySelectionCoroutine(this, recipient, null), 7);
    }

    @Override
    public final void load() {
        // load fetches nothing; it only sends DismissEvent as a view event.
        DismissEvent dismissEvent = DismissEvent.INSTANCE;
        sendViewEvent(dismissEvent);
    }

    /**
     * Rejects a null value, then stores newValue in the name field state together with the result
     * notBlankValidator gives for it.
     */
    public final void onNameChanged(String newValue) {
        AbstractUntypedDecoder.checkParameterNotNull(newValue, "newValue");
        MutableStateFlow mutableStateFlow;
        Object value;
        // Retries until the name state is replaced atomically.
        do {
            // If another writer replaces the state between getValue and compareAndSet, the swap
            // fails and the loop reads the fresh value again, so that writer's other fields are
            // not overwritten.
            mutableStateFlow = this.nameState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), TextFieldState.copy$default((TextFieldState) value, ShopUiHelpers.toValidationState(this.notBlankValidator.validateString(newValue)), false, newValue, 2)));
    }
}

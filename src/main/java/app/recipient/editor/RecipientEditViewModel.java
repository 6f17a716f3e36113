/*
 * View model for editing a recipient, or for filling in a new one when the recipient is null. It
 * owns the state flows read by ValidationCombiner and CombinedRecipientFieldsCollector: identifier
 * field, default checkbox, save-enabled flag, product, country and identifier type. onInitialize
 * starts two pipelines, one updating the checkbox through EnabledStateCollector and one
 * recomputing saveEnabledState through ChangeDetectionCollector. It then launches the
 * recipient-details function. onValueChanged writes identifier input into formState together with
 * its validation.
 */
package app.recipient.editor;

import app.analytics.event.ScreenName;
import kotlinx.coroutines.channels.Channel;
import app.checkout.CountryAccessor;
import app.checkout.CountryLoader;
import app.checkout.RecipientDependencies;
import app.checkout.RecipientHolder;
import app.checkout.ServiceMapper;
import app.checkout11.EmailFieldHolder;
import app.checkout11.PhoneNumberInteractor;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import app.model.EmptyState;
import app.payment4.PaymentScreensKt;
import app.recipient.product.RecipientProductInfo;
import app.recipient2.CheckboxState;
import app.shop.ui.ShopUiHelpers;
import app.ui.input.TextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.NotBlankValidator;
import recipient.input.Recipient;
import tp.AbstractUntypedDecoder;
import wj.EventBus;

public final class RecipientEditViewModel extends BaseViewModel {
   public final CountryAccessor countryUseCase;
   public final RecipientHolder addRecipientUseCase;
   /**
    * Holds the identifier text field. onValueChanged edits it, and ChangeDetectionCollector
    * compares its text with recipientIdentifierUserInput.
    */
   public final MutableStateFlow<TextFieldState> formState;
   public final EmailFieldHolder emailFieldStateHelper;
   public final MutableStateFlow identifierState;
   public final PhoneNumberInteractor phoneNumberFieldStateHelper;
   public final MutableStateFlow<CheckboxState> defaultCheckboxState;
   public final NotBlankValidator notBlankValidator;
   public final MutableStateFlow productState;
   /**
    * Starts false, and ChangeDetectionCollector rewrites it on every combined emission.
    */
   public final MutableStateFlow saveEnabledState;
   public final ScreenName screen;
   /**
    * May be null, since the constructor does not check it. ChangeDetectionCollector then requires
    * only valid fields, not a change.
    */
   public final Recipient recipient;
   public final MutableStateFlow selectedCountryState;
   public final CountryLoader selectedCountryUseCase;
   public final Channel scope;
   public final ServiceMapper recipientIdentifierTypeUseCase;
   public final RecipientProductInfo recipientProductInfo;
   public final RecipientDependencies updateRecipientUseCase;

   public RecipientEditViewModel(Recipient recipient, CountryAccessor getCountryUseCase, CountryLoader getSelectedCountryUseCase, RecipientProductInfo recipientProductInfo, RecipientDependencies updateRecipientUseCase, RecipientHolder addRecipientUseCase, NotBlankValidator notBlankValidator, ServiceMapper getRecipientIdentifierTypeUseCase, EmailFieldHolder emailFieldStateHelper, PhoneNumberInteractor phoneNumberFieldStateHelper) {
      AbstractUntypedDecoder.checkParameterNotNull(getCountryUseCase, "getCountryUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(getSelectedCountryUseCase, "getSelectedCountryUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(recipientProductInfo, "recipientProductInfo");
      AbstractUntypedDecoder.checkParameterNotNull(updateRecipientUseCase, "updateRecipientUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(addRecipientUseCase, "addRecipientUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(notBlankValidator, "notBlankValidator");
      AbstractUntypedDecoder.checkParameterNotNull(getRecipientIdentifierTypeUseCase, "getRecipientIdentifierTypeUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(emailFieldStateHelper, "emailFieldStateHelper");
      AbstractUntypedDecoder.checkParameterNotNull(phoneNumberFieldStateHelper, "phoneNumberFieldStateHelper");
      this.recipient = recipient;
      this.countryUseCase = getCountryUseCase;
      this.selectedCountryUseCase = getSelectedCountryUseCase;
      this.recipientProductInfo = recipientProductInfo;
      this.updateRecipientUseCase = updateRecipientUseCase;
      this.addRecipientUseCase = addRecipientUseCase;
      this.notBlankValidator = notBlankValidator;
      this.recipientIdentifierTypeUseCase = getRecipientIdentifierTypeUseCase;
      this.emailFieldStateHelper = emailFieldStateHelper;
      this.phoneNumberFieldStateHelper = phoneNumberFieldStateHelper;
      this.screen = ScreenName.Vas2NetElectricityAddOrEditRecipient;
      int stableVersion = TextFieldState.stableVersion;
      this.formState = StateFlowFactory.create(EmptyState.newTextFieldState());
      this.selectedCountryState = StateFlowFactory.create(null);
      // EnabledStateCollector later rewrites only the second flag, and its copy keeps the first.
      this.defaultCheckboxState = StateFlowFactory.create(new CheckboxState(true, false));
      this.saveEnabledState = StateFlowFactory.create(Boolean.valueOf(false));
      this.productState = StateFlowFactory.create(recipientProductInfo.productName);
      // Starts null and is the fourth value ValidationCombiner combines, which
      // ChangeDetectionCollector casts to Mode.
      this.identifierState = StateFlowFactory.create(null);
      this.scope = EventBus.create();
   }

   @Override
   public final ScreenName getScreenName() {
      return this.screen;
   }

   @Override
   public final void onInitialize() {
      // Each call pairs a flow-producing lambda with the collector of its output.
      // CombinedRecipientFieldsCollector pairs with EnabledStateCollector, and ValidationCombiner
      // with ChangeDetectionCollector. The lambdas start with a null completion and are recreated
      // with a real one when invoked.
      PaymentScreensKt.showWithCallbacks(this, new CombinedRecipientFieldsCollector(this, null), null, new EnabledStateCollector(this, null), 14);
      PaymentScreensKt.showWithCallbacks(this, new ValidationCombiner(this, null), null, new ChangeDetectionCollector(this, null), 14);
      // Starts ApplyDetailsSuspendFunction for the current recipient, with the default progress and
      // error handling (setLoading, setError).
      PaymentScreensKt.launchWithProgress$default(this, null, null, new ApplyDetailsSuspendFunction(this, this.recipient, null), 5);
   }

   @Override
   public final void load() {
      // load emits only the shared NavigateBack event and fetches nothing.
      NavigateBack event = NavigateBack.INSTANCE;
      sendViewEvent(event);
   }

   public final void onValueChanged(String newValue) {
      // Null input is rejected before any state is touched.
      AbstractUntypedDecoder.checkParameterNotNull(newValue, "newValue");
      MutableStateFlow stateFlow;
      Object value;
      // Retry until the new text and its validation result are stored atomically
      do {
         stateFlow = this.formState;
         value = stateFlow.getValue();
      } while(!stateFlow.compareAndSet(value, TextFieldState.copy$default((TextFieldState)value, ShopUiHelpers.toInteractionState(this.notBlankValidator.validateString(newValue)), false, newValue, 2)));

   }
}

/*
 * Holds the state of one recipient identifier input in a MutableStateFlow of
 * UserIdentifierInputState. Most updates go through compare-and-set retry loops, so a concurrent
 * writer makes the loop reread the value instead of losing its change. updateState sets the input
 * type, and the other methods branch on that type. MSISDN input keeps a country code and dial code
 * and is checked asynchronously by a PhoneNumberValidationTask that startValidationJob launches.
 * Every other type is checked at once by validate. coroutineScope must be assigned before any
 * MSISDN update reaches startValidationJob, or that call throws.
 */
package app.recipient;

import com.seltavan.common.CoroutineUtilsKt;
import com.seltavan.domain.model.EmailValidationInputType;
import com.seltavan.domain.model.MsisdnValidationInputType;
import com.seltavan.domain.model.NoneValidationInputType;
import com.seltavan.domain.model.PhoneValidationInputType;
import com.seltavan.domain.model.ValidationInputType;

import java.util.Objects;

import app.ui.input.Valid;
import app.shop.ui.ShopUiHelpers;
import kotlin.Pair;
import app.model.Country2;
import app.model.RegexInputValidation;
import app.payment3.LocalStorage;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.checkout.ValidateCodeUseCase;
import app.useridentifier.TooltipData;
import app.useridentifier.UserIdentifierInputState;
import app.validation.EmailValidator;
import app.validation.NotBlankValidator;
import app.validation.PhoneFormatValidator;
import app.validation.RegexValidatorKt;
import app.validation.SuccessResult;
import app.validation.ValidationResult;

public final class RecipientIdentifierFieldStateHelper {
   /**
    * Holds the last launched phone validation so the next launch can cancel it.
    */
   public volatile Job validationJob;
   /**
    * This stays null until assigned from outside, and startValidationJob refuses to run without
    * it.
    */
   public volatile CoroutineScope coroutineScope;
   public final EmailValidator emailValidator;
   public final PhoneFormatValidator phoneValidator;
   public final NotBlankValidator notBlankValidator;
   public final RegexValidatorKt regexValidator;
   public final ValidateCodeUseCase validateMsisdnPhoneNumberUseCase;
   public final LocalStorage phoneNumberWithDialCodeHelper;
   public final MutableStateFlow state;

   public RecipientIdentifierFieldStateHelper(EmailValidator emailValidator, PhoneFormatValidator phoneValidator, NotBlankValidator notBlankValidator, RegexValidatorKt regexValidator, ValidateCodeUseCase validateMsisdnPhoneNumberUseCase, LocalStorage phoneNumberWithDialCodeHelper) {
      this.emailValidator = emailValidator;
      this.phoneValidator = phoneValidator;
      this.notBlankValidator = notBlankValidator;
      this.regexValidator = regexValidator;
      this.validateMsisdnPhoneNumberUseCase = validateMsisdnPhoneNumberUseCase;
      this.phoneNumberWithDialCodeHelper = phoneNumberWithDialCodeHelper;
      // The field starts with no input type, an unvalidated state, empty placeholder and text, and
      // no tooltip, country code or dial code.
      this.state = StateFlowKt.MutableStateFlow(new UserIdentifierInputState(null, Valid.unvalidated, true, "", "", null, null, null));
   }

   public final void updateCountry(Country2 newValue) {
      MutableStateFlow state = this.state;
      // Only MSISDN input carries a country, so calling this before updateState has set that type
      // throws.
      if (!Objects.equals(((UserIdentifierInputState) state.getValue()).validationInputType, MsisdnValidationInputType.MSISDN)) {
         throw new IllegalStateException("only msisdn field can have country information");
      }
      Object value;
      // The retry loop rebuilds the current value with the new country code and dial code. If
      // another writer changed the state between the read and the set, compareAndSet fails and the
      // loop rereads.
      while (!state.compareAndSet(value = state.getValue(), UserIdentifierInputState.copy$default((UserIdentifierInputState) value, null, false, null, newValue.countryCode, newValue.dialCode, 63))) {}
      // Changing the country changes the full number, so the text is validated again against the
      // new dial code.
      startValidationJob();
   }

   public final UserIdentifierInputState getState() {
      return (UserIdentifierInputState) this.state.getValue();
   }

   public final String getPhoneNumberWithDialCode() {
      UserIdentifierInputState value = (UserIdentifierInputState) this.state.getValue();
      boolean isMsisdn = Objects.equals(value.validationInputType, MsisdnValidationInputType.MSISDN);
      String text = value.text;
      // For MSISDN the dial code is required, and a null value throws here. Any other type returns
      // the raw text unchanged.
      if (isMsisdn) {
         String dialCode = value.countryDialCode;
         Objects.requireNonNull(dialCode);
         text = this.phoneNumberWithDialCodeHelper.formatPhoneNumber(text, dialCode);
      }
      return text;
   }

   public final boolean isUnvalidated() {
      return Objects.equals(((UserIdentifierInputState) this.state.getValue()).validationState, Valid.unvalidated);
   }

   public final void startValidationJob() {
      CoroutineScope scope = this.coroutineScope;
      // This guard runs before anything changes, so a missing scope leaves the state untouched.
      if (scope == null) {
         throw new IllegalStateException("missing coroutine scope! Call initialize() method");
      }
      String dialCode = ((UserIdentifierInputState) this.state.getValue()).countryDialCode;
      // Non-MSISDN state and MSISDN input updated with a null country both have no dial code, so
      // they stop here.
      if (dialCode == null) {
         throw new IllegalStateException("missing dial code");
      }
      // The dial code and text are captured now, and the task checks these values even if the
      // state changes later.
      String text = ((UserIdentifierInputState) this.state.getValue()).text;
      MutableStateFlow state = this.state;
      Object value;
      // The validation state is set to Valid.valid before the task is launched.
      while (!state.compareAndSet(value = state.getValue(), UserIdentifierInputState.copy$default((UserIdentifierInputState) value, Valid.valid, false, null, null, null, 253))) {}
      // Only the latest input is validated
      Job previousJob = this.validationJob;
      if (previousJob != null) {
         previousJob.cancel(null);
      }
      // The new job is stored so that the next call can cancel it.
      this.validationJob = CoroutineUtilsKt.launchWithCallbacks(scope, null, null, null, new PhoneNumberValidationTask(this, dialCode, text, null), 7);
   }

   public final ValidationResult validate(String value) {
      // Example: PHONE uses phoneValidator and EMAIL uses emailValidator. A RegexInputValidation
      // uses its own pattern and error message, and NONE must not be blank. MSISDN or a null type
      // falls through to SuccessResult, because MSISDN is checked by the asynchronous task
      // instead.
      ValidationInputType validationInputType = ((UserIdentifierInputState) this.state.getValue()).validationInputType;
      ValidationResult result;
      if (Objects.equals(validationInputType, PhoneValidationInputType.PHONE)) {
         result = this.phoneValidator.validateString(value);
      } else if (Objects.equals(validationInputType, EmailValidationInputType.EMAIL)) {
         result = this.emailValidator.validateString(value);
      } else if (validationInputType instanceof RegexInputValidation) {
         RegexInputValidation regexInputValidation = (RegexInputValidation) validationInputType;
         String regexPattern = regexInputValidation.regexPattern;
         result = RegexValidatorKt.validateRegex(value, regexPattern, regexInputValidation.errorMessage);
      } else {
         result = Objects.equals(validationInputType, NoneValidationInputType.NONE) ? this.notBlankValidator.validateString(value) : SuccessResult.instance;
      }
      return result;
   }

   public final void setFocus(boolean isFocused) {
      MutableStateFlow state;
      Object value;
      // Only the focus flag is replaced, and the loop retries until no other writer has
      // intervened.
      do {
         state = this.state;
      } while (!state.compareAndSet(value = state.getValue(), UserIdentifierInputState.copy$default((UserIdentifierInputState) value, null, isFocused, null, null, null, 251)));
   }

   public final void updateState(Country2 country, ValidationInputType validationInputType, String placeHolder, String tooltipText, String gifUrl, String text) {
      boolean isMsisdn = Objects.equals(validationInputType, MsisdnValidationInputType.MSISDN);
      Pair codes;
      // For MSISDN the country must not be null, because its codes are read directly. Other types
      // store null codes.
      if (isMsisdn) {
         codes = new Pair(country.countryCode, country.dialCode);
      } else {
         codes = new Pair(null, null);
      }
      String countryCode = (String) codes.getFirst();
      String dialCode = (String) codes.getSecond();
      Valid validationState = Valid.unvalidated;
      // A tooltip is built only when the tooltip text or the gif URL is non-null and S3 returns
      // false for it. A null placeholder becomes an empty title.
      TooltipData tooltip = tooltipText != null && !nv.n_2.S3(tooltipText) || gifUrl != null && !nv.n_2.S3(gifUrl)
            ? new TooltipData(placeHolder == null ? "" : placeHolder, tooltipText, gifUrl) : null;
      UserIdentifierInputState newState = new UserIdentifierInputState(validationInputType, validationState, true, placeHolder, text, tooltip, countryCode, dialCode);
      // Unlike the other updates, this sets a whole new state without compare-and-set, so it
      // overwrites any concurrent change.
      this.state.setValue(newState);
   }

   public final void updateInput(String input, Country2 country) {
      MutableStateFlow state = this.state;
      // Example: with a null country, both codes are stored as null and the startValidationJob
      // call below throws "missing dial code".
      if (Objects.equals(((UserIdentifierInputState) state.getValue()).validationInputType, MsisdnValidationInputType.MSISDN)) {
         Object value;
         String countryCode;
         String dialCode;
         do {
            value = state.getValue();
            dialCode = null;
            countryCode = country != null ? country.countryCode : null;
            if (country != null) {
               dialCode = country.dialCode;
            }
         } while (!state.compareAndSet(value, UserIdentifierInputState.copy$default((UserIdentifierInputState) value, null, false, input, countryCode, dialCode, 47)));
         // The state already holds the new text and codes, so the job validates them.
         startValidationJob();
      } else {
         Object value;
         // validate reads the input type from the current state, so each retry of the loop
         // validates again before the result is turned into an interaction state.
         while (!state.compareAndSet(value = state.getValue(), UserIdentifierInputState.copy$default((UserIdentifierInputState) value, ShopUiHelpers.toInteractionState(validate(input)), false, input, null, null, 237))) {}
      }
   }

   public final void updateText(String newValue) {
      MutableStateFlow state = this.state;
      if (Objects.equals(((UserIdentifierInputState) state.getValue()).validationInputType, MsisdnValidationInputType.MSISDN)) {
         Object value;
         // The existing country and dial code are kept, and only the text is replaced before
         // asynchronous validation.
         while (!state.compareAndSet(value = state.getValue(), UserIdentifierInputState.copy$default((UserIdentifierInputState) value, null, false, newValue, null, null, 239))) {}
         startValidationJob();
      } else {
         Object value;
         // Non-MSISDN text is validated at once, and its result is written together with the new
         // text.
         while (!state.compareAndSet(value = state.getValue(),
               UserIdentifierInputState.copy$default((UserIdentifierInputState) value, ShopUiHelpers.toInteractionState(validate(newValue)), false, newValue, null, null, 237))) {}
      }
   }
}

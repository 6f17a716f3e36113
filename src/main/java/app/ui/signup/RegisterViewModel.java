/*
 * View model for the register-missing-info screen. It keeps text field states for email, first
 * name and last name, a loading flag and two event channels. The constructor reads the user from
 * the holder's bankAccount to flag which fields are missing. onInitialize pairs
 * CollectRegisterFlows with CollectLoadingState, and load sends Dismiss to the view.
 */
package app.ui.signup;

import app.analytics.event.ScreenName;

import app.checkout.LoginSuccessFlow;

import app.model.FirebaseAuthUserData;

import app.ui.state.BaseViewModel;

import app.ui.input.TextFieldState;
import app.ui.input.Valid;

import app.validation.AlphabeticNameValidator;
import app.validation.EmailValidator;

import app.payment4.PaymentScreensKt;

import kotlinx.coroutines.channels.Channel;

import paymentmethods.BankPaymentDetails;
import paymentmethods.BankPaymentMethodDetails;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import wj.EventBus;

public final class RegisterViewModel extends BaseViewModel {

   public final LoginSuccessFlow thirdPartyRegisterUseCase;
   public final BankPaymentMethodDetails holder;
   public final EmailValidator emailValidator;
   public final AlphabeticNameValidator firstOrLastNameValidator;
   public final MutableStateFlow<TextFieldState> emailState;
   public final MutableStateFlow<TextFieldState> firstNameState;
   public final MutableStateFlow<TextFieldState> lastNameState;
   public final MutableStateFlow loadingFlow;
   public final ScreenName screen;
   public final Channel navigationEvents;
   public final Channel toastEvents;

   public RegisterViewModel(
       LoginSuccessFlow thirdPartyRegisterUseCase,
       BankPaymentDetails holder,
       EmailValidator emailValidator,
       AlphabeticNameValidator firstOrLastNameValidator) {
      super();
      AbstractUntypedDecoder.checkParameterNotNull(thirdPartyRegisterUseCase, "thirdPartyRegisterUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(holder, "holder");
      AbstractUntypedDecoder.checkParameterNotNull(emailValidator, "emailValidator");
      AbstractUntypedDecoder.checkParameterNotNull(firstOrLastNameValidator, "firstOrLastNameValidator");
      this.thirdPartyRegisterUseCase = thirdPartyRegisterUseCase;
      // The parameter is typed BankPaymentDetails but stored as BankPaymentMethodDetails, so a
      // holder of any other type throws ClassCastException here.
      this.holder = (BankPaymentMethodDetails) holder;
      this.emailValidator = emailValidator;
      this.firstOrLastNameValidator = firstOrLastNameValidator;
      this.screen = ScreenName.RegisterMissingInfo;
      FirebaseAuthUserData user = ((BankPaymentMethodDetails)holder).bankAccount;
      // True when there is no user or the user has no email. Example: a user with an email but no
      // first name gives email false, while both name fields are flagged.
      boolean missingEmail = (user != null ? user.email : null) == null;
      this.emailState = StateFlowFactory.create(new TextFieldState(Valid.unvalidated, missingEmail, ""));
      // Each name field gets its own TextFieldState from nameFieldState, and each call reads the
      // holder again.
      this.firstNameState = StateFlowFactory.create(this.nameFieldState());
      this.lastNameState = StateFlowFactory.create(this.nameFieldState());
      // Starts false, and CollectLoadingState overwrites it with each received flag.
      this.loadingFlow = StateFlowFactory.create(Boolean.FALSE);
      this.navigationEvents = EventBus.newChannel();
      this.toastEvents = EventBus.newChannel();
   }

   @Override
   public final ScreenName getScreenName() {
      return this.screen;
   }

   @Override
   public final void onInitialize() {
      PaymentScreensKt.showWithCallbacks(
          this,
          new CollectRegisterFlows(this, null),
          null,
          new CollectLoadingState(this, null),
          14);
   }

   @Override
   public final void load() {
      Dismiss dismiss = Dismiss.instance;
      sendViewEvent(dismiss);
   }

   // Empty unvalidated name field; its flag is set when the user lacks a first or a last name.
   public final TextFieldState nameFieldState() {
      FirebaseAuthUserData user = ((BankPaymentMethodDetails)this.holder).bankAccount;
      // Either missing name flags the field. Example: a first name with a null last name gives
      // true, and a null user also gives true.
      boolean missingName = (user != null ? user.firstName : null) == null || (user != null ? user.lastName : null) == null;
      return new TextFieldState(Valid.unvalidated, missingName, "");
   }
}

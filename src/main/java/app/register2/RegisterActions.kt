package app.register2

import app.model.Credentials
import app.model.ThreeDSecureDto
import app.payment4.launchWithProgress
import app.shop.ui.toInteractionState
import app.ui.input.Empty
import app.ui.input.TextFieldState
import app.ui.input.Valid
import app.validation.allMet
import app.validation.passwordRules
import paymentmethods.CardPaymentDetails

// The e-mail registration screen's actions (register_with_email_password; the screen that calls
// them is not in the tree).

/** The e-mail typed: it is checked as it changes. */
fun RegisterViewModel.emailChangeRequested(email: String) {
    emailState.value = TextFieldState.copy(emailState.value, emailValidator.validateString(email).toInteractionState(), false, email, 2)
}

/** The password typed: each rule's flag is shown; the field is valid once all are met. */
fun RegisterViewModel.passwordChangeRequested(password: String) {
    val rules = passwordRules(
        password, containsLowercaseLetterValidator, containsUppercaseLetterValidator,
        containsSpecialCharacterValidator, containsNumberValidator, atLeastEightCharactersLengthValidator,
    )
    passwordRequirements.value = rules
    passwordErrors.value = TextFieldState.copy(passwordErrors.value, if (rules.allMet) Empty.instance else Valid.unvalidated, false, password, 2)
}

/**
 * The register button: the account is made with the names the step before kept (register_user_info);
 * an e-mail that is verified already completes the registration, any other is to be verified.
 */
fun RegisterViewModel.registerButtonClicked() = launchWithProgress {
    val email = emailState.value.text.trim()
    val userInfo = (registerUserInfoHolder as CardPaymentDetails).cardDetails
    val status = registerWithEmailPasswordUseCase.completeLoginOrRegister(Credentials(email, passwordErrors.value.text), userInfo, screenName)
    sendViewEvent(if (status == ThreeDSecureDto.Verified) RegisterComplete(email) else VerifyEmail(email))
}

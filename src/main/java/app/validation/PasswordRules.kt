package app.validation

import app.payment.ui.PasswordValidationViewState

/** Which of the new-password rules [password] meets, one flag each (change-password and sign-up screens). */
fun passwordRules(
    password: String,
    lowercase: GemsAmountFormatValidator,
    uppercase: UppercaseLetterValidator,
    specialCharacter: SpecialCharacterValidator,
    number: NumericOnlyValidator,
    minimumLength: PasswordLengthValidator,
) = PasswordValidationViewState(
    lowercase.validate(password) is SuccessResult,
    uppercase.validate(password) is SuccessResult,
    specialCharacter.validate(password) is SuccessResult,
    number.validate(password) is SuccessResult,
    minimumLength.validate(password) is SuccessResult,
)

/** Every rule is met. */
val PasswordValidationViewState.allMet: Boolean
    get() = hasLowercase && hasUppercase && hasSpecialChar && hasNumber && isLengthValid

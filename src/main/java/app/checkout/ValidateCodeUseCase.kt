/*
 * Checks a phone verification code in two steps. A blank code fails without calling the verifier.
 * Otherwise, any exception thrown by verify becomes the same invalid-format failure that a blank
 * code gets.
 */
package app.checkout

import app.validation.FailureResult
import app.validation.InvalidPhoneFormatFailure
import app.validation.NotBlankValidator
import app.validation.SuccessResult
import app.validation.ValidationResult
import app.repository.PhoneVerifier

class ValidateCodeUseCase(
    private val notBlankValidator: NotBlankValidator,
    private val validationRepository: PhoneVerifier,
) {
    suspend fun validate(phone: String, code: String): ValidationResult {
        // Any validator result other than the shared success instance counts as blank.
        if (notBlankValidator.validateString(code) != SuccessResult.instance) {
            return FailureResult(InvalidPhoneFormatFailure.instance)
        }

        return runCatching { validationRepository.verify(phone, code) }.fold(
            onSuccess = { SuccessResult.instance },
            onFailure = { FailureResult(InvalidPhoneFormatFailure.instance) },
        )
    }
}

/*
 * Declares suspend reads and edits of the customer's profile: language, email, phone, password and
 * details.
 */
package app.payments

import app.model.Profile

/** The signed-in customer's profile (implemented by app.repository.ProfileApi). */
interface ProfileRepository {
    /**
     * The three reads return a nullable Profile, so callers must handle a missing one.
     */
    suspend fun getProfile(): Profile?

    suspend fun fetchProfile(): Profile?

    suspend fun getCurrentUser(): Profile?

    suspend fun updateLanguage(languageCode: String)

    suspend fun updateLanguageCode(languageCode: String)

    suspend fun updateEmail(email: String)

    suspend fun updatePhone(dialCode: String, phone: String, otpMethodId: Long)

    /**
     * updateEmail and updatePhone return nothing; the call that verifies each change with its code
     * returns the new Profile.
     */
    suspend fun verifyPhoneChange(code: String): Profile

    suspend fun verifyEmail(code: String): Profile

    suspend fun updatePassword(oldPassword: String, newPassword: String, confirmPassword: String): Profile

    suspend fun updateProfile(imageLocation: String?, firstName: String, lastName: String, userName: String?, countryCode: String?): Profile
}

package app.payments

import app.model.Credentials
import app.model.FirebaseAuthUserData
import app.model.Profile
import app.model.RegisterUserInfo
import app.model.ThirdPartyRegisterMissingUserInfo

/** The sign-in repository; app.repository.AuthRepository implements it. */
interface AuthRepository {
    suspend fun hasAuthToken(): Boolean

    suspend fun registerWithEmailPassword(credentials: Credentials): Profile

    suspend fun completeRegistration(authUserData: FirebaseAuthUserData): Profile

    suspend fun signOut()

    /** The signed-in customer's profile from the session endpoint (the stored token signs the call). */
    suspend fun fetchProfile(): Profile

    suspend fun registerWithProvider(
        credentials: Credentials,
        thirdPartyRegisterUserInfo: RegisterUserInfo,
        phoneNumber: String,
    ): Profile

    suspend fun registerWithDetails(
        authUserData: FirebaseAuthUserData,
        missingUserInfo: ThirdPartyRegisterMissingUserInfo?,
        phoneNumber: String,
    ): Profile
}

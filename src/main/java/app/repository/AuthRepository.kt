/*
 * Handles sign-in, registration, sign-out and password recovery by pairing Firebase auth results
 * with AuthApi calls. Login paths build a LoginRequestBodyDto in registerWithAuth, and
 * registration paths build a RegisterRequestBodyDto and go through uploadRegistration. After a
 * successful server call, both paths clear registration reminders, drop the email's cached
 * transaction reference, and let storeSession write the returned token and mapped profile into the
 * shared caches. hasAuthToken reads that same token cache, while signOut and refreshProfile empty
 * it.
 */
package app.repository

import api.AuthApi
import app.checkout9.toCheckoutModel
import app.data.DeviceInfoProvider as DeviceInfo
import app.payments.AuthRepository as AuthRepositoryContract
import app.model.AuthType
import app.model.Credentials
import app.model.FirebaseAuthUserData
import app.model.Profile
import app.model.RegisterUserInfo
import app.model.ThirdPartyRegisterMissingUserInfo
import app.network.auth.AuthResponseBodyDto
import app.network.auth.ForgotPasswordRequestBodyDto
import app.network.auth.LoginRequestBodyDto
import app.network.auth.RegisterRequestBodyDto
import app.network.auth.ResetPasswordRequestBodyDto
import app.prefs.AbstractAuthSetting
import app.prefs.AbstractLongSetting
import app.prefs.AbstractStringSetting
import app.prefs.AbstractTokenSettingBase
import app.session.authTypeToString
import app.calrator.gate.RegistrationRemindersManager
import data.manager.FirebaseManager
import logging.CrashLogger

class AuthRepository(
    val firebaseManager: FirebaseManager,
    private val authService: AuthApi,
    val authTokenCache: AbstractTokenSettingBase,
    private val authHeaderCache: AbstractAuthSetting,
    private val profileCache: AbstractStringSetting<Profile?>,
    private val deviceInfoProvider: DeviceInfo,
    private val registrationRemindersManager: RegistrationRemindersManager,
    private val transactionReferenceCache: AbstractLongSetting<List<app.model.EmailWithTransactionReference>?>
) : AuthRepositoryContract {

  /**
   * A missing token and a blank token both give false.
   */
  override suspend fun hasAuthToken(): Boolean {
    return authTokenCache.loadToken()?.isNotBlank() ?: false
  }

  /**
   * Signs in to Firebase with the existing email and password, then sends a login request rather
   * than a register request, with the Firebase token as the call's credential.
   */
  override suspend fun registerWithEmailPassword(credentials: Credentials): Profile {
    val authUserData = firebaseManager.signInWithEmail(credentials.email, credentials.password)
    val transactionReference = lookupTransactionReference(credentials.email)
    return registerWithAuth(
        credentials.email,
        authType = authTypeToString(AuthType.EmailPassword),
        firebaseId = authUserData.firebaseId,
        firebaseToken = authUserData.firebaseToken,
        optTransactionReference = transactionReference
    )
  }

  override suspend fun completeRegistration(authUserData: FirebaseAuthUserData): Profile {
    val transactionReference = lookupTransactionReference(authUserData.email)
    // A null email throws NullPointerException here, after the cache lookup but before any network
    // call.
    val email = authUserData.email!!
    return registerWithAuth(
        email,
        authType = authTypeToString(authUserData.authType),
        firebaseId = authUserData.firebaseId,
        firebaseToken = authUserData.firebaseToken,
        optTransactionReference = transactionReference
    )
  }

  override suspend fun signOut() {
    // Logout should happen even when Firebase logout fails
    try {
      firebaseManager.firebaseAuth.signOut()
    } catch (cause: Throwable) {
      CrashLogger.log(cause)
    }
    // Logout should happen even when API logout fails
    try {
      authService.logout()
    } catch (cause: Throwable) {
      CrashLogger.log(cause)
    }
    // Runs even if both remote sign-outs failed, so the local token and profile are always gone
    // and hasAuthToken reports false afterwards.
    refreshProfile()
  }

  override suspend fun registerWithProvider(
      credentials: Credentials,
      thirdPartyRegisterUserInfo: RegisterUserInfo,
      phoneNumber: String
  ): Profile {
    // Creates a new Firebase account, unlike registerWithEmailPassword, which signs in to an
    // existing one.
    val authUserData = firebaseManager.createUserWithEmail(credentials.email, credentials.password)
    val optTransactionReference = lookupTransactionReference(credentials.email)
    val deviceInfo = deviceInfoProvider.deviceInfo
    // phoneNumber is sent in the countryCode field, and emailVerified is always false on this
    // path.
    val body =
        RegisterRequestBodyDto(
            authProvider = authTypeToString(authUserData.authType),
            countryCode = phoneNumber,
            email = credentials.email,
            emailVerified = false,
            firebaseId = authUserData.firebaseId,
            firstName = thirdPartyRegisterUserInfo.firstName,
            lastName = thirdPartyRegisterUserInfo.lastName,
            manufacturer = deviceInfo.manufacturer,
            osVersion = deviceInfo.osVersion,
            model = deviceInfo.model,
            optTransactionReference = optTransactionReference)

    return uploadRegistration(authUserData.firebaseToken, body)
  }

  override suspend fun registerWithDetails(
      authUserData: FirebaseAuthUserData,
      missingUserInfo: ThirdPartyRegisterMissingUserInfo?,
      phoneNumber: String
  ): Profile {
    // Values from the provider win over missingUserInfo. For example, a null provider email and a
    // missingUserInfo email of "a@b" give "a@b". If both are null, !! throws NullPointerException
    // before anything is sent.
    val email = (authUserData.email ?: missingUserInfo?.email)!!
    val firstName = (authUserData.firstName ?: missingUserInfo?.firstName)!!
    val lastName = (authUserData.lastName ?: missingUserInfo?.lastName)!!
    // Marked verified only when the provider supplied the address, so an email taken from
    // missingUserInfo is sent as unverified.
    val emailVerified = authUserData.email != null
    val optTransactionReference = lookupTransactionReference(email)
    val deviceInfo = deviceInfoProvider.deviceInfo
    val body =
        RegisterRequestBodyDto(
            authProvider = authTypeToString(authUserData.authType),
            countryCode = phoneNumber,
            email = email,
            emailVerified = emailVerified,
            firebaseId = authUserData.firebaseId,
            firstName = firstName,
            lastName = lastName,
            manufacturer = deviceInfo.manufacturer,
            osVersion = deviceInfo.osVersion,
            model = deviceInfo.model,
            optTransactionReference = optTransactionReference)

    return uploadRegistration(authUserData.firebaseToken, body)
  }

  /**
   * Fetches the current session with whatever credentials the API client sends and overwrites both
   * caches with the result.
   */
  override suspend fun fetchProfile(): Profile {
    val body = authService.getSession()
    return storeSession(body)
  }

  /** Asks the server to e-mail [email] a link for a new password (forgot_password). */
  suspend fun requestForgotPassword(email: String) {
    authService.forgotPassword(ForgotPasswordRequestBodyDto(email))
  }

  /** Sets a new password for the account of the reset link's [hash] (reset_password). */
  suspend fun resetPassword(password: String, hash: String) {
    authService.resetPassword(ResetPasswordRequestBodyDto(password, hash))
  }

  /**
   * Only clears the local token and profile and never calls the server. signOut depends on this to
   * leave the device logged out.
   */
  suspend fun refreshProfile() {
    authTokenCache.clearToken()
    profileCache.clearCache()
  }

  private suspend fun registerWithAuth(
      email: String,
      authType: String,
      firebaseId: String,
      firebaseToken: String,
      optTransactionReference: String?
  ): Profile {
    val deviceInfo = deviceInfoProvider.deviceInfo

    val body =
        LoginRequestBodyDto(
            authProvider = authType,
            email = email,
            firebaseId = firebaseId,
            manufacturer = deviceInfo.manufacturer,
            osVersion = deviceInfo.osVersion,
            model = deviceInfo.model,
            optTransactionReference = optTransactionReference)

    // If login throws, reminders are kept and nothing is cached, because the following two steps
    // never run.
    val callResult = authService.login(firebaseToken, body)
    removeRegistrationReminders(email)
    return storeSession(callResult)
  }

  private suspend fun uploadRegistration(
      firebaseToken: String,
      body: RegisterRequestBodyDto
  ): Profile {
    val callResult = authService.register(firebaseToken, body)
    removeRegistrationReminders(body.email)
    return storeSession(callResult)
  }

  /**
   * Unschedules every reminder, not just those tied to this email. It then rewrites the
   * transaction-reference list without this email's entries and leaves a null cache as null. Any
   * failure is logged and swallowed, so a successful login or registration still returns its
   * profile.
   */
  private suspend fun removeRegistrationReminders(email: String) {
    // Login/Signup should happen even when scheduler fails
    try {
      registrationRemindersManager.unscheduleAllReminders()
      val transactionReferences = transactionReferenceCache.loadCachedValue()
      transactionReferences?.let {
        transactionReferenceCache.setCachedValue(it.filter { it.email != email })
      }
    } catch (cause: Throwable) {
      CrashLogger.log(cause)
    }
  }

  private suspend fun storeSession(session: AuthResponseBodyDto): Profile {
    val authToken = session.authToken
    // The profile is mapped before anything is saved, so a mapping failure leaves both caches
    // unchanged.
    val profile = session.profile.toCheckoutModel()
    authTokenCache.saveToken(authToken)
    profileCache.setCachedValue(profile)
    return profile
  }

  /**
   * Returns the orderReference of the first cached entry whose email equals the given one, using
   * case-sensitive String equality. It returns null when the cache is empty or null, or when
   * nothing matches.
   */
  private suspend fun lookupTransactionReference(email: String?): String? {
    return transactionReferenceCache
        .loadCachedValue()
        ?.firstOrNull { it.email == email }
        ?.orderReference
  }
}

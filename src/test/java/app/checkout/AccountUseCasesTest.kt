package app.checkout

import android.app.Application
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import api.CustomerValidationApi
import app.core.AppDispatchers
import app.data.IpInfoRepository
import app.data.TimeUtils
import app.di4.ServerAddress
import app.model.LimitValidationData
import app.model.UserValidationData
import app.model.Credentials
import app.network.ShopClient
import app.payments.AuthRepository
import app.prefs.AbstractSerializableSetting
import app.prefs.BaseCoroutineTask
import app.prefs.BaseCredentialsStore
import app.prefs.BaseUseCaseAbstract
import app.prefs.PhoneCallCache
import app.prefs.selectedNigeria
import app.repository.PhoneVerifier
import app.validation.FailureResult
import app.validation.InvalidPhoneFormatFailure
import app.validation.NotBlankValidator
import app.validation.SuccessResult
import appinfo.AppInfoProvider
import com.seltavan.common.AppError
import data.manager.BiometricLoginSuggestionManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.annotation.Config

/**
 * Account use cases: the biometric sign-in offer, the update-phone call cooldown (J34), and the
 * recipient phone number, order (J16/J17/J20) and username checks against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountUseCasesTest {
    private val dispatchers = AppDispatchers()

    @Test
    fun biometricSignInIsOfferedToASignedInCustomerWithSavedCredentialsAndStrongBiometrics() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val hardware = Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        hardware.setAuthenticatorType(BIOMETRIC_STRONG)
        hardware.setCanAuthenticate(true)
        var signedIn = true
        val auth = Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            if (method.name == "hasAuthToken") signedIn else Unit
        } as AuthRepository
        val enabled = object : BaseCoroutineTask(dispatchers.secondary) {
            var stored: Boolean? = null
            override suspend fun clearStorage() { stored = null }
            override suspend fun loadFromStorage(): Boolean? = stored
            override suspend fun saveToStorage(value: Boolean) { stored = value }
        }
        val lastSuggestion = object : AbstractSerializableSetting<Long>(dispatchers.secondary) {
            override suspend fun clearStorage() {}
            override suspend fun loadFromStorage(): Long? = null
            override suspend fun saveToStorage(value: Long) {}
        }
        val credentials = object : BaseCredentialsStore<Credentials>(dispatchers.secondary) {
            var stored: Credentials? = null
            override suspend fun clearStorage() { stored = null }
            override suspend fun loadFromStorage(): Credentials? = stored
            override suspend fun saveToStorage(value: Credentials) { stored = value }
        }
        val appInfo = object : AppInfoProvider {
            override fun getSdkVersion() = "1.41.2"
            override suspend fun getAdvertisingId(): String? = null
            override suspend fun getAppSetId(): String? = null
        }
        val biometrics = BiometricLoginSuggestionManager(BiometricManager.from(context), enabled, lastSuggestion, credentials, TimeUtils(), appInfo)
        val canUseBiometricLogin = BiometricLoginChecker(auth, biometrics)

        // No credentials saved yet.
        assertFalse(canUseBiometricLogin())
        // Saved at sign-in: offered while biometrics are still off, and after they are switched on.
        biometrics.onUserLoggedIn(Credentials("ada@shop.example", "secret"))
        assertTrue(canUseBiometricLogin())
        BiometricsSyncer(biometrics).enableBiometrics()
        assertEquals(true, enabled.stored)
        assertTrue(canUseBiometricLogin())
        // Not when signed out, nor without strong biometrics on the device.
        signedIn = false
        assertFalse(canUseBiometricLogin())
        signedIn = true
        hardware.setCanAuthenticate(false)
        assertFalse(canUseBiometricLogin())
    }

    @Test
    fun theUpdatePhoneCooldownCountsFromTheLastCallForThatNumber() = runBlocking {
        val calls = PhoneCallCache()
        val cooldown = RemainingTimeCalculator(calls, TimeUtils())
        // No call recorded: nothing to wait for.
        assertEquals(0L, cooldown.getRemainingSeconds("C1", "mobile", 234L, 60L))
        calls.saveLastUpdatePhoneCallTimestamp("C1", "mobile", 234L, System.currentTimeMillis() - 20_000)
        assertTrue(cooldown.getRemainingSeconds("C1", "mobile", 234L, 60L) in 35L..40L)
        // Another country's number has its own record.
        assertEquals(0L, cooldown.getRemainingSeconds("C1", "mobile", 20L, 60L))
        // Past the cooldown the wait is 0, never negative.
        calls.saveLastUpdatePhoneCallTimestamp("C1", "mobile", 234L, System.currentTimeMillis() - 120_000)
        assertEquals(0L, cooldown.getRemainingSeconds("C1", "mobile", 234L, 60L))
    }

    /** The order and customer checks as the start builds them, for a customer in NG. */
    private fun verifier(client: ShopClient): PhoneVerifier {
        val customerInfo = object : BaseUseCaseAbstract(dispatchers.secondary) {
            override suspend fun clearStorage() {}
            override suspend fun loadFromStorage(): Any? = null
            override suspend fun saveToStorage(value: Any?) {}
        }
        return PhoneVerifier(client.api<CustomerValidationApi>(), IpInfoRepository(OkHttpClient(), dispatchers), customerInfo, selectedNigeria(dispatchers.secondary))
    }

    @Test
    fun aRecipientPhoneNumberMustBeFilledInAndAcceptedByTheServer() = ShopClient().use { client ->
        runBlocking {
            val validate = ValidateCodeUseCase(NotBlankValidator(), verifier(client))
            val invalid = FailureResult(InvalidPhoneFormatFailure.instance)
            assertEquals(invalid, validate.validate("234", " "))
            // The server refuses a number that is too short.
            assertEquals(invalid, validate.validate("234", "12"))
            assertEquals(SuccessResult.instance, validate.validate("234", "8031112222"))
        }
    }
}

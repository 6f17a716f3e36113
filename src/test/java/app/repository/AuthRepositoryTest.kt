package app.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.AuthApi
import app.calrator.gate.RegistrationRemindersManager
import app.core.AppDispatchers
import app.data.DeviceInfoProvider
import app.model.Credentials
import app.model.EmailWithTransactionReference
import app.model.Profile
import app.prefs.AbstractAuthSetting
import app.prefs.AbstractLongSetting
import app.prefs.AbstractStringSetting
import app.prefs.AbstractTokenSettingBase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.common.AppError
import com.google.firebase.installations.FirebaseInstallations
import data.manager.FirebaseManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ShopServer

/** E-mail sign-in (J03) through AuthRepository: Firebase, then the shop's login, then the caches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private val dispatchers = AppDispatchers()
    private lateinit var server: ShopServer

    /** In-memory stand-ins of the preference stores the repository writes. */
    private class Memory<T>(var value: T?)

    private val token = Memory<String>(null)
    private val profile = Memory<Profile>(null)
    private val references = Memory(listOf(EmailWithTransactionReference("ada@shop.example", "ORD-1"), EmailWithTransactionReference("bo@shop.example", "ORD-2")))
    private var remindersCancelled = 0
    private lateinit var firebaseApp: FirebaseApp

    @Before
    fun setUp() {
        server = ShopServer().start()
        startKoin { modules(module { single { json } }) }
        // A named Firebase app: only the default one starts Firebase's background session work.
        val context = ApplicationProvider.getApplicationContext<Application>()
        firebaseApp = FirebaseApp.getApps(context).firstOrNull { it.name == "auth-test" }
            ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("shop").build(), "auth-test")
        // The customer's Firebase account (the seed's ada has Firebase id fb-ada).
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    private fun repository(): AuthRepository {
        val d = dispatchers.secondary
        return AuthRepository(
            FirebaseManager(FirebaseAuth.getInstance(), FirebaseInstallations.getInstance(firebaseApp)),
            signedRetrofit(server.apiBaseUrl, json) { token.value }.create(AuthApi::class.java),
            object : AbstractTokenSettingBase(d) {
                override suspend fun clearStorage() { token.value = null }
                override suspend fun loadFromStorage(): Any? = token.value
                override suspend fun saveToStorage(value: Any?) { token.value = value as String? }
            },
            object : AbstractAuthSetting(d) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): Any? = null
                override suspend fun saveToStorage(value: Any?) {}
            },
            object : AbstractStringSetting<Profile?>(d) {
                override suspend fun clearStorage() { profile.value = null }
                override suspend fun loadFromStorage(): Profile? = profile.value
                override suspend fun saveToStorage(value: Profile?) { profile.value = value }
            },
            DeviceInfoProvider(),
            object : RegistrationRemindersManager {
                override fun unscheduleAllReminders() { remindersCancelled++ }
            },
            object : AbstractLongSetting<List<EmailWithTransactionReference>?>(d) {
                override suspend fun clearStorage() { references.value = null }
                override suspend fun loadFromStorage(): List<EmailWithTransactionReference>? = references.value
                override suspend fun saveToStorage(value: List<EmailWithTransactionReference>?) { references.value = value }
            },
        )
    }

    @Test
    fun signInStoresTheSessionAndSignOutClearsIt() = runBlocking {
        val repository = repository()
        assertFalse(repository.hasAuthToken())

        val signedIn = repository.registerWithEmailPassword(Credentials("ada@shop.example", "Passw0rd!"))
        assertEquals("Ada", signedIn.firstName)
        assertTrue(repository.hasAuthToken())
        assertEquals(signedIn, profile.value)
        // Signed in: no registration reminders, and only this customer's pending reference is dropped.
        assertEquals(1, remindersCancelled)
        assertEquals(listOf(EmailWithTransactionReference("bo@shop.example", "ORD-2")), references.value)

        repository.signOut()
        assertFalse(repository.hasAuthToken())
        assertNull(profile.value)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun aWrongPasswordStoresNothing() = runBlocking {
        val repository = repository()
        try {
            repository.registerWithEmailPassword(Credentials("ada@shop.example", "wrong"))
            fail("expected Firebase to refuse the password")
        } catch (e: AppError.FirebaseAuthError.WrongEmailOrPasswordError) {
            // Firebase's refusal, as the app's wrong-credentials error.
            assertEquals("The supplied auth credential is incorrect.", e.message)
        }
        assertFalse(repository.hasAuthToken())
        assertNull(profile.value)
        assertEquals(0, remindersCancelled)
        assertEquals(2, references.value!!.size)
    }
}

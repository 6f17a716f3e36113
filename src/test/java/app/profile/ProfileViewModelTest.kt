package app.profile

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.di4.ServerAddress
import app.model.Credentials
import app.payments.AuthRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.shop.ui.auth.AuthFlowType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import java.time.Duration

/** J33: the profile tab's view model as the started application's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val server = ShopServer().start(0).also { ServerAddress.use(it.apiBaseUrl) }

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        ServerAddress.use(null)
        server.close()
    }

    /** Runs the main thread until the view model's work, part of it on the IO threads, has shown [expected]. */
    private fun <T> awaitShown(expected: T, read: () -> T) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (read() == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, read())
    }

    @Test
    fun guestsAreAskedToSignInAndTheSignedInCustomerIsShown() {
        val koin = GlobalContext.get()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.out.println("UNCAUGHT in " + t); e.printStackTrace(System.out) }
        val viewModel = koin.get<ProfileViewModel>()
        viewModel.onInitialize()
        awaitShown(false) { viewModel.loadingState.value }
        // Signed out: no banner; log in and create account open the sign-in modal.
        assertNull(viewModel.profileState.value)
        ProfileMenuActions(viewModel, 6)()
        ProfileMenuActions(viewModel, 7)()
        assertEquals(AuthFlowType.Login, viewModel.authNavigation.tryReceive().getOrNull()?.authFlowType)
        assertEquals(AuthFlowType.Register, viewModel.authNavigation.tryReceive().getOrNull()?.authFlowType)

        // The customer signs in with e-mail (the stand-in's ada has Firebase id fb-ada).
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        FirebaseAuth.getInstance().signOut()
        runBlocking(Dispatchers.IO) { koin.get<AuthRepository>().registerWithEmailPassword(Credentials("ada@shop.example", "Passw0rd!")) }
        awaitShown(ProfileBannerState(null, "AO", "Ada Obi", "@adaobi", "NG")) { viewModel.profileState.value }
        assertEquals(true, viewModel.completionState.value)
    }
}

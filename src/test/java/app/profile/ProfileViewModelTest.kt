package app.profile

import app.model.Credentials
import app.payments.AuthRepository
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J33: the profile tab's view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aGuestSeesNoBannerAndTheSignedInCustomerIsShown() {
        val viewModel = shop.koin.get<ProfileViewModel>()
        viewModel.onInitialize()
        waitUntil { viewModel.loadingState.value == false }
        // Signed out: no banner and nothing to verify. (The log-in button's click tracking asks the
        // server for the session, and its 401 signs out again: not clicked here, before a sign-in.)
        assertNull(viewModel.profileState.value)
        assertEquals(false, viewModel.completionState.value)

        // The customer signs in with e-mail (the stand-in's ada has Firebase id fb-ada).
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        FirebaseAuth.getInstance().signOut()
        runBlocking(Dispatchers.IO) { shop.koin.get<AuthRepository>().registerWithEmailPassword(Credentials("ada@shop.example", "Passw0rd!")) }
        waitUntil { viewModel.profileState.value != null }
        assertEquals(ProfileBannerState(null, "AO", "Ada Obi", "@adaobi", "NG"), viewModel.profileState.value)
        assertEquals(true, viewModel.completionState.value)
    }
}

/*
 * Robolectric tests that drive the personal-information view model from a started app instance
 * whose server records each request. The shown() helper creates a Firebase e-mail user, registers
 * through AuthRepository, starts the view model as a screen and waits for the e-mail to appear.
 * The tests then read state snapshots, the screen's emitted events and the recorded requests. The
 * first test checks the profile fields and that log-out sends one logout request and drops the
 * token. The second links Google, then unlinks it.
 */
package account

import app.model.AuthType
import app.model.Credentials
import app.model.FirebaseAuthUserData
import app.payments.AuthRepository
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J33 personal information and J07 unlink: the view model as the started program builds it, against the server stand-in (J34 delete: AccountDeletedSheetTest). */
@RunWith(RobolectricTestRunner::class)
class PersonalInformationViewModelTest {
    /**
     * Each test gets its own started instance, which tearDown closes afterwards.
     */
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun PersonalInformationViewModel.shown() = state.value as PersonalInformationState

    /**
     * Requests are matched by path suffix, so the server's base path prefix does not affect the
     * match.
     */
    private fun requests(method: String, path: String) = shop.server.received.filter { it.method == method && it.path.endsWith(path) }

    private var events: List<Any?> = emptyList()

    /** Ada logged in, her personal information shown. */
    private fun shown(): PersonalInformationViewModel {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        // The Firebase user is signed out after creation, so the repository's register call starts
        // with no signed-in user.
        FirebaseAuth.getInstance().signOut()
        runBlocking(Dispatchers.IO) { shop.koin.get<AuthRepository>().registerWithEmailPassword(Credentials("ada@shop.example", "Passw0rd!")) }
        val viewModel = shop.koin.get<PersonalInformationViewModel>()
        // The screen's emitted events are kept so later waits can look for them, such as the
        // loaded placeholder after log-out.
        events = viewModel.startAsScreen()
        waitUntil { viewModel.shown().email == "ada@shop.example" }
        return viewModel
    }

    @Test
    fun theDetailsShowAndLogOutEndsTheSession() {
        val viewModel = shown()
        assertEquals(listOf("Ada Obi", "@adaobi", "NG", "AO"), viewModel.shown().let { listOf(it.name, it.userName, it.countryCode, it.imagePlaceholder) })
        assertEquals(listOf(AuthType.Google, AuthType.Facebook, AuthType.Apple), viewModel.shown().unlinkedAccounts)
        assertTrue(viewModel.shown().passwordVisibility)

        // Log out: the server's session ends and the screen goes back to the start.
        AccountActionAdapter(viewModel, 12)()
        waitUntil { PlaceholderState.loaded in events }
        assertEquals(1, requests("GET", "accounts/logout").size)
        assertFalse(runBlocking { shop.koin.get<AuthRepository>().hasAuthToken() })
    }

    @Test
    fun aGoogleAccountSignedInFromTheScreenIsLinkedAndItsUnlinkReachesTheServer() {
        val viewModel = shown()
        AccountLinkAdapter(viewModel, 0)(FirebaseAuthUserData("fb-ada", "token", AuthType.Google, "ada@shop.example", "Ada", "Obi"))
        waitUntil { viewModel.shown().linkedAccounts == listOf(AuthType.EmailPassword, AuthType.Google) }
        AccountLinkAdapter(viewModel, 2)(AuthType.Google)
        waitUntil { viewModel.shown().linkedAccounts == listOf(AuthType.EmailPassword) }
        // The body carries the provider's wire value GOOGLE because the unlink use case sends
        // AuthType.value.
        assertTrue(requests("POST", "accounts/profile/unlink").single().body.contains("\"GOOGLE\""))
    }
}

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

/** J33 personal information, J07 link / unlink and J34 delete account: the view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalInformationViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun logIn() = runBlocking(Dispatchers.IO) {
        FirebaseAuth.getInstance().signOut()
        shop.koin.get<AuthRepository>().registerWithEmailPassword(Credentials("ada@shop.example", "Passw0rd!"))
    }

    private fun PersonalInformationViewModel.shown() = state.value as PersonalInformationState

    private fun requests(method: String, path: String) = shop.server.received.filter { it.method == method && it.path.endsWith(path) }

    @Test
    fun theDetailsShowAProviderIsLinkedAndUnlinkedAndLogOutAndDeleteReachTheServer() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        logIn()
        val viewModel = shop.koin.get<PersonalInformationViewModel>()
        val events = viewModel.startAsScreen()
        waitUntil { viewModel.shown().email == "ada@shop.example" }
        assertEquals(listOf("Ada Obi", "@adaobi", "NG", "AO"), viewModel.shown().let { listOf(it.name, it.userName, it.countryCode, it.imagePlaceholder) })
        assertEquals(listOf(AuthType.EmailPassword), viewModel.shown().linkedAccounts)
        assertEquals(listOf(AuthType.Google, AuthType.Facebook, AuthType.Apple), viewModel.shown().unlinkedAccounts)
        assertTrue(viewModel.shown().passwordVisibility)

        // Signed in with Google from the screen: the provider is linked; the link row asks the screen for the Google flow.
        AccountLinkAdapter(viewModel, 3)(AuthType.Google)
        assertEquals(AuthType.Google, viewModel.linkEvents.tryReceive().getOrNull())
        AccountLinkAdapter(viewModel, 0)(FirebaseAuthUserData("fb-ada", "token", AuthType.Google, "ada@shop.example", "Ada", "Obi"))
        waitUntil { viewModel.shown().linkedAccounts == listOf(AuthType.EmailPassword, AuthType.Google) }
        assertEquals(listOf(AuthType.Facebook, AuthType.Apple), viewModel.shown().unlinkedAccounts)
        AccountLinkAdapter(viewModel, 2)(AuthType.Google)
        waitUntil { viewModel.shown().linkedAccounts == listOf(AuthType.EmailPassword) }
        assertTrue(requests("POST", "accounts/profile/unlink").single().body.contains("\"GOOGLE\""))

        // Log out: the server's session ends and the screen goes back to the start.
        AccountActionAdapter(viewModel, 12)()
        waitUntil { PlaceholderState.loaded in events }
        assertEquals(1, requests("GET", "accounts/logout").size)
        assertFalse(runBlocking { shop.koin.get<AuthRepository>().hasAuthToken() })

        // Delete: the dialog's button is enabled after a 5 s countdown; confirming deletes the account.
        logIn()
        AccountActionAdapter(viewModel, 10)()
        assertEquals(Visible(5, false), viewModel.deleteButtonState.value)
        waitUntil { viewModel.deleteButtonState.value == Visible(0, true) }
        AccountActionAdapter(viewModel, 3)()
        waitUntil { viewModel.deleteEvents.tryReceive().isSuccess }
        assertEquals(Hidden.instance, viewModel.deleteButtonState.value)
        assertEquals(1, requests("DELETE", "accounts/profile").size)
        assertFalse(runBlocking { shop.koin.get<AuthRepository>().hasAuthToken() })
    }
}

/*
 * Drives login and account linking from the point where a third-party SDK result arrives, because
 * the SDK screens do not run here. Each test resolves its view model from the started shop's Koin
 * graph and starts it as a screen. It then invokes a click handler and checks that only a request
 * lands in the model's channel. A hand-built result is given to the flow or handler class. The
 * outcome is read from screen events, FirebaseAuth's current user, the repository's token or the
 * server's recorded requests.
 */
package app.auth.signin

import account.AccountLinkAdapter
import account.PersonalInformationState
import account.PersonalInformationViewModel
import android.app.Activity
import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.login.CloseFlowAfterLoginSuccess
import app.model.AuthType
import app.model.Credentials
import app.login.LoginClickHandler
import app.login.LoginViewModel
import app.payments.AuthRepository
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * J03 login_methods' Facebook and Google sign-in and J07 linking Facebook to an account, from the
 * SDK's result on (the Facebook and Google sign-in screens are the devices' apps and services, which
 * don't run here).
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartySignInTest {
    private val shop = StartedShop()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() = shop.close()

    // Facebook's answer: an access token (the Firebase Auth stand-in takes it for the account's e-mail).
    private fun facebookResult() = LoginResult(
        AccessToken("ada@shop.example", "app-id", "fb-user-1", listOf("email", "public_profile"), null, null, null, null, null, null),
        null, setOf("email", "public_profile"), emptySet(),
    )

    /**
     * hasAuthToken suspends, so runBlocking bridges it for the asserts.
     */
    private fun hasSession() = runBlocking { shop.koin.get<AuthRepository>().hasAuthToken() }

    @Test
    fun facebookSignInSignsTheCustomerInAndClosesTheFlow() {
        // Makes BiometricManager report that authentication is unavailable for this run.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // The seed customer's e-mail account at Firebase, which Facebook's answer (her e-mail) signs in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        // Creating the user signs it in, so signing out leaves no current user and only the
        // Facebook flow can set one.
        FirebaseAuth.getInstance().signOut()
        val viewModel = shop.koin.get<LoginViewModel> { parametersOf(SuccessRedirectionTarget.Wallet) }
        val events = viewModel.startAsScreen()
        // The Facebook button asks the screen to start Facebook's login.
        LoginClickHandler(viewModel, 3).invoke()
        // tryReceive does not wait, so the handler must already have sent Unit when it returns.
        assertEquals(kotlin.Unit, viewModel.facebookSignInRequest.tryReceive().getOrNull())

        // The flow runs in viewModelScope as it would from the screen, and its callbacks pass
        // progress and the Firebase result back into the view model.
        viewModel.viewModelScope.launch {
            FacebookSignInFlow(facebookResult(), FirebaseAuth.getInstance(), viewModel::thirdPartySignInExtraActionProgressChanged, viewModel::onFirebaseSignIn)()
        }
        waitUntil { events.isNotEmpty() }
        // The event carries the account's e-mail and the Wallet target given as the Koin
        // parameter.
        assertEquals(listOf(CloseFlowAfterLoginSuccess("ada@shop.example", SuccessRedirectionTarget.Wallet)), events)
        assertTrue(hasSession())
        assertEquals("ada@shop.example", FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun aGoogleResultWithoutACredentialSignsNobodyInAndReachesTheErrorCallback() {
        val viewModel = shop.koin.get<LoginViewModel> { parametersOf(SuccessRedirectionTarget.Wallet) }
        viewModel.startAsScreen()
        LoginClickHandler(viewModel, 1).invoke()
        assertEquals(kotlin.Unit, viewModel.googleSignInRequest.tryReceive().getOrNull())

        // Google's sign-in closed without a credential: the real SignInClient refuses the result.
        val errors = mutableListOf<Any?>()
        var cancelled = false
        // A cancelled result with null data goes to the real sign-in client. Its ApiException must
        // reach the error callback, not the cancel callback.
        ActivityResultHandler(1, viewModel.viewModelScope, 16, { cancelled = true }, { errors += it }, viewModel::thirdPartySignInExtraActionProgressChanged, viewModel::onFirebaseSignIn, Identity.getSignInClient(context))
            .handleResult(ActivityResult(Activity.RESULT_CANCELED, null))
        waitUntil { errors.isNotEmpty() }
        assertTrue(errors.single().toString(), errors.single() is ApiException)
        assertFalse(cancelled)
        // Nobody is signed in and no token is stored after the refused result.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(hasSession())
    }

    @Test
    fun linkingFacebookAddsItToTheSignedInAccountsLoginMethods() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        // Registering through the repository on an IO dispatcher gives the screen an account whose
        // only linked method is EmailPassword, as the next wait expects.
        runBlocking(Dispatchers.IO) { shop.koin.get<AuthRepository>().registerWithEmailPassword(Credentials("ada@shop.example", "Passw0rd!")) }
        val viewModel = shop.koin.get<PersonalInformationViewModel>()
        viewModel.startAsScreen()
        // Re-reads the state on each call so waitUntil sees updates; the cast fails while the
        // state is another type.
        fun linked() = (viewModel.state.value as PersonalInformationState).linkedAccounts
        waitUntil { linked() == listOf(AuthType.EmailPassword) }
        // Personal information's Facebook row asks the screen for Facebook's login, whose answer is linked.
        AccountLinkAdapter(viewModel, 3).invoke(AuthType.Facebook)
        assertEquals(AuthType.Facebook, viewModel.linkEvents.tryReceive().getOrNull())
        viewModel.viewModelScope.launch {
            LinkFacebookFlow(facebookResult(), FirebaseAuth.getInstance(), AccountLinkAdapter(viewModel, 4), AccountLinkAdapter(viewModel, 5))()
        }
        waitUntil { linked() == listOf(AuthType.EmailPassword, AuthType.Facebook) }
        // single fails unless exactly one POST hit the link endpoint, and its body must carry
        // FACEBOOK as a quoted JSON string.
        assertTrue(shop.server.received.single { it.method == "POST" && it.path.endsWith("accounts/profile/link") }.body.contains("\"FACEBOOK\""))
    }
}

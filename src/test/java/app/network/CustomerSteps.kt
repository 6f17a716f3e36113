package app.network

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import api.AuthApi
import api.PaymentApi
import app.model.Profile
import app.network.auth.LoginRequestBodyDto
import app.repository.AuthRepository
import app.repository.RegionRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import app.model.AuthType
import app.model.FirebaseAuthUserData
import app.model.AddToCartData
import app.payments.CheckoutService
import app.shop.ui.mapAuthResultToUser
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import payment.InitializePaymentRequestBodyDto
import stubs.server.ShopServer

/** Makes [this] server stand-in the Realtime Database of a new default FirebaseApp. */
fun ShopServer.asDefaultDatabase() {
    FirebaseApp.clearInstancesForTest()
    FirebaseApp.initializeApp(
        ApplicationProvider.getApplicationContext(),
        FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setApiKey("AIzaSyA-placeholder-key-000000000000000")
            .setProjectId("seltavan-shop-local")
            .setDatabaseUrl(databaseUrl)
            .build(),
    )
}

/**
 * Signs [email] in at the Firebase Auth stand-in (made with [password] if it is new there), as the
 * app's e-mail sign-in does first: the Firebase user's id and an ID token issued for it.
 */
fun firebaseSignIn(email: String = "ada@shop.example", password: String = "Passw0rd!"): Pair<String, String> {
    val auth = FirebaseAuth.getInstance()
    val user = (auth.signInWithEmailAndPassword(email, password).takeIf { it.isSuccessful }
        ?: auth.createUserWithEmailAndPassword(email, password)).result.user
    return user.uid to user.getIdToken(false).result.token!!
}

/**
 * A Google sign-in at the Firebase Auth stand-in, whose [token] names the Google account's e-mail
 * and name: the sign-in as the app maps it (app.shop.ui.mapAuthResultToUser).
 */
fun googleSignIn(token: String): FirebaseAuthUserData = runBlocking {
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthCredential(token, null)).result.mapAuthResultToUser(AuthType.Google)
}

/** Signs in as the seed customer (at Firebase, then the shop) and keeps the session token where the app keeps it. */
fun Koin.signIn(): String = runBlocking {
    val (uid, idToken) = firebaseSignIn()
    val session = get<AuthApi>().login(
        idToken,
        LoginRequestBodyDto("EMAIL", "ada@shop.example", uid, "robolectric", "15", "robolectric", null),
    )
    (get<app.payments.AuthRepository>() as AuthRepository).authTokenCache.setCachedValue(session.authToken)
    session.authToken
}

/** Signs in and stores the session's profile, as the start-up does; the profile. */
fun Koin.signInWithProfile(): Profile? = signIn().let { runBlocking { get<app.payments.ProfileRepository>().fetchProfile() } }

/** Buys one seed bundle now in [countryCode], as the product screen hands it to the payment forms. */
fun Koin.buyBundleNow(countryCode: String, currency: String = "₦", amount: Int = 4000) {
    runBlocking { get<RegionRepository>().selectCountry(countryCode) }
    get<payment2.DirectPaymentRepository>().submitPayment(
        payment2.PaymentSummary(currency, java.math.BigDecimal(amount), java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, null, null, null, false),
        app.model.BuyNow(app.model.BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false), null, false,
    )
}

/** Starts a payment for one seed bundle (500 Credits) as the signed-in customer ([withPoints]: her points pay what they can); its reference, unpaid. */
suspend fun PaymentApi.startBundlePayment(withPoints: Boolean = false): String = createPayment(
    InitializePaymentRequestBodyDto(
        "1", "NG", "NGN", null, "Ada", "Obi", "ada@shop.example", null, "11", "12345678", 1, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        false, null, null, null, false, withPoints, null, null, null,
    ),
).transactionReference

/** Ada, signed in, with 2 x 4,000 naira (bundle 11) in her cart, goes on to pay as a user does: the dashboard's top-bar cart, then PROCEED TO PAY. */
fun StartedShop.payAdasCart(compose: ComposeTestRule) {
    koin.signInWithProfile()
    runBlocking { koin.get<CheckoutService>().submitAddress(AddToCartData("11", 2, null, "12345678", null)) }
    showDashboard()
    tap(compose, (hasText("Shopping Cart") or hasContentDescription("Shopping Cart")) and hasClickAction())
    tap(compose, hasText("PROCEED TO PAY") and isEnabled())
}

/** Taps the first [node] once it shows and the loading layers have gone (scrolled to first when its page scrolls, as a user would). */
fun StartedShop.tap(compose: ComposeTestRule, node: androidx.compose.ui.test.SemanticsMatcher) {
    waitUntil { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
    awaitLoaded()
    compose.onAllNodes(node).onFirst().run { runCatching { performScrollTo() }; performClick() }
}

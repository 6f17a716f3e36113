package app.help

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.config.remote.FirebaseRemoteConfigManager
import app.home.ShopViewModel
import app.model.RemoteConfig
import app.prefs.servedRemoteConfig
import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.screens2.CloseFlowAfterLoginSuccess
import app.screens2.LoginButtonFunctionRef
import app.screens2.LoginFieldFunctionRef
import app.screens2.LoginViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.google.android.play.core.review.ReviewException
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.seltavan.shop.ui.main.MainActivity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.server.PlayReview
import timber.log.Timber

/** The main activity's effects on what the started program's view models send: J26 in-app review, J03 saving the password. */
@RunWith(RobolectricTestRunner::class)
class ActivityEffectsTest {
    private val shop = StartedShop()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()

    /** What the app logs as errors. */
    private val logged = CopyOnWriteArrayList<Throwable>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { t?.let(logged::add) }
    }.also { Timber.plant(it) }

    @After
    fun tearDown() {
        Timber.uproot(tree)
        shop.close()
    }

    @Test
    fun afterAPurchaseTheShopAsksPlayForTheReviewFlow() {
        // The app rating prompt on (ff_enable_app_rating_prompt), never shown before.
        val flags = RemoteConfig(
            2, 5, 30, 7, 3, 5, 120, "", "", "", "", "", "", "SHOP_OLD", "",
            false, false, false, false, false, false, false, false, false, false,
            false, true, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
        )
        val repository = servedRemoteConfig(flags)
        shop.koin.loadModules(listOf(module { single<FirebaseRemoteConfigManager> { repository } }), allowOverride = true)
        val viewModel = shop.koin.get<ShopViewModel>()
        viewModel.startAsScreen()
        viewModel.viewModelScope.launch(block = CollectFlowJob(viewModel.promptEvents.receiveAsFlow(), activity, null) as suspend CoroutineScope.() -> Unit)
        val purchases = shop.koin.get<ScopeProvider>().scope
        waitUntil { purchases.subscriptionCount.value != 0 }

        // The payment success screen's OK: the review flow is asked of Play (its stand-in) and its sheet launched.
        val before = PlayReview.launches
        purchases.tryEmit(PurchaseFinishedResult(false, false, false))
        waitUntil { PlayReview.launches == before + 1 }
        assertTrue(logged.none { it is ReviewException })
    }
}

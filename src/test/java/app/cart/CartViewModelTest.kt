package app.cart

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsEvent
import app.analytics.event.CardErrorShownEvent
import app.analytics.event.CartItemRemoveClickedEvent
import app.analytics.event.CartProceedPayClickedEvent
import app.checkout.loadStartData
import app.model.AddToCartData
import app.model.CartSingleProduct
import app.model.SingularCredentials
import app.payments.CheckoutService
import app.prefs.SelectedCountryCodeCache
import app.repository.DatabaseManagers
import com.seltavan.shop.R
import com.seltavan.shop.ShopApplication
import com.google.firebase.FirebaseApp
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment2.DirectPaymentRepository
import stubs.server.ShopServer

/** J19: the cart's view model, as the started application's Koin builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {
    // The stand-in listens where the app's settings (api_base_url, firebase_database_url) point.
    private val server = ShopServer().start(
        Uri.parse(ApplicationProvider.getApplicationContext<ShopApplication>().getString(R.string.api_base_url)).port
    )
    private val koin get() = GlobalContext.get()

    /** The events the trackers hand to the analytics manager. */
    private val sent = CopyOnWriteArrayList<AnalyticsEvent>()

    @Before
    fun setUp() {
        koin.loadModules(listOf(module {
            single<AnalyticsManager> {
                object : AnalyticsManager {
                    override fun trackEvent(event: AnalyticsEvent) { sent.add(event) }
                    override fun initialize() {}
                    override fun initSession(credentials: SingularCredentials) {}
                    override suspend fun syncClevertapId() {}
                    override fun setDarkTheme(isDarkTheme: Boolean) {}
                }
            }
        }), allowOverride = true)
        // What the splash's start-up steps leave: the start data read and a country chosen.
        runBlocking {
            koin.get<DatabaseManagers>().loadStartData()
            koin.get<SelectedCountryCodeCache>().setCachedValue("NG")
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        server.close()
    }

    /** Runs the main looper (the view model's scope) until [read] gives a value. */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("the view model did not get there")
    }

    private fun CartViewModel.filled(check: (FilledState) -> Boolean = { true }) =
        await { (cartState.value as? FilledState)?.takeIf(check) }

    private fun FilledState.rows() = items.filterIsInstance<CartListItem>()

    private fun addLines(vararg lines: AddToCartData) = runBlocking { lines.forEach { koin.get<CheckoutService>().submitAddress(it) } }

    @Test
    fun theCartLoadsItsLinesAndTotalsChangesAQuantityRemovesALineAndProceedsToPayment() {
        addLines(AddToCartData("11", 2, null, "12345678", null), AddToCartData("21", 1, null, "08031112222", null))
        val viewModel = koin.get<CartViewModel>()
        viewModel.onInitialize()

        // 2 x 4,000 + 1 x 1,000 naira, a row per line and the continue-shopping row last.
        var cart = viewModel.filled()
        assertEquals(listOf("500 Credits", "NGN 1,000 Airtime"), cart.rows().map { it.name })
        assertTrue(cart.items.last() is ContinueShoppingButton)
        assertEquals(3, cart.totalQuantity)
        val summary = cart.summaryState as SummaryValue
        assertEquals(0, BigDecimal(9000).compareTo(summary.total))
        assertEquals("₦", summary.currencySymbol)
        assertTrue(summary.continueButtonEnabled)

        val credits = cart.rows().first()
        viewModel.updateItemQuantity(credits, 3)
        cart = viewModel.filled { it.totalQuantity == 4 && it.summaryState is SummaryValue }
        assertEquals(0, BigDecimal(13000).compareTo((cart.summaryState as SummaryValue).total))

        // Remove asks first, then the confirmed removal leaves one line and shows its toast.
        val airtime = cart.rows().last()
        CartActionReference(viewModel, 0)(airtime)
        assertEquals(VisibleState(airtime.cartItemId), viewModel.dialogState.value)
        CartActionReference(viewModel, 1)(airtime.cartItemId)
        cart = viewModel.filled { it.rows().size == 1 && it.removeSuccessToastVisibility }
        assertEquals(listOf("500 Credits"), cart.rows().map { it.name })
        val removed = await { sent.filterIsInstance<CartItemRemoveClickedEvent>().firstOrNull() }
        assertTrue(removed.toString().contains("NGN 1,000 Airtime"))

        // Proceed hands the cart to the payment flow and tells the screen to go on.
        CartClickReference(viewModel, 0)()
        assertEquals(FetchState.idle, await { viewModel.eventFlow.tryReceive().getOrNull() })
        val payment = koin.get<DirectPaymentRepository>()
        assertEquals(0, BigDecimal(12000).compareTo(payment.paymentDetails.originalPrice))
        assertEquals(3, (payment.paymentSummary as CartSingleProduct).singleProductCartProductInfo.quantity)
        await { sent.filterIsInstance<CartProceedPayClickedEvent>().firstOrNull() }
    }
}

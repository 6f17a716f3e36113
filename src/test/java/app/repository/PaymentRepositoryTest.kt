package app.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.FirebaseAnalyticsHelper
import api.PaymentApi
import app.analytics2.CleverTapManager
import app.core.AppDispatchers
import app.identifier.AppSetIdProvider
import app.model.BuyNowProductInfo
import app.model.CardMethod
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
import app.model.EmailWithTransactionReference
import app.model.InitializeSeamlessPaymentData
import app.model.PaymentChannel
import app.model.PaymentGroup
import app.model.PaymentMethodsData
import app.model.UpdateCustomerCredentialData
import app.prefs.AbstractLongSetting
import app.prefs.AbstractPaymentSetting
import app.prefs.AbstractSummarySetting
import app.prefs.AbstractTokenSetting
import app.prefs.BaseCallbackAbstract
import app.prefs.BaseHandlerAbstract
import app.prefs.selectedNaira
import app.prefs.BaseTertiaryHandler
import app.prefs.selectedNigeria
import com.google.android.gms.appset.AppSet
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations
import data.manager.FirebaseManager
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import app.ui.state.StartedShop
import app.network.signIn
import retrofit2.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository
import payment2.PaymentSummary
import threedsecure.ThreeDSecureFormRequestHelper

/** Payments (J21/J22) and saved cards through PaymentRepository against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private val shop = StartedShop()
    private val retrofit = shop.koin.get<Retrofit>()
    private val dispatchers = AppDispatchers()
    private val io = dispatchers.secondary

    @Before
    fun setUp() {
        runBlocking {
            shop.koin.signIn()
        }
    }

    @After
    fun tearDown() = shop.close()

    private fun repository(): PaymentRepository {
        // A named Firebase app: only the default one starts Firebase's background session work.
        val firebase = FirebaseApp.getApps(context).firstOrNull { it.name == "payments-test" }
            ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("shop").build(), "payments-test")
        // The order summary the checkout leaves (4,000 NGN); the other stores are empty.
        val summary = object : AbstractPaymentSetting<PaymentSummary>(io) {
            override suspend fun clearStorage() {}
            override suspend fun loadFromStorage() = PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, BigDecimal.ZERO, false)
            override suspend fun saveToStorage(value: PaymentSummary) {}
        }
        val direct = DirectPaymentRepository(
            object : BaseHandlerAbstract(io) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): Any? = null
                override suspend fun saveToStorage(value: Any?) {}
            },
            summary,
            object : BaseTertiaryHandler<Any?>(io) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): Any? = null
                override suspend fun saveToStorage(value: Any?) {}
            },
            object : AbstractSummarySetting(io) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): Any? = false
                override suspend fun saveToStorage(value: Any?) {}
            },
            object : AbstractTokenSetting<Any?>(io) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): Any? = null
                override suspend fun saveToStorage(value: Any?) {}
            },
        )
        return PaymentRepository(
            retrofit.create(PaymentApi::class.java),
            selectedNigeria(io),
            selectedNaira(io),
            object : BaseCallbackAbstract<PaymentGroup?>(io) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): PaymentGroup? = null
                override suspend fun saveToStorage(value: PaymentGroup?) {}
            },
            ThreeDSecureFormRequestHelper(),
            summary,
            dispatchers,
            FirebaseManager(FirebaseAuth.getInstance(), FirebaseInstallations.getInstance(firebase)),
            CleverTapManager(context, dispatchers),
            AppSetIdProvider(context, AppSet.getClient(context), dispatchers),
            direct,
            object : AbstractLongSetting<List<EmailWithTransactionReference>?>(io) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): List<EmailWithTransactionReference>? = null
                override suspend fun saveToStorage(value: List<EmailWithTransactionReference>?) {}
            },
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(context)),
        )
    }

    private val card = InitializeSeamlessPaymentData(
        "1", BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, null, null, "Ada", "Obi", "ada@shop.example",
        null, "4111111111111111", "123", "12", "30", null, true, null, null, false, null, false, null, null, null,
    )

    @Test
    fun savedCardsAreListedMadeDefaultAndDeletedAndWalletTokensValidated() = runBlocking {
        val repository = repository()
        withTimeout(30_000) { repository.submitPayment(card) }
        val saved = repository.loadOrderItems().single { it.paymentChannelId == "1" }
        assertEquals("1", saved.paymentChannelId)
        assertEquals("**** 1111", saved.paymentCredential.cardNumber)

        repository.trackPaymentEvent(UpdateCustomerCredentialData(saved.id, "1", "CARD", null, null, null, null, true))
        // The card is the preferred one now, no longer the saved mobile-money number.
        assertEquals(listOf(saved.id), repository.loadOrderItems().filter { it.defaultPaymentCredential }.map { it.id })
        repository.storeCardCurrency(saved.id)
        assertTrue(repository.loadOrderItems().none { it.id == saved.id })

        val walletToken = repository.queryPaymentStatus("2", "11", "auth-1", "app")
        assertEquals("Ada", repository.fetchCardBin("2", walletToken).firstName)
    }

    @Test
    fun paymentMethodsComeGroupedWithoutChannelsOfUnknownMethods() = runBlocking {
        val methods = TransactionSectionsLoader(repository(), PaymentMethodsData(null, 1, "11", "1")).load()
        // The legacy voucher's method is none the app knows: it is left out of its group and the list.
        assertEquals(listOf("Cards" to listOf("1"), "Wallets" to listOf("2", "3", "5"), "Bank apps and vouchers" to listOf("6", "7", "8", "9"), "Online payments" to listOf("10", "11")),
            methods.paymentGroup.map { (it as PaymentGroup).name to it.channels.map { c -> (c as PaymentChannel).id } })
        val card = methods.paymentChannels.map { it as PaymentChannel }.also { assertEquals(listOf("1", "2", "3", "5", "6", "7", "8", "9", "10", "11"), it.map { c -> c.id }) }.first()
        assertSame(DefaultPaymentMethod.instance, card.paymentMethod)
        assertSame(CardMethod.INSTANCE, card.paymentMethodType.seamlessPaymentFormType)
        assertSame(IntegrationType.S2s, card.integrationType)
    }
}

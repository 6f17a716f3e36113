package app.checkout

import api.CartApi
import app.core.AppDispatchers
import app.data.IpInfoRepository
import app.model.AddToCartData
import app.model.UpdateCartItemData
import app.model.Value
import app.prefs.selectedNigeria
import app.prefs.SettingsStateHolder
import app.repository.CheckoutRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import app.ui.state.StartedShop
import app.network.signIn
import retrofit2.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart use cases (J19) through CheckoutRepository against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartUseCasesTest {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private val shop = StartedShop()
    private val retrofit = shop.koin.get<Retrofit>()
    private val dispatchers = AppDispatchers()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theShownCountIsCheckedAgainstTheServersCartAndForgottenOnClear() = runBlocking {
        shop.koin.signIn()
        val country = selectedNigeria(dispatchers.secondary)
        // The IP lookup (ip-api) answered on the device.
        val ipLookup = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"query":"10.0.2.15","countryCode":"NG"}""".toResponseBody()).build()
        }.build()
        val cartState = SettingsStateHolder(dispatchers.secondary)
        val cart = CheckoutRepository(retrofit.create(CartApi::class.java), IpInfoRepository(ipLookup, dispatchers), country, cartState)
        cart.submitAddress(AddToCartData("11", 2, null, "12345678", null))
        cart.submitAddress(AddToCartData("21", 1, null, "08031112222", null))

        val isCartUpdated = CartItemCountChecker(cart)
        // Two lines holding 2 and 1 make 3 items.
        assertFalse(isCartUpdated.hasItemCountChanged(3))
        val line = GetCartUseCase(cart)().items.first() as CartItem
        UpdateCartUseCase(cart)(UpdateCartItemData(line.id, 3, "12345678"))
        assertTrue(isCartUpdated.hasItemCountChanged(3))
        assertEquals(1, RemoveFromCartUseCase(cart)(line.id).items.size)
        assertEquals(Value(1), cartState.flow.value)

        // On logout the count kept on the device is forgotten.
        ClearCartUseCase(cartState)()
        assertNull(cartState.flow.value)
    }
}

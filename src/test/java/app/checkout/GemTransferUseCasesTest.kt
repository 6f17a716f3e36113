package app.checkout

import android.app.Application
import app.core.AppDispatchers
import app.ip.IpDataProvider
import app.model.Profile
import app.network.ShopClient
import app.network.dto.VerifyOtpRequestBody
import app.payments.PercentDiscount
import app.prefs.AbstractStringSetting
import app.prefs.ValueChangeListenerAdapter
import app.repository.GemsRepository
import app.repository.ProfileApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The gem transfer (J31): fee, one-time code and transfer use cases through GemsRepository and
 * ProfileApi on the app's network client, against the server stand-in (transfers need a code).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GemTransferUseCasesTest {
    private val client = ShopClient()

    @After
    fun tearDown() = client.close()

    private val gems by lazy { GemsRepository(client.api(), ValueChangeListenerAdapter(AppDispatchers().secondary)) }

    private val profiles by lazy {
        ProfileApi(client.api(), client.api(), object : AbstractStringSetting<Profile?>(AppDispatchers().secondary) {
            var stored: Profile? = null
            override suspend fun clearStorage() { stored = null }
            override suspend fun loadFromStorage(): Profile? = stored
            override suspend fun saveToStorage(value: Profile?) { stored = value }
        }, object : IpDataProvider {}, app.prefs.PhoneCallCache())
    }

    @Test
    fun aTransferAsksForTheCodeThenSendsTheAmountToTheRecipient() = runBlocking {
        client.signIn()
        // The server's percent fee is read as a percent discount.
        assertEquals(2L, (GetGemsTransferFeeUseCase(gems)() as PercentDiscount).percentage)
        // The code is requested for GEM_TRANSFER, then entered; the transfer sends the amount to the recipient.
        GemTransferUseCase(profiles).loadGemTransferFlag()
        profiles.service.addMfa(VerifyOtpRequestBody(client.server.lastCode()))
        GemsUpdater(gems).updateGems("ben@shop.example", 100)
        val sent = Json.parseToJsonElement(client.server.received.last { it.path.endsWith("/gems/send") }.body).jsonObject
        assertEquals(listOf("100", "ben@shop.example"), listOf(sent["amount"], sent["recipientEmail"]).map { it?.jsonPrimitive?.content })
    }
}

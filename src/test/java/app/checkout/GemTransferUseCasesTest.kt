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
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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

    private suspend fun transferError(block: suspend () -> Unit): Int {
        try {
            block()
        } catch (e: AppError.Network.ApiError) {
            return e.code
        }
        fail("the transfer must be refused")
        return 0
    }

    @Test
    fun aTransferNeedsTheCodeAndMovesTheAmountPlusTheFee() = runBlocking {
        client.signIn()
        assertEquals(2L, (GetGemsTransferFeeUseCase(gems)() as PercentDiscount).percentage)
        val transferGems = GemsUpdater(gems)
        // Without a verified code the server refuses, and the balance is not touched.
        assertEquals(403, transferError { transferGems.updateGems("ben@shop.example", 100) })
        assertEquals(2500L, gems.getGemsBalance())

        // The code is requested for GEM_TRANSFER, then entered.
        GemTransferUseCase(profiles).loadGemTransferFlag()
        profiles.service.addMfa(VerifyOtpRequestBody(client.server.lastCode()))
        transferGems.updateGems("ben@shop.example", 100)
        // 100 gems plus the minimum fee of 5 (2 % of 100 is less).
        assertEquals(2395L, gems.getGemsBalance())
    }
}

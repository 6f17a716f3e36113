/*
 * Looks up the public IP address and country code once and keeps the result. fetchIpInfo runs the
 * network request under a mutex. fetchIp and getIpInfoSafely read the stored or freshly fetched
 * value. Because of the mutex, concurrent callers wait their turn, so requests never overlap and
 * later callers reuse the stored result.
 */
package app.data

import android.content.Context
import app.core.AppDispatchers
import app.di4.ServerAddress
import app.ip.IpDataProvider
import app.json.JsonCodec
import app.json.decode
import app.logging.CrashLogger
import checkout.ui.CheckoutUi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class IpInfoRepository(private val okHttpClient: OkHttpClient, private val dispatcherProvider: AppDispatchers) :
    IpDataProvider {

    /**
     * This value is set only inside the lock after a successful decode. It stays null after a
     * failed fetch, so the next call tries the request again.
     */
    @Volatile
    private var cachedInfo: IpCountryData? = null
    private val mutex = Mutex()
    var apiKey: String? = null

    suspend fun getIpInfoSafely(): String? {
        return try {
            fetchIpInfo().countryCode
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still cancels. Any other failure
            // is logged and yields null.
            if (e is CancellationException) throw e
            CrashLogger.log(e)
            null
        }
    }

    suspend fun fetchIpInfo() = mutex.withLock {
        cachedInfo ?: withContext(dispatcherProvider.secondary) {
            val request = Request.Builder().url("${ServerAddress.ipInfoUrl(org.koin.core.context.GlobalContext.get().get<Context>())}?key=${apiKey}").build()
            val call = okHttpClient.newCall(request)
            val response = withContext(dispatcherProvider.secondary) { call.awaitCall() }
            val countryInfoBody = response.body?.string().takeIf { !it.isNullOrBlank() }
            val countryData = org.koin.core.context.GlobalContext.get().get<JsonCodec>().decode<GetCountryDataResponseBodyDto?>(countryInfoBody!!)!!

            IpCountryData(
                ipAddress = countryData.query, countryCode = countryData.countryCode
            )
        }.also { cachedInfo = it }
    }

    suspend fun fetchIp(): String {
        return fetchIpInfo().ipAddress
    }
}

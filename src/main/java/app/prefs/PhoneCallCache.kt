package app.prefs

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [PhoneCallCache] keeps the last update phone call timestamps in memory. Entries are stored under
 * 'LAST_UPDATE_PHONE_CALL_TIMESTAMP|phoneType|customerNo|countryId' keys and every access is guarded by a [Mutex].
 */
internal class PhoneCallCache : PhoneCallCacheContract {
    private val mutex = Mutex()
    /**
     * A plain map that is not thread-safe, so it is only read or written inside the mutex.
     * Contents live only as long as this instance.
     */
    private val timestamps = mutableMapOf<String, Long>()

    override suspend fun saveLastUpdatePhoneCallTimestamp(
        customerNo: String,
        phoneType: String,
        countryId: Long,
        timestamp: Long
    ) {
        mutex.withLock {
            // The key puts phoneType before customerNo, unlike the parameter order. For example,
            // phoneType "mobile", customerNo "C1" and countryId 7 give
            // "LAST_UPDATE_PHONE_CALL_TIMESTAMP|mobile|C1|7". Both methods must build it
            // identically.
            val key = "LAST_UPDATE_PHONE_CALL_TIMESTAMP|$phoneType|$customerNo|$countryId"
            timestamps[key] = timestamp
        }
    }

    override suspend fun getLastUpdatePhoneCallTimestamp(
        customerNo: String,
        phoneType: String,
        countryId: Long
    ): Long? {
        return mutex.withLock {
            val key = "LAST_UPDATE_PHONE_CALL_TIMESTAMP|$phoneType|$customerNo|$countryId"
            // Null when no timestamp was saved for this key.
            timestamps[key]
        }
    }
}

package app.prefs

/** In-memory record of when an "update phone" verification call was last made (PhoneCallCache). */
interface PhoneCallCacheContract {
    suspend fun saveLastUpdatePhoneCallTimestamp(customerNo: String, phoneType: String, countryId: Long, timestamp: Long)

    suspend fun getLastUpdatePhoneCallTimestamp(customerNo: String, phoneType: String, countryId: Long): Long?
}

package appinfo

/** App and device identifiers sent with requests (implemented by app.identifier.AppSetIdProvider). */
interface AppInfoProvider {
    /** The app version name without its "+build" suffix. */
    fun getSdkVersion(): String

    /** The device's advertising id, when the user allows it. */
    suspend fun getAdvertisingId(): String?

    /** Google's App Set id. */
    suspend fun getAppSetId(): String?
}

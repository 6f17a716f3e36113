package appinfo

/** The app's own identity on this device (implemented by app.identifier.AppSetIdProvider). */
interface AppInfoProvider {
    /** The app's version name without its "+build" suffix. */
    fun getSdkVersion(): String

    /** The device's advertising id, when the user allows it. */
    suspend fun getAdvertisingId(): String?

    /** Google's App Set id of this app on the device. */
    suspend fun getAppSetId(): String?
}

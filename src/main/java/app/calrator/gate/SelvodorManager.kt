package app.calrator.gate

/** The device-risk SDK session (implemented by app.selvodor.SelvodorManagerImpl). */
interface SelvodorManager {
    /** Starts the SDK for the merchant number read from the Firebase database. */
    suspend fun initialize(merchantNumber: String)
}

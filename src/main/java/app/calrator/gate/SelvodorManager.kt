package app.calrator.gate

/** The device-risk SDK session (implemented by app.selvodor.SelvodorManagerImpl). */
interface SelvodorManager {
    /** Starts the SDK for the merchant number read from the Firebase database. */
    suspend fun initialize(merchantNumber: String)

    /** Runs a session step (app.selvodor's Begin/Cancel/FinishCoroutine) under the session's lock; null while the SDK is off. */
    suspend fun <T> fetch(step: suspend () -> T): T?

    /** Finishes the session and gives its attempt reference, sent with a payment (null without one). */
    suspend fun finishCoroutine(): String?
}

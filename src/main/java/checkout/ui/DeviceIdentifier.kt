/*
 * Hands out one random UUID string per process, created on the first read of id and reused after
 * that. Reads lock on the object, so callers that race on the first read all get the same value.
 */
package checkout.ui

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Volatile

internal object DeviceIdentifier {
    private var anonymousId: String? = null

    @Volatile
    var isEnabledflow: Boolean = false

    private val listenerInstance = TriggerListener()
    private val firstRun: AtomicBoolean = AtomicBoolean(true)
    private val isSending: AtomicBoolean = AtomicBoolean(false)

    private var sensorManager: SensorManager? = null
    private var sensorListener: PaginationEventBase? = null

    /**
     * Get random Id
     * */
    val id: String?
        get() {
            // the crash handler may have disabled this class
            if (jk.a_2.b(DeviceIdentifier::class.java)) {
                return null
            }
            try {
                synchronized(this) {
                    // A value that is already set is returned unchanged, so every later read gives
                    // the first UUID.
                    anonymousId?.let {
                        return it
                    }

                    // Only reached while anonymousId is still null, and the lock means at most one
                    // UUID is ever kept.
                    anonymousId = UUID.randomUUID().toString()

                    return anonymousId
                }
            } catch (e: Throwable) {
                // Any throwable goes to jk.a_2.a along with this class, and the getter returns
                // null instead of throwing.
                jk.a_2.a(DeviceIdentifier::class.java, e)
                return null
            }
        }
}

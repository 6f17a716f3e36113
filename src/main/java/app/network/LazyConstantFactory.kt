/*
 * Factory lambda that builds a value by kind. Kind 0 gives the ISO date-time formatter, and any
 * other kind gives a SHA-256 MessageDigest.
 */
package app.network

import java.security.MessageDigest
import java.time.format.DateTimeFormatter

internal class LazyConstantFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> DateTimeFormatter.ISO_DATE_TIME
            else -> MessageDigest.getInstance("SHA-256")
        }
    }

    companion object {
        @JvmField
        val ISO_DATE_TIME_INSTANCE = LazyConstantFactory(0)
        /**
         * MessageDigest keeps internal state, so each invoke returns a new digest, while the
         * formatter is a shared constant.
         */
        @JvmField
        val SHA256_INSTANCE = LazyConstantFactory(1)
    }
}

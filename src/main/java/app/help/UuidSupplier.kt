/*
 * Returns a new random UUID string on every call, in the standard hyphenated 36-character form.
 */
package app.help

import java.util.UUID

class UuidSupplier : () -> String {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}

package app.model

import types.AuthTypeCompanion

/**
 * How a customer signs in; value is the server's spelling of the auth type.
 */
enum class AuthType(val value: String) {
    EmailPassword("EMAIL"),
    Google("GOOGLE"),
    Facebook("FACEBOOK"),
    Apple("APPLE");

    companion object : AuthTypeCompanion() {
        /** Parses a server auth type; null when it is not one of ours. */
        fun of(value: String): AuthType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}

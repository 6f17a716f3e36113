package app.session

import app.model.AuthType

/** The server's spelling of an auth type (the reverse of AuthType.of). */
fun authTypeToString(type: AuthType): String = type.value

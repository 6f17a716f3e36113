package app.startup

import android.util.Base64

/** Base64 without line breaks (Base64.NO_WRAP), as the request signature header carries it. */
class Base64Encoder {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}

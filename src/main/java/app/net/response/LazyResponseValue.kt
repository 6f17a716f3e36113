package app.net.response

import mw.d_2
import mw.i_2

// Value 0 parses the response headers, any other value parses the Content-Type header
class LazyResponseValue(
    val response: ResponseHolder,
    val value: Int
) : () -> Any? {
    /**
     * Recomputed on every call with nothing cached. Null when Content-Type is absent.
     */
    override fun invoke(): Any? =
        when (value) {
            0 -> i_2.h(response.headers)
            else -> response.headers.e("Content-Type")?.let { mime ->
                d_2.E(mime)
            }
        }
}

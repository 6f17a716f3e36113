package app.keyset

import com.google.crypto.tink.KeysetHandle

/** A Tink KeysetHandle; primitive() is KeysetHandle.getPrimitive. */
class KeyHandle(val handle: KeysetHandle) {
    @Suppress("DEPRECATION")
    fun <P> primitive(primitiveClass: Class<P>): P = handle.getPrimitive(primitiveClass)
}

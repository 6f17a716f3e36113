package app.aead

import com.google.crypto.tink.aead.AeadConfig

/** Registers Tink's AEAD key managers and wrapper (tink-android AeadConfig). */
object AeadSupport {
    fun register() = AeadConfig.register()
}

/** Tink's AES-SIV key manager (deterministic AEAD), registered through app.crypto.KeyManagerRegistry. */
class SivKeyManager(@Suppress("UNUSED_PARAMETER") kind: Int)

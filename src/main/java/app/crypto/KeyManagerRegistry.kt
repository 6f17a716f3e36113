/*
 * Aliases Tink's Aead and DeterministicAead, and forwards registration of the AES-SIV key manager
 * and the deterministic-AEAD wrapper to Tink's static register calls.
 */
package app.crypto

import app.aead.SivKeyManager
import app.daead.DeterministicCipherWrapper
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.daead.AesSivKeyManager
import com.google.crypto.tink.daead.DeterministicAeadWrapper

/**
 * The aliases only rename the types, so an AeadCipher is a Tink Aead.
 */
typealias AeadCipher = Aead
typealias DeterministicCipher = DeterministicAead

/** Tink's Registry calls for the deterministic-AEAD key manager and wrapper. */
object KeyManagerRegistry {
    fun registerKeyManager(manager: SivKeyManager, newKeyAllowed: Boolean) = AesSivKeyManager.register(newKeyAllowed)

    fun registerWrapper(wrapper: DeterministicCipherWrapper) = DeterministicAeadWrapper.register()
}

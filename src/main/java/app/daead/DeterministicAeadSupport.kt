package app.daead

import com.google.crypto.tink.daead.DeterministicAeadConfig

/** Tink's DeterministicAeadConfig; reading STATE loads the config class. */
object DeterministicAeadSupport {
    @JvmField
    val STATE: String = DeterministicAeadConfig.AES_SIV_TYPE_URL
}

/** Tink's DeterministicAeadWrapper, registered through app.crypto.KeyManagerRegistry. */
class DeterministicCipherWrapper

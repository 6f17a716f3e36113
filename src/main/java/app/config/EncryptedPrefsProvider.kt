/*
 * Builds an encrypted preferences store from the dependency scope. It obtains an AES-256-GCM
 * master key in the Android keystore, creating it on first use. It then builds two keysets:
 * deterministic AES-SIV for preference names and AES-GCM for values, each persisted in its own
 * shared-preferences file and wrapped by that master key. The two resulting ciphers encrypt a
 * third preferences file, which is handed with the app dispatchers to PreferencesStore.
 */
package app.config

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import app.aead.AeadSupport
import app.aead.SivKeyManager
import app.android.contextOf
import app.core.AppDispatchers
import app.crypto.AeadCipher
import app.crypto.DeterministicCipher
import app.crypto.KeyManagerRegistry
import app.daead.DeterministicAeadSupport
import app.daead.DeterministicCipherWrapper
import org.koin.core.scope.Scope as DependencyScope
import app.keyset.KeyHandle
import app.keystore.KeysetManagerBuilder
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPreferences
import androidx.security.crypto.PrefKeyEncryptionScheme as KeyScheme
import androidx.security.crypto.MasterKeys as MasterKeySpecs
import androidx.security.crypto.PrefValueEncryptionScheme as ValueScheme
import app.storage.PreferencesStore
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator

class EncryptedPrefsProvider(
    private val registry: DependencyScope,
) {
    /**
     * Each call rebuilds the keysets and ciphers from scratch; nothing is cached in this class.
     */
    fun provide(): PreferencesStore {
        val context = contextOf(registry)
        val dispatchers: AppDispatchers = registry.get(AppDispatchers::class, null, null)
        return PreferencesStore(createEncryptedPreferences(context), dispatchers)
    }

    private fun createEncryptedPreferences(context: Context): EncryptedPreferences {
        val masterKeyAlias = getOrCreateMasterKey()
        // Names need a deterministic scheme so that encrypting the same key twice gives the same
        // ciphertext, which lets lookups find stored entries; values use randomized GCM.
        val keyScheme = KeyScheme.AES256_SIV
        val valueScheme = ValueScheme.AES256_GCM

        // reading the field initializes its class
        DeterministicAeadSupport.STATE
        // The SIV manager, the deterministic wrapper and AEAD support are all registered before
        // any keyset is built. The primitive lookups further down depend on these registrations.
        KeyManagerRegistry.registerKeyManager(SivKeyManager(9), true)
        KeyManagerRegistry.registerWrapper(DeterministicCipherWrapper())
        AeadSupport.register()

        val keyBuilder = KeysetManagerBuilder()
        keyBuilder.template = keyScheme.template
        // The key keyset and the value keyset live in separate preference files, so they never
        // overwrite each other.
        keyBuilder.useSharedPrefs(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__")
        val keyUri = "android-keystore://" + masterKeyAlias
        if (!keyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        keyBuilder.masterKeyUri = keyUri
        val keyManager = keyBuilder.build()
        // The handle is read while holding the manager's monitor, so no other thread using the
        // same manager can change the keyset mid-read.
        val keyHandle: KeyHandle = synchronized(keyManager) {
            keyManager.manager.currentHandle()
        }

        val valueBuilder = KeysetManagerBuilder()
        valueBuilder.template = valueScheme.template
        valueBuilder.useSharedPrefs(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__")
        val valueUri = "android-keystore://" + masterKeyAlias
        if (!valueUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        valueBuilder.masterKeyUri = valueUri
        val valueManager = valueBuilder.build()
        val valueHandle: KeyHandle = synchronized(valueManager) {
            valueManager.manager.currentHandle()
        }

        val deterministicCipher: DeterministicCipher = keyHandle.primitive(DeterministicCipher::class.java)
        val cipher: AeadCipher = valueHandle.primitive(AeadCipher::class.java)
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        val sharedPreferences = context.getSharedPreferences("carry_encrypted_shared_prefs", 0)
        return EncryptedPreferences(sharedPreferences, cipher, deterministicCipher)
    }

    /**
     * Checks the master-key spec, then returns its keystore alias after generating the key only if
     * the alias is absent. Later calls reuse the stored key.
     */
    private fun getOrCreateMasterKey(): String {
        val keyGenParameterSpec: KeyGenParameterSpec = MasterKeySpecs.AES256_GCM_SPEC

        if (keyGenParameterSpec.keySize != 256) {
            throw IllegalArgumentException(
                "invalid key size, want 256 bits got " + keyGenParameterSpec.keySize + " bits"
            )
        }
        if (!Arrays.equals(keyGenParameterSpec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException(
                "invalid block mode, want GCM got " + Arrays.toString(keyGenParameterSpec.blockModes)
            )
        }
        // 3 is PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2); a spec allowing only one of
        // them is rejected.
        if (keyGenParameterSpec.purposes != 3) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keyGenParameterSpec.purposes
            )
        }
        if (!Arrays.equals(keyGenParameterSpec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got " + Arrays.toString(keyGenParameterSpec.encryptionPaddings)
            )
        }
        // A key that needs user authentication is accepted only if each authentication lasts at
        // least one second. A value below 1 would mean authenticating for every single operation.
        if (keyGenParameterSpec.isUserAuthenticationRequired &&
            keyGenParameterSpec.userAuthenticationValidityDurationSeconds < 1
        ) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }

        val keyAlias = keyGenParameterSpec.keystoreAlias

        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore must be loaded, here with no parameters, before containsAlias or any
        // other query.
        keyStore.load(null)

        if (!keyStore.containsAlias(keyAlias)) {
            val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
                "AES",
                "AndroidKeyStore"
            )
            keyGenerator.init(keyGenParameterSpec)
            keyGenerator.generateKey()
        }

        return keyAlias
    }
}

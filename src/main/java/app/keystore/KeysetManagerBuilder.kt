package app.keystore

import android.content.Context
import app.keyset.KeyHandle
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * Tink's AndroidKeysetManager.Builder: the keyset is kept in the encrypted preferences' own file
 * under the given name, wrapped by the Android Keystore master key named by masterKeyUri.
 */
class KeysetManagerBuilder {
    lateinit var template: KeyTemplate
    lateinit var masterKeyUri: String
    private lateinit var context: Context
    private lateinit var keysetName: String

    fun useSharedPrefs(context: Context, keysetName: String) {
        this.context = context
        this.keysetName = keysetName
    }

    fun build(): KeysetManager = KeysetManager(
        AndroidKeysetManager.Builder()
            .withKeyTemplate(template)
            .withSharedPref(context, keysetName, KEYSET_FILE)
            .withMasterKeyUri(masterKeyUri)
            .build()
    )

    companion object {
        const val KEYSET_FILE = "carry_encrypted_shared_prefs"
    }
}

class KeysetManager(private val androidKeysetManager: AndroidKeysetManager) {
    val manager: KeysetManager get() = this

    fun currentHandle(): KeyHandle = KeyHandle(androidKeysetManager.keysetHandle)
}

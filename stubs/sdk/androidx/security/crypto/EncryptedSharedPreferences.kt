// Stand-in for androidx.security:security-crypto (not among the served dependencies): the
// preferences file whose names and values are encrypted with Tink (deterministic AEAD for names,
// AEAD for values), its encryption schemes and the Keystore master key spec. Only the members the
// app calls; app/config/EncryptedPrefsProvider.kt builds it over the real Tink.
package androidx.security.crypto

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeyTemplates
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/** How preference names are encrypted (deterministically, so a name can be found again). */
enum class PrefKeyEncryptionScheme(private val templateName: String) {
    /**
     * These schemes are top-level here; the library declares them nested inside
     * EncryptedSharedPreferences.
     */
    AES256_SIV("AES256_SIV");

    val template: KeyTemplate get() = KeyTemplates.get(templateName)
}

/** How preference values are encrypted. */
enum class PrefValueEncryptionScheme(private val templateName: String) {
    AES256_GCM("AES256_GCM");

    val template: KeyTemplate get() = KeyTemplates.get(templateName)
}

/** The Android Keystore master key: AES-256, GCM, no padding, for encrypt and decrypt. */
object MasterKeys {
    /**
     * Only the spec is here; the library's MasterKeys also has getOrCreate, which makes the key in
     * the Keystore.
     */
    @JvmField
    val AES256_GCM_SPEC: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
        "_androidx_security_master_key_",
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
    )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(256)
        .build()
}

/**
 * SharedPreferences whose names are encrypted with a deterministic AEAD (bound to the file) and
 * whose values are encrypted with an AEAD bound to the encrypted name; both are stored Base64
 * encoded in [prefs]. The keysets that live in the same file are skipped.
 */
class EncryptedSharedPreferences(
    private val prefs: SharedPreferences,
    private val aead: Aead,
    private val deterministicAead: DeterministicAead,
) : SharedPreferences {
    /**
     * Names are bound to this fixed tag whatever file prefs is; the library's class binds them to
     * the preferences file's name instead.
     */
    private val fileTag = "carry_encrypted_shared_prefs".toByteArray(StandardCharsets.UTF_8)
    private val listeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()

    private fun encryptKey(key: String?): String = Base64.encodeToString(
        deterministicAead.encryptDeterministically((key ?: NULL_KEY).toByteArray(StandardCharsets.UTF_8), fileTag),
        Base64.NO_WRAP,
    )

    /**
     * A name stored as the null marker reads back as an empty string here; the library's class
     * turns it back into null.
     */
    private fun decryptKey(encrypted: String): String = String(
        deterministicAead.decryptDeterministically(Base64.decode(encrypted, Base64.NO_WRAP), fileTag),
        StandardCharsets.UTF_8,
    ).let { if (it == NULL_KEY) "" else it }

    private fun isReserved(key: String) = key.startsWith(RESERVED_PREFIX)

    private fun encryptValue(encryptedKey: String, value: Any): String {
        val out = when (value) {
            is String -> ByteBuffer.allocate(1 + value.toByteArray().size).put(T_STRING).put(value.toByteArray(StandardCharsets.UTF_8))
            is Set<*> -> {
                val parts = value.map { (it as String).toByteArray(StandardCharsets.UTF_8) }
                val buf = ByteBuffer.allocate(1 + parts.sumOf { 4 + it.size }).put(T_SET)
                parts.forEach { buf.putInt(it.size).put(it) }
                buf
            }
            is Int -> ByteBuffer.allocate(5).put(T_INT).putInt(value)
            is Long -> ByteBuffer.allocate(9).put(T_LONG).putLong(value)
            is Float -> ByteBuffer.allocate(5).put(T_FLOAT).putFloat(value)
            is Boolean -> ByteBuffer.allocate(2).put(T_BOOLEAN).put(if (value) 1 else 0)
            else -> throw IllegalArgumentException("unsupported value type " + value.javaClass)
        }
        return Base64.encodeToString(aead.encrypt(out.array(), encryptedKey.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun decryptValue(encryptedKey: String, stored: String): Any {
        val plain = aead.decrypt(Base64.decode(stored, Base64.NO_WRAP), encryptedKey.toByteArray(StandardCharsets.UTF_8))
        val buf = ByteBuffer.wrap(plain)
        return when (buf.get()) {
            T_STRING -> String(plain, 1, plain.size - 1, StandardCharsets.UTF_8)
            T_SET -> buildSet {
                while (buf.hasRemaining()) {
                    val bytes = ByteArray(buf.getInt()); buf.get(bytes); add(String(bytes, StandardCharsets.UTF_8))
                }
            }
            T_INT -> buf.getInt()
            T_LONG -> buf.getLong()
            T_FLOAT -> buf.getFloat()
            T_BOOLEAN -> buf.get() == 1.toByte()
            else -> throw SecurityException("unknown stored value type")
        }
    }

    private fun find(key: String?): Any? {
        if (key != null && isReserved(key)) throw SecurityException("$key is a reserved key for the encryption keyset.")
        val encryptedKey = encryptKey(key)
        val stored = prefs.getString(encryptedKey, null) ?: return null
        return decryptValue(encryptedKey, stored)
    }

    override fun getAll(): MutableMap<String, *> {
        val all = HashMap<String, Any?>()
        for ((encryptedKey, stored) in prefs.all) {
            if (isReserved(encryptedKey) || stored !is String) continue
            all[decryptKey(encryptedKey)] = decryptValue(encryptedKey, stored)
        }
        return all
    }

    override fun getString(key: String?, defValue: String?): String? = find(key) as? String ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        (find(key) as? Set<String>)?.toMutableSet() ?: defValues

    override fun getInt(key: String?, defValue: Int): Int = find(key) as? Int ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = find(key) as? Long ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = find(key) as? Float ?: defValue

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = find(key) as? Boolean ?: defValue

    override fun contains(key: String?): Boolean {
        if (key != null && isReserved(key)) throw SecurityException("$key is a reserved key for the encryption keyset.")
        return prefs.contains(encryptKey(key))
    }

    override fun edit(): SharedPreferences.Editor = EncryptedEditor()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    private inner class EncryptedEditor : SharedPreferences.Editor {
        private val editor = prefs.edit()
        private val changed = mutableListOf<String>()
        /** The encrypted keys this edit puts or removes: clear() comes first at commit and leaves them. */
        private val written = mutableSetOf<String>()
        private var clear = false

        private fun put(key: String?, value: Any?): SharedPreferences.Editor {
            if (key != null && isReserved(key)) throw SecurityException("$key is a reserved key for the encryption keyset.")
            val encryptedKey = encryptKey(key)
            written.add(encryptedKey)
            if (value == null) editor.remove(encryptedKey) else editor.putString(encryptedKey, encryptValue(encryptedKey, value))
            changed.add(key ?: "")
            return this
        }

        override fun putString(key: String?, value: String?) = put(key, value)
        override fun putStringSet(key: String?, values: MutableSet<String>?) = put(key, values)
        override fun putInt(key: String?, value: Int) = put(key, value)
        override fun putLong(key: String?, value: Long) = put(key, value)
        override fun putFloat(key: String?, value: Float) = put(key, value)
        override fun putBoolean(key: String?, value: Boolean) = put(key, value)
        override fun remove(key: String?) = put(key, null)

        override fun clear(): SharedPreferences.Editor {
            clear = true
            return this
        }

        /** As Editor.clear's contract says: the clear is done first, then this edit's own puts and removes. */
        private fun clearEntries() {
            if (!clear) return
            for (encryptedKey in prefs.all.keys) if (!isReserved(encryptedKey) && encryptedKey !in written) editor.remove(encryptedKey)
        }

        override fun commit(): Boolean {
            clearEntries()
            return editor.commit().also { notifyListeners() }
        }

        override fun apply() {
            clearEntries()
            editor.apply()
            notifyListeners()
        }

        private fun notifyListeners() {
            val current = synchronized(listeners) { listeners.toList() }
            for (listener in current) for (key in changed) listener.onSharedPreferenceChanged(this@EncryptedSharedPreferences, key)
        }
    }

    private companion object {
        const val RESERVED_PREFIX = "__androidx_security_crypto_encrypted_prefs_"
        const val NULL_KEY = "__NULL__"
        const val T_STRING: Byte = 0
        const val T_SET: Byte = 1
        const val T_INT: Byte = 2
        const val T_LONG: Byte = 3
        const val T_FLOAT: Byte = 4
        const val T_BOOLEAN: Byte = 5
    }
}

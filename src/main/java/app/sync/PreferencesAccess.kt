package app.sync

import android.content.SharedPreferences
import app.core.AppDispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Suspending access to one SharedPreferences file. Reads and writes run on the secondary (IO)
 * dispatcher; edits are serialized by [mutex] and applied after the action has staged them.
 * The callers name the same operations several ways (edit/applyAction/editAndApply/update,
 * getString/getStringOrNull/loadFromStorage, read/execute).
 */
abstract class PreferencesAccess(
    val sharedPreferences: SharedPreferences,
    dispatchers: AppDispatchers,
) {
    private val dispatcher = dispatchers.secondary
    val mutex = Mutex()

    suspend fun edit(action: SharedPreferences.Editor.() -> Any?) {
        withContext(dispatcher) {
            mutex.lock()
            try {
                val editor = sharedPreferences.edit()
                action(editor)
                editor.apply()
            } finally {
                mutex.unlock()
            }
        }
    }

    suspend fun applyAction(action: SharedPreferences.Editor.() -> Any?) = edit(action)

    suspend fun editAndApply(action: SharedPreferences.Editor.() -> Any?) = edit(action)

    suspend fun update(action: SharedPreferences.Editor.() -> Any?) = edit(action)

    suspend fun getString(key: String): String? = withContext(dispatcher) { sharedPreferences.getString(key, null) }

    suspend fun getStringOrNull(key: String): String? = getString(key)

    suspend fun loadFromStorage(key: String): String? = getString(key)

    suspend fun read(key: String): String? = getString(key)

    suspend fun getLong(key: String, default: Long): Long = withContext(dispatcher) { sharedPreferences.getLong(key, default) }

    suspend fun getBoolean(key: String, default: Boolean): Boolean =
        withContext(dispatcher) { sharedPreferences.getBoolean(key, default) }

    /** Runs a read request (BooleanPreference, longSetting ...) on the preferences dispatcher. */
    suspend fun <T> read(request: suspend () -> T): T = withContext(dispatcher) { request() }

    suspend fun <T> execute(request: suspend () -> T): T = read(request)

    fun longSetting(key: String, default: Long): suspend () -> Long = { sharedPreferences.getLong(key, default) }
}

/** The app's plain preferences (the default shared preferences file). */
class PublicSharedPreferences(sharedPreferences: SharedPreferences, dispatchers: AppDispatchers) :
    PreferencesAccess(sharedPreferences, dispatchers)

/** The same access over the AEAD-encrypted preferences built by app.config.EncryptedPrefsProvider. */
class SecuredSharedPreferences(sharedPreferences: SharedPreferences, dispatchers: AppDispatchers) :
    PreferencesAccess(sharedPreferences, dispatchers)

/** Reads one boolean preference; the last constructor argument is the unused completion slot. */
open class BooleanPreference(
    private val preferences: PreferencesAccess,
    private val key: String,
    private val default: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = preferences.sharedPreferences.getBoolean(key, default)
}

/** The same request under the name some stores use. */
class BooleanPreferenceRequest(
    preferences: PreferencesAccess,
    key: String,
    default: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : BooleanPreference(preferences, key, default, completion)

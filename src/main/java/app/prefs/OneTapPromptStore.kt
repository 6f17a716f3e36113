/*
 * Persists the one-tap prompt counters as one JSON string in shared preferences, supplying save,
 * load and clear to a base handler that runs on the secondary dispatcher. Saving maps the model to
 * OneTapPromptDataDto and encodes it. Loading decodes the stored string and maps the DTO back to
 * the model. Both paths fetch JsonCodec from the global Koin context on every call, so Koin must
 * already be started, and both catch any Throwable and log it.
 */
package app.prefs

import app.core.AppDispatchers
import org.koin.core.context.GlobalContext as KoinContext
import app.logging.CrashLogger
import app.model.OneTapPromptData
import app.json.JsonCodec
import app.sync.PublicSharedPreferences
import com.seltavan.data.persistence.cache.OneTapPromptDataDto
import kotlinx.serialization.builtins.nullable

class OneTapPromptStore(
    dispatchers: AppDispatchers,
    private val preferences: PublicSharedPreferences
) : BaseAbstractHandler<OneTapPromptData?>(dispatchers.secondary) {

    override suspend fun saveToStorage(value: OneTapPromptData?) {
        saveOneTapPromptCounts(value)
    }

    override suspend fun loadFromStorage() = loadOneTapPromptCounts()

    override suspend fun clearStorage() {
        preferences.edit { remove("KEY_ONE_TAP_PROMPT_DATA") }
    }

    /**
     * A null argument is still encoded through the nullable serializer and written, rather than
     * removing the key as clearStorage does. Errors are only logged, so a failed write is
     * invisible to callers.
     */
    suspend fun saveOneTapPromptCounts(data: OneTapPromptData?) {
        try {
            preferences.edit {
                putString(
                    "KEY_ONE_TAP_PROMPT_DATA",
                    KoinContext.get()
                        .get<JsonCodec>()
                        .encodeToString(
                            OneTapPromptDataDto.serializer().nullable,
                            data?.let { counts ->
                                OneTapPromptDataDto(counts.promptsShownCount, counts.lastShownTimestamp)
                            }
                        )
                )
            }
        } catch (e: Throwable) {
            CrashLogger.log(e)
        }
    }

    private suspend fun loadOneTapPromptCounts(): OneTapPromptData? {
        return try {
            // A missing or blank string returns null without touching the codec. A decoded null
            // DTO also yields null, and malformed data is logged and becomes null.
            preferences.getString("KEY_ONE_TAP_PROMPT_DATA")?.takeIf { it.isNotBlank() }?.let { stored ->
                KoinContext.get()
                    .get<JsonCodec>()
                    .decodeFromString(OneTapPromptDataDto.serializer().nullable, stored)
                    ?.let { dto ->
                        OneTapPromptData(
                            dto.promptsShownCount,
                            dto.lastShownTimestamp
                        )
                    }
            }
        } catch (e: Throwable) {
            CrashLogger.log(e)
            null
        }
    }
}

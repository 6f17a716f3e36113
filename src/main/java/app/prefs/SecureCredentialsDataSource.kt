/*
 * Keeps the user's email and password in the secured preferences as a JSON CredentialsDto,
 * awaiting the Deferred store before each access. Saving wraps Credentials into the DTO, and
 * loading unwraps it.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.Credentials
import app.sync.SecuredSharedPreferences
import kotlinx.coroutines.Deferred
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

class SecureCredentialsDataSource(
    dispatcherProvider: AppDispatchers,
    private val securedSharedPreferencesDeferred: Deferred<SecuredSharedPreferences>,
) :
    BaseCredentialsStore<Credentials>(dispatcherProvider.secondary) {

    override suspend fun loadFromStorage(): Credentials? {
        val raw = securedSharedPreferencesDeferred.await().getString("KEY_CREDENTIALS")
        if (raw == null) return null
        // Stored JSON that can't be decoded counts as no credentials
        val dto = try {
            GlobalContext.get().get<Json>().decodeFromString(
                (CredentialsDto.Companion.serializer() as KSerializer<CredentialsDto>).nullable,
                raw
            )
        } catch (_: Throwable) {
            null
        }
        // A JSON null, a decode failure and a missing key all end up as null, so callers can't
        // tell them apart.
        return dto?.let { Credentials(it.email, it.password) }
    }

    override suspend fun saveToStorage(value: Credentials) {
        // The DTO's first field is always written as 3; loading ignores it and copies only the
        // email and password.
        val dto = CredentialsDto(3, value.email, value.password)
        val raw = GlobalContext.get().get<Json>().encodeToString(CredentialsDto.Companion.serializer() as KSerializer<CredentialsDto>, dto)
        securedSharedPreferencesDeferred.await().edit { putString("KEY_CREDENTIALS", raw) }
    }

    override suspend fun clearStorage() {
        // Afterwards loadFromStorage returns null.
        securedSharedPreferencesDeferred.await().edit { remove("KEY_CREDENTIALS") }
    }
}

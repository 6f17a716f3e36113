package app.prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.AppDispatchers
import app.config.remote.RemoteConfigRepository
import app.identifier.AppSetIdProvider
import app.model.RemoteConfig
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** A config repository that serves [flags] from its cache (the built-in values while null), as the program's does after a fetch. */
fun servedRemoteConfig(flags: RemoteConfig?): RemoteConfigRepository = runBlocking {
    val context: Context = ApplicationProvider.getApplicationContext()
    val cache = object : BaseRemindersStore<RemoteConfig?>(AppDispatchers().secondary) {
        override suspend fun clearStorage() {}
        override suspend fun loadFromStorage(): RemoteConfig? = flags
        override suspend fun saveToStorage(value: RemoteConfig?) {}
    }
    RemoteConfigRepository(AppSetIdProvider(context, AppSet.getClient(context), AppDispatchers()), cache).also { repository ->
        if (flags != null) withTimeout(5_000) { while (repository.getConfig() != flags) delay(10) }
    }
}

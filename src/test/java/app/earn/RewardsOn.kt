package app.earn

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cdp.FeatureFlagChecker
import app.config.remote.RemoteConfigRepository
import app.core.AppDispatchers
import app.identifier.AppSetIdProvider
import app.model.RemoteConfig
import app.prefs.BaseRemindersStore
import app.repository.RemoteConfigHolder
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.Koin
import org.koin.dsl.module

private class Cache(val stored: RemoteConfig) : BaseRemindersStore<RemoteConfig?>(AppDispatchers().secondary) {
    override suspend fun clearStorage() {}
    override suspend fun loadFromStorage(): RemoteConfig = stored
    override suspend fun saveToStorage(value: RemoteConfig?) {}
}

/** Rewards on: the built-in remote config values with ff_enable_cdp set, as the config repository serves them from its cache. */
fun Koin.rewardsOn() = runBlocking {
    val flags = RemoteConfig(
        2, 5, 30, 7, 3, 5, 120, "", "", "", "", "", "", "SHOP_OLD", "",
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, true, false, false, false, false, false,
    )
    val context = ApplicationProvider.getApplicationContext<Application>()
    val repository = RemoteConfigRepository(AppSetIdProvider(context, AppSet.getClient(context), AppDispatchers()), Cache(flags))
    withTimeout(5_000) { while (repository.getConfig() != flags) delay(10) }
    loadModules(listOf(module { factory { FeatureFlagChecker(RemoteConfigHolder(repository), get()) } }), allowOverride = true)
}

package app.earn

import app.cdp.FeatureFlagChecker
import app.model.RemoteConfig
import app.prefs.servedRemoteConfig
import app.repository.RemoteConfigHolder
import org.koin.core.Koin
import org.koin.dsl.module

/** Rewards on: the built-in remote config values with ff_enable_cdp set, as the config repository serves them from its cache. */
fun Koin.rewardsOn() {
    val flags = RemoteConfig(
        2, 5, 30, 7, 3, 5, 120, "", "", "", "", "", "", "SHOP_OLD", "",
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, true, false, false, false, false, false,
    )
    val repository = servedRemoteConfig(flags)
    loadModules(listOf(module { factory { FeatureFlagChecker(RemoteConfigHolder(repository), get()) } }), allowOverride = true)
}

package app.earn

import app.ui.state.serveRemoteConfig
import org.koin.core.Koin

/** Rewards on: Remote Config serves ff_enable_cdp on, as after a fetch, and the program's config reads it. */
fun Koin.rewardsOn() = serveRemoteConfig(mapOf("ff_enable_cdp" to "true")) { it.isCdpEnabled }

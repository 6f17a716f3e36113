package app.checkout

import app.repository.RemoteConfigHolder

/** Whether the deals tab is shown (remote config). */
class IsDealsTabEnabledUseCase(@JvmField val firebaseRemoteConfigRepository: RemoteConfigHolder)

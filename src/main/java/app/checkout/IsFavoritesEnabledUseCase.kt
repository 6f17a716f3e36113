package app.checkout

import app.repository.RemoteConfigHolder

/** Whether the favorites tab is shown (remote config). */
class IsFavoritesEnabledUseCase(@JvmField val repository: RemoteConfigHolder)

package app.checkout

import app.repository.RemoteConfigHolder

/** GetInstagramDataUseCase: the Instagram contact channel from remote config. */
class ReminderScheduler(@JvmField val firebaseRemoteConfigRepository: RemoteConfigHolder)

package app.checkout

import app.repository.RemoteConfigHolder

/** GetTikTokDataUseCase: the TikTok contact channel from remote config. */
class MediaCache(@JvmField val firebaseRemoteConfigRepository: RemoteConfigHolder)

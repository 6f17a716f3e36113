package app.checkout

import app.repository.RemoteConfigHolder

/** IsMessageUsOnFacebookEnabledUseCase: the Facebook contact flag from remote config. */
class RemoteConfigFacebook(@JvmField val firebaseRemoteConfigRepository: RemoteConfigHolder)

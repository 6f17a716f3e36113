package app.config.remote

import app.model.RemoteConfig

/** Remote Config flags and values (implemented by RemoteConfigRepository). */
interface FirebaseRemoteConfigManager {
    /** Fetches and activates the remote values and stores them in the cache. */
    suspend fun loadConfig()

    /** The current flags and values. */
    fun getConfig(): RemoteConfig
}

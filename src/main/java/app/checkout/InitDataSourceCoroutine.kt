/*
 * Loads the remote config through the initializer's remote config manager and suspends until
 * loadConfig returns.
 */
package app.checkout

suspend fun initDataSource(appInitializer: AppInitializer) {
    appInitializer.firebaseRemoteConfigRepository.remoteConfigManager.loadConfig()
}

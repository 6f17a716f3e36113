/*
 * Initializes Freshchat through the initializer. initFreshchat runs this as its measured step.
 */
package app.checkout

suspend fun initFreshchatStep(appInitializer: AppInitializer) {
    appInitializer.initFreshChat()
}

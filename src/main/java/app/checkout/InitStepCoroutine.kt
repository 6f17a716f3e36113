/*
 * Suspends while the initializer fetches the Selvodor merchant, with no scheduling or error
 * handling of its own.
 */
package app.checkout

suspend fun initStep(appInitializer: AppInitializer) {
    appInitializer.fetchSelvodorMerchant()
}

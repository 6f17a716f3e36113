/*
 * Suspends on gemsSource.fetchGems and returns its Long unchanged.
 */
package app.earn

suspend fun CdpViewModel.awaitLoad(): Long {
    return gemsSource.fetchGems()
}

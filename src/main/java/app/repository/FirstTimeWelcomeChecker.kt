/*
 * Reports and records whether the first-time welcome is done, treating a missing stored value as
 * not finished.
 */
package app.repository

import app.prefs.BaseFirstRunStore

class FirstTimeWelcomeChecker(
    private val firstTimeWelcomeFinishedCache: BaseFirstRunStore
) {

    suspend fun isFirstTimeWelcomeFinished() = firstTimeWelcomeFinishedCache.loadCachedValue() ?: false

    suspend fun setFirstTimeWelcomeFinished() = firstTimeWelcomeFinishedCache.setCachedValue(true)
}

package app.repository

import app.data.TimeUtils
import app.model.OneTapPromptData
import app.prefs.HomeScreenOneTapPromptDataCache

class OneTapPromptTracker(
    private val homeScreenOneTapPromptDataCache: HomeScreenOneTapPromptDataCache,
    private val dateTimeProvider: TimeUtils
) {
    suspend fun recordPromptShown() {
        // An empty cache counts as zero earlier prompts, so the first call stores a count of 1.
        val cur = homeScreenOneTapPromptDataCache.loadCachedValue() as OneTapPromptData?
        homeScreenOneTapPromptDataCache.setCachedValue(
            OneTapPromptData(
                (cur?.promptsShownCount ?: 0) + 1,
                System.currentTimeMillis()
            )
        )
    }

    /** The prompts shown so far and when the last one was (null before the first). */
    suspend fun getOneTapPromptData() = homeScreenOneTapPromptDataCache.loadCachedValue() as OneTapPromptData?

    /** Forgets the prompts shown so far (a customer signed in). */
    suspend fun resetPrompt() = homeScreenOneTapPromptDataCache.clearCache()
}

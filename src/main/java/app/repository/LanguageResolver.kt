package app.repository

import appinfo.AppInfoProvider
import app.prefs.AbstractSettingAction
import app.identifier.AppSetIdProvider
import app.localization.StringResources

/**
 * Resolves the language code, preferring the value held in languageCache over the device locale.
 */
class LanguageResolver(
    private val languageCache: AbstractSettingAction,
    private val appInfoProvider: AppInfoProvider
) {

    // Falls back to the device language if supported, otherwise English
    suspend fun getLanguage2(): String = languageCache.getStoredLanguage()
        ?: (appInfoProvider as AppSetIdProvider).context.resources.configuration.locales[0].language
            .let { if (it in StringResources.supportedLanguages) it else "en" }

    /**
     * Same result as getLanguage2; a stored language is returned without the supported-language
     * check.
     */
    suspend fun getLanguage(): String = getLanguage2()

    /**
     * Writes through languageCache, the source getLanguage2 reads first.
     */
    suspend fun storeLanguage(languageCode: String) = languageCache.setCachedValue(languageCode)
}

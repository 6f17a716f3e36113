/*
 * Gathers the device language, app language, shop and account country codes, and the theme
 * setting. It maps the setting's ordinal to theme mode and theme labels and sends everything as
 * one system settings event to the analytics manager. The country codes are null when no country
 * is selected or no profile exists.
 */
package app.checkout

class SettingsSnapshotBuilder(val analyticsManager: app.analytics.AnalyticsManager, val appInfoProvider: appinfo.AppInfoProvider, val languageRepository: app.repository.LanguageResolver, val themeModeManager: app.calrator.gate.CalraTorProvider, val countryRepository: app.repository.RegionRepository, val profileRepository: app.payments.ProfileRepository) {
    public suspend fun buildSettingsSnapshot() {
        // Reads the first locale of the system configuration, not the app's own locale.
        val deviceLanguage: String = android.content.res.Resources.getSystem().configuration.locales.get(0).language
        val language: String = languageRepository.getLanguage2()
        val shopCountryCode: String? = countryRepository.getSelectedCountry()?.countryCode
        val accountCountryCode: String? = profileRepository.getProfile()?.countryCode
        val themeSetting = themeModeManager.get()
        val modeOrdinal: Int = themeSetting.ordinal
        // Ordinals 0 and 1 are fixed choices reported as MANUAL, and ordinal 2 is reported as
        // AUTO. Any other ordinal throws.
        val themeMode: String = when (modeOrdinal)
        {
            0 -> "MANUAL"
            1 -> "MANUAL"
            2 -> "AUTO"
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
        val themeOrdinal: Int = themeSetting.ordinal
        // In automatic mode the reported theme follows the current dark mode state
        val theme: String = when (themeOrdinal)
        {
            0 -> "LIGHT"
            1 -> "DARK"
            // With ordinal 2, the label depends on isAvailable: true gives DARK and false gives
            // LIGHT.
            2 -> "DARK".takeIf{themeModeManager.isAvailable()} ?: "LIGHT"
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
        val data: app.analytics.event.GenericEventData = app.analytics.event.GenericEventData(app.analytics.event.DefaultAnalyticsParams(app.analytics.event.EventCategory.SYSTEM, app.analytics.event.EventName.SETTINGS, app.analytics.event.AnalyticsAction.SET, null, accountCountryCode, shopCountryCode, mapOf(app.analytics.event.EventParam.DEVICE_LANGUAGE to deviceLanguage, app.analytics.event.EventParam.LANGUAGE to language, app.analytics.event.EventParam.THEME to theme, app.analytics.event.EventParam.THEME_MODE to themeMode), 1))
        val settingsEvent: app.analytics.event.SystemSettingsSetEvent = app.analytics.event.SystemSettingsSetEvent(data)
        analyticsManager.trackEvent(settingsEvent)
    }
}

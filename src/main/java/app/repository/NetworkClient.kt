package app.repository

import app.prefs.AbstractOptionSetting
import app.prefs.AbstractSettingProvider

/**
 * The social sharing repository, under the name the repositories module and
 * data.manager.ShareReminder use: when the share prompt and the app rating prompt were last shown.
 */
class NetworkClient(
    val shareShownDate: AbstractSettingProvider,
    val ratingShownDate: AbstractOptionSetting<Long>,
)

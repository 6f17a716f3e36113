package app.repository

import app.prefs.AbstractOptionSetting
import app.prefs.AbstractSettingProvider

/**
 * The social sharing repository, under the name the repositories module and
 * data.manager.ShareReminder use: when the home screen's two prompts were last shown. ShareReminder
 * reads shareShownDate under the app rating flag and ratingShownDate under the social sharing one,
 * so each is that prompt's store.
 */
class NetworkClient(
    val shareShownDate: AbstractOptionSetting<Long>,
    val ratingShownDate: AbstractSettingProvider,
)

package app.repository

import app.prefs.AbstractOptionSetting
import app.prefs.SocialPromptSetting

/**
 * When the home screen's two prompts were last shown: the social sharing repository that
 * app/di5/ModuleFactory kind 17 builds. ShareReminder reads shareShownDate under the app rating
 * flag and ratingShownDate under the social sharing one, so each is that prompt's store.
 */
class NetworkClient(
    val shareShownDate: AbstractOptionSetting<Long>,
    val ratingShownDate: SocialPromptSetting,
)

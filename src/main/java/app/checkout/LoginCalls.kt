package app.checkout

import app.analytics.event.ScreenName
import app.analytics3.SignUpAnalyticsTracker
import app.analytics3.runSignUpContinuation
import app.model.AuthType
import app.repository.LanguageResolver

/* The sign-in use cases' calls, under the names they use. */

/** Tracks the registration of the customer now signed in. */
suspend fun SignUpAnalyticsTracker.trackRegister(screenName: ScreenName, authType: AuthType) =
    runSignUpContinuation(this, screenName, authType)

/** The language the customer uses (the stored one, else the device's when supported). */
suspend fun LanguageResolver.getSelectedLanguage() = getLanguage2()

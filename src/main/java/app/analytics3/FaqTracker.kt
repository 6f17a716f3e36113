/*
 * Sends an analytics event when an FAQ question is clicked. trackQuestionClick is the non-suspend
 * entry point: inside applicationScope.launchWithCallbacks it loads the profile and forwards all
 * arguments to sendQuestionClick. That function adds the profile and selected-country codes, puts
 * the FAQ type, title and id in the parameter map, and logs a FaqClickedEvent through
 * analyticsManager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.FaqClickedEvent
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.analytics.AnalyticsManager
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import javax.inject.Inject

class FaqTracker @Inject constructor(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository
) {
    fun trackQuestionClick(
        screenName: ScreenName,
        faqType: String?,
        questionTitle: String,
        questionId: String
    ) {
        applicationScope.launchWithCallbacks {
            sendQuestionClick(
                screenName = screenName,
                profile = profileRepository.getProfile(),
                faqType = faqType,
                questionTitle = questionTitle,
                questionId = questionId
            )
        }
    }

    /**
     * This function is public and suspend, so a caller that already holds a profile, or has none,
     * can send the event without a second lookup. screenName may be null here, though
     * trackQuestionClick always passes a non-null one.
     */
    suspend fun sendQuestionClick(
        screenName: ScreenName?,
        profile: Profile?,
        faqType: String?,
        questionTitle: String,
        questionId: String
    ) {
        // The map keeps faqType even when it is null, while the title and id are never null.
        val event = FaqClickedEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    EventCategory.GENERIC,
                    EventName.QUESTION_TITLE,
                    AnalyticsAction.CLICK,
                    screenName,
                    profile?.countryCode,
                    countryRepository.getSelectedCountry()?.countryCode,
                    mapOf(
                        EventParam.FAQ_TYPE to faqType,
                        EventParam.QUESTION_TITLE to questionTitle,
                        EventParam.QUESTION_ID to questionId,
                    )
                )
            )
        )
        analyticsManager.logEvent(event)
    }
}

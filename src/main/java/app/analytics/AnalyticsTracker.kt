/*
 * Sends app analytics to four services (Singular, Firebase, CleverTap and Freshchat) through one
 * AnalyticsManager implementation. The services are handed in through the constructor. initSession
 * starts Singular and copies its session id into a Firebase user property. trackEvent fans each
 * event out to every service in a fixed order, and each service gets its own filter and parameter
 * naming. The CleverTap client is reached only through clevertapApi, so every push is skipped
 * while that value is null.
 */
package app.analytics

import analytics.FirebaseAnalyticsHelper
import app.analytics.event.AnalyticsEvent
import app.analytics.event.AppInitMeasurementEvent
import app.analytics.event.LoginEvent
import app.analytics.event.LoginWithTokenEventData
import app.analytics.event.PaymentSelectMethodClickedEvent
import app.analytics.event.RegisterEvent
import app.analytics.event.ScreenShownEvent
import app.analytics.event.SystemSettingsSetEvent
import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import app.analytics2.CleverTapManager
import app.context.ContextHolder
import app.state2.FreshchatManager
import app.model.SingularCredentials
import app.calrator.gate.FreshChatManager
import tracking.Util
import tracking.core.SingularConfig
import tracking.core.SingularTrackerHolder
import tracking.events.SingularEvent
import com.freshchat.consumer.sdk.Freshchat
import com.clevertap.android.sdk.CleverTapAPI
import java.util.function.Supplier
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.withContext

class AnalyticsTracker(
    private val singularAnalyticsProvider: ContextHolder,
    private val clevertapAnalyticsProvider: CleverTapManager,
    private val firebaseAnalyticsProvider: FirebaseAnalyticsHelper,
    private val freshChatManager: FreshChatManager
) : AnalyticsManager {

    /**
     * Singular is started only when the context holder has a context and the credentials carry
     * both key and secret. If either is missing, init is skipped silently, but the session id is
     * still written to Firebase.
     */
    override fun initSession(credentials: SingularCredentials) {
        val ctx = singularAnalyticsProvider.context
        if (ctx != null) {
            val key = credentials.key
            val secret = credentials.secret
            if (key != null && secret != null) {
                val config = SingularConfig(key, secret)
                SingularTrackerHolder.init(ctx, config)
            }
        }

        // -1 when the tracker is not ready or has no running session
        val sessionId = try {
            // If Singular was never started here, the availability check fails and the property
            // becomes "-1" rather than being left unset.
            if (SingularTrackerHolder.isAvailable()) {
                SingularTrackerHolder.singularTracker?.activityTracker?.sessionId ?: -1L
            } else {
                -1L
            }
        } catch (e: RuntimeException) {
            // A RuntimeException from the tracker is passed to handleException and replaced by -1,
            // so session setup never throws to the caller.
            SingularTrackerHolder.handleException(e)
            -1L
        }
        firebaseAnalyticsProvider.setUserProperty("session_id", sessionId.toString())
    }

    /**
     * The steps run in this order: Firebase, then Singular sign-up, then CleverTap, then
     * Freshchat. One event can reach all four, and a skipped step does not stop the later ones.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        // Token-login events never reach Firebase, and events without defaultAnalyticsParams are
        // skipped there as well.
        if (event.analyticsData !is LoginWithTokenEventData) {
            event.analyticsData.defaultAnalyticsParams?.let { defaultParams ->
                val eventNameFallback = getEventName(defaultParams)
                // This local shadows the event parameter. The action value wins over the derived
                // name, so with an action "open" the Firebase event is "open" and the derived name
                // travels as the "event_name" parameter.
                val event = defaultParams.action?.value
                firebaseAnalyticsProvider.firebaseAnalytics.logEvent(event ?: eventNameFallback) {
                    defaultParams.screenName?.run {
                        param("screen_name", value)
                    }
                    defaultParams.shopCountry?.run {
                        param("country_shop", this)
                    }
                    defaultParams.accountCountry?.run {
                        param("country_account", this)
                    }
                    // If two EventParam keys map to the same parameter name, mapKeys keeps the
                    // later entry's value.
                    defaultParams.additionalParams?.mapKeys { (key, _) ->
                        key.getParamName()
                    }?.run {
                        FirebaseAnalyticsHelper.addParams(this@logEvent, this)
                    }
                    // The derived name is added only when an action value replaced it as the
                    // logged event name.
                    event?.let { eventName ->
                        FirebaseAnalyticsHelper.addParams(
                            this,
                            mapOf(
                                "event_name" to eventNameFallback,
                            )
                        )
                    }
                }
            }
        }

        // "Sign-Up" is enqueued only if the tracker is available and Util.isEventSent does not
        // report it as already sent. Tracker errors are absorbed here, so the CleverTap and
        // Freshchat steps still run.
        if (event is RegisterEvent) {
            try {
                if (SingularTrackerHolder.isAvailable() && !Util.isEventSent("Sign-Up")) {
                    SingularTrackerHolder.singularTracker?.enqueue(SingularEvent("Sign-Up", null))
                }
            } catch (e: RuntimeException) {
                SingularTrackerHolder.handleException(e)
            }
        }

        when (event) {
            is LoginEvent -> clevertapAnalyticsProvider.pushUserProfile(event.analyticsData)
            is RegisterEvent -> clevertapAnalyticsProvider.pushUserProfile(event.analyticsData)
            is SystemSettingsSetEvent -> {
                // Settings events carry non-null default params, unlike the generic branch below,
                // which checks for null.
                val data = event.analyticsData
                val defaultParams = data.defaultAnalyticsParams
                // The language is pushed as a profile field only when it is present as a String.
                // Any other type is ignored by the safe cast.
                val language = defaultParams.additionalParams?.get(EventParam.LANGUAGE) as? String
                val eventName = getEventName(defaultParams)
                val eventData = buildMap<String, Any?> {
                    putAllNotNull(
                        defaultParams.additionalParams?.mapKeys { (key, _) -> key.getCleverTapParamName() }
                    )
                }
                clevertapAnalyticsProvider.clevertapApi?.pushEvent(defaultParams.action?.value ?: eventName, eventData)
                if (language != null) {
                    // The language is upper-cased before it is stored, so "en" becomes "EN".
                    clevertapAnalyticsProvider.clevertapApi?.pushProfile(mapOf("Language" to language.uppercase()))
                }
            }
            is AppInitMeasurementEvent -> { /* not sent to CleverTap */ }
            else -> {
                // Generic events without default params are not sent to CleverTap at all.
                val defaultParams = event.analyticsData.defaultAnalyticsParams
                if (defaultParams != null) {
                    val eventName = getEventName(defaultParams)
                    val eventData = buildMap<String, Any?> {
                        // Screen and country values are copied only when non-null. The additional
                        // parameters are renamed with the CleverTap naming before they are merged
                        // in.
                        defaultParams.screenName?.let { put("screen_name", it.value) }
                        defaultParams.shopCountry?.let { put("country_shop", it) }
                        defaultParams.accountCountry?.let { put("country_account", it) }
                        putAllNotNull(
                            defaultParams.additionalParams?.mapKeys { (key, _) -> key.getCleverTapParamName() }
                        )
                    }
                    clevertapAnalyticsProvider.clevertapApi?.pushEvent(defaultParams.action?.value ?: eventName, eventData)
                }
            }
        }

        val freshchatManagerImpl = freshChatManager as FreshchatManager
        // This Freshchat context is used for both tracked events below.
        val freshChatContext = freshchatManagerImpl.context
        when (event) {
            is ScreenShownEvent -> {
                val data = event.analyticsData
                // A null screen name falls into the else branch, so only the listed payment and
                // user-data screens produce a "screenShown" event.
                when (data.defaultAnalyticsParams?.screenName) {
                    ScreenName.PAYMENTS,
                    ScreenName.PAYMENT_STATUS,
                    ScreenName.PAYMENT_METHODS,
                    ScreenName.USER_MOBILE_OLD,
                    ScreenName.USER_MOBILE_REQUIRED,
                    ScreenName.USER_NAME,
                    ScreenName.USER_EMAIL_ADDRESS,
                    ScreenName.USER_CITY,
                    ScreenName.USER_PERSONAL_DATA,
                    ScreenName.USER_GENDER,
                    ScreenName.USER_BIRTHDATE,
                    ScreenName.RECHARGE_NEW_CARD,
                    ScreenName.ADD_CREDIT_CARD,
                    -> {
                        val params = data.defaultAnalyticsParams?.additionalParams?.mapKeys { (key, _) ->
                            key.getFreshchatParamName()
                        }
                        val args = FreshchatManager.buildEventProperties(data, params)
                        Freshchat.trackEvent(
                            freshChatContext,
                            "screenShown",
                            args,
                        )
                    }

                    else -> { /* Do nothing */
                    }
                }
            }

            is PaymentSelectMethodClickedEvent -> {
                val data = event.analyticsData
                // Only the payment method id is kept from the additional parameters. When it is
                // absent, the filtered map is empty, or null if there were no parameters at all.
                val params = data.defaultAnalyticsParams?.additionalParams
                    ?.filterKeys { it == EventParam.PAYMENT_METHOD_ID }
                    ?.mapKeys { (key, _) -> key.getFreshchatParamName() }
                Freshchat.trackEvent(
                    freshChatContext,
                    "paymentMethodSelected",
                    FreshchatManager.buildEventProperties(data, params),
                )
            }

            else -> { /* Do nothing */
            }
        }
    }

    /**
     * The CleverTap id is read on the secondary dispatcher, and the user property is set after
     * switching back. A null id is passed on unchanged when the API is unavailable.
     */
    override suspend fun syncClevertapId() {
        val id = withContext(clevertapAnalyticsProvider.dispatcherProvider.secondary) {
            clevertapAnalyticsProvider.clevertapApi?.cleverTapID
        }
        firebaseAnalyticsProvider.setUserProperty("clevertap_id", id)
    }

    /** The CleverTap API, or null when it could not be built. */
    val cleverTapProvider: Supplier<CleverTapAPI?> = Supplier { clevertapAnalyticsProvider.clevertapApi }

    override fun initialize() {
        // Builds the CleverTap API and turns on Firebase collection.
        clevertapAnalyticsProvider.clevertapApi
        // Reading clevertapApi comes first, before collection is enabled.
        firebaseAnalyticsProvider.firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun setDarkTheme(isDarkTheme: Boolean) {
        // The property holds only "dark" or "light".
        firebaseAnalyticsProvider.setUserProperty("theme_mode", if (isDarkTheme) "dark" else "light")
    }
}

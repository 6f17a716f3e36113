package app.state2

import android.app.Application

import android.content.Context

import app.payments.p_2

import com.freshchat.consumer.sdk.Freshchat

import app.prefs.q1_2

import app.prefs.s1_2

import data.manager.p0_2

import app.data.b_2

import app.analytics.event.f_2

import app.checkout9.d_2

import app.calrator.gate.c_2

import java.util.LinkedHashMap

public final class FreshchatManager(
    context: Application,
    profileRepository: p_2,
    applicationScope: x9.a_2,
    freshchatAnonymousUserExternalIdCache: q1_2,
    freshchatAnonymousUserRestoreIdCache: s1_2,
    dateTimeProvider: b_2,
    firebaseManager: p0_2,
    appInfoProvider: ac.a_2,
) : c_2 {
    @JvmField
    val context: Context

    @JvmField
    val profileRepository: p_2

    @JvmField
    val applicationScope: x9.a_2

    @JvmField
    val restoreIdCache: s1_2

    @JvmField
    val appInfoProvider: ac.a_2

    @JvmField
    val freshchatLazy: Lazy<Any?>

    init {
        this.context = context
        this.profileRepository = profileRepository
        this.applicationScope = applicationScope
        this.restoreIdCache = freshchatAnonymousUserRestoreIdCache
        this.appInfoProvider = appInfoProvider
        // Freshchat.getInstance runs on the first getFreshchat call, not at construction.
        this.freshchatLazy = lazy(FreshchatProvider(this, 1))
        lazy(FreshchatProvider(this, 0))
    }

    /**
     * Throws ClassCastException if the lazy value is not a Freshchat.
     */
    fun getFreshchat(): Freshchat {
        return this.freshchatLazy.value as Freshchat
    }

    suspend fun syncAnonymousUser() {
    }

    companion object {
        @JvmStatic
        fun buildEventProperties(event: f_2, map: LinkedHashMap<String, Any?>): Map<String, Any?> {
            // Returns an empty map when the event has no default analytics params. In that case
            // map is never merged.
            val properties = buildMap<String, Any?> {
                val defaultAnalyticsParams = event.defaultAnalyticsParams
                if (defaultAnalyticsParams != null) {
                    val it = defaultAnalyticsParams.screenName
                    if (it != null) {
                        // Stores the screen name's a field, not the screen name object itself.
                        put("screen", it.a)
                    }
                    val it2 = defaultAnalyticsParams.shopCountry
                    if (it2 != null) {
                        put("shopCountry", it2)
                    }
                    // Runs after screen and shopCountry are put, so it sees both keys already in
                    // the map.
                    d_2.j0(this, map)
                }
            }
            return properties
        }
    }
}

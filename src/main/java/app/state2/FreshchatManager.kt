/*
 * Links the app's user profile to the Freshchat SDK through the FreshChatManager interface. The
 * SDK instance comes from a lazy FreshchatProvider on the first getFreshchat call, and later calls
 * reuse that same instance. Syncing an anonymous user is handed to FreshchatUserSync, which reads
 * the profile repository and the restore-id cache stored here. A static helper builds analytics
 * properties from a CheckoutUi event.
 */
package app.state2

import android.app.Application

import android.content.Context

import app.payments.ProfileRepository

import com.freshchat.consumer.sdk.Freshchat

import app.prefs.BaseAuthStore

import app.prefs.BaseSuspendTask

import data.manager.FirebaseManager

import app.data.TimeUtils

import checkout.ui.CheckoutUi

import app.analytics.putAllNotNull

import app.calrator.gate.FreshChatManager

import java.util.LinkedHashMap

public final class FreshchatManager(
    context: Application,
    profileRepository: ProfileRepository,
    applicationScope: app.coroutines.EmptyCoroutineScope,
    freshchatAnonymousUserExternalIdCache: BaseAuthStore,
    freshchatAnonymousUserRestoreIdCache: BaseSuspendTask,
    dateTimeProvider: TimeUtils,
    firebaseManager: FirebaseManager,
    appInfoProvider: appinfo.AppInfoProvider,
) : FreshChatManager {
    @JvmField
    val context: Context

    @JvmField
    val profileRepository: ProfileRepository

    @JvmField
    val applicationScope: app.coroutines.EmptyCoroutineScope

    @JvmField
    val restoreIdCache: BaseSuspendTask

    @JvmField
    val appInfoProvider: appinfo.AppInfoProvider

    @JvmField
    val freshchatLazy: Lazy<Any?>

    init {
        this.context = context
        this.profileRepository = profileRepository
        this.applicationScope = applicationScope
        this.restoreIdCache = freshchatAnonymousUserRestoreIdCache
        this.appInfoProvider = appInfoProvider
        // With variant 1, the first read calls Freshchat.getInstance with the context. A lazy
        // built this way is synchronized by default, so concurrent first reads still get a single
        // value.
        this.freshchatLazy = lazy(FreshchatProvider(this, 1))
        lazy(FreshchatProvider(this, 0))
    }

    fun getFreshchat(): Freshchat {
        // The cast holds because the provider behind freshchatLazy uses variant 1, which returns
        // Freshchat.getInstance's result.
        return this.freshchatLazy.value as Freshchat
    }

    override suspend fun syncAnonymousUser() {
        // When a profile exists, its id may be used to save the SDK restore id. When there is no
        // profile, the restore id is stored in restoreIdCache, but only if the cache loads null.
        FreshchatUserSync.run(this)
    }

    override fun setPushToken(token: String) {
        getFreshchat().setPushRegistrationToken(token)
    }

    // Copies the profile's name, e-mail and phone into the Freshchat user and identifies it by the
    // profile id, restoring the earlier conversation when the profile has a restore id.
    override suspend fun updateUser(profile: app.model.Profile) {
        val freshchat = getFreshchat()
        val user = freshchat.getUser()
        user.setFirstName(profile.firstName)
        user.setLastName(profile.lastName)
        user.setEmail(profile.email)
        user.setPhone(profile.dialCode, profile.phone)
        freshchat.setUser(user)
        freshchat.identifyUser(profile.id, profile.freshchatRestoreId)
    }

    companion object {
        @JvmStatic
        fun buildEventProperties(event: CheckoutUi, map: Map<String, Any?>?): Map<String, Any?> {
            // With no defaultAnalyticsParams the result is an empty map, even when map has
            // entries, because putAllNotNull runs only inside that branch.
            val properties = buildMap<String, Any?> {
                val defaultAnalyticsParams = event.defaultAnalyticsParams
                if (defaultAnalyticsParams != null) {
                    val it = defaultAnalyticsParams.screenName
                    if (it != null) {
                        // The key holds screenName.value, not the screenName object itself.
                        put("screen", it.value)
                    }
                    val it2 = defaultAnalyticsParams.shopCountry
                    if (it2 != null) {
                        put("shopCountry", it2)
                    }
                    putAllNotNull(map)
                }
            }
            return properties
        }
    }
}

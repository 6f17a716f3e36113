package app.config

import app.core.AppDispatchers
import app.prefs.ClearCachedValueAction
import app.prefs.ClearLanguageSetting
import app.prefs.ContactHandler
import app.prefs.CountriesStore
import app.prefs.CountryPreferencesDataSource
import app.prefs.CustomerInfoDataSource
import app.prefs.FavoriteBundlesStore
import app.prefs.FavoriteProductsStore
import app.prefs.FreshchatUserIdStore
import app.prefs.LastAppRatingPromptStore
import app.prefs.BiometricSettingsDataSource
import app.prefs.BiometricsEnabledStore
import app.prefs.OrderCache
import app.prefs.PaymentFlowDataSource
import app.prefs.PaymentMethodGroupStorage
import app.prefs.PaymentSummarySetting
import app.prefs.PaymentSummaryStorage
import app.prefs.PushTokenStore
import app.prefs.RegistrationReminderStore
import app.prefs.RemoteConfigStore
import app.prefs.SecureCredentialsDataSource
import app.prefs.SelectedCurrencyStore
import app.prefs.SettingsStateHolder
import app.prefs.SocialPromptStore
import app.prefs.AnonymousUserRestorer
import app.prefs.ObjectResultHandler
import app.prefs.ValueChangeListenerAdapter
import app.prefs.WelcomeFinishedStore
import app.sync.PublicSharedPreferences

import nu.CoroutineScope
import nu.androidContext
import nu.async

import qv.Dispatchers

import sx.ParametersHolder
import vx.Scope

/**
 * Each entry is a lambda of Scope and ParametersHolder. None of them reads params, so every
 * dependency comes from the scope.
 */
object ServiceDefinitions {

    /**
     * These handlers take only the secondary dispatcher from AppDispatchers and no preferences
     * instance.
     */
    val factory0 = { scope: Scope, params: ParametersHolder -> ContactHandler(scope.get<AppDispatchers>().secondary) }
    val factory1 = { scope: Scope, params: ParametersHolder -> ClearCachedValueAction(scope.get<AppDispatchers>().secondary) }
    /**
     * The explicit type argument ties this store to the shared default preferences file. The first
     * argument is resolved from the parameter type.
     */
    val factory2 = { scope: Scope, params: ParametersHolder -> CountriesStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory3 = { scope: Scope, params: ParametersHolder -> CountryPreferencesDataSource(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory4 = { scope: Scope, params: ParametersHolder -> ClearLanguageSetting(scope.get<AppDispatchers>().secondary) }
    val factory5 = { scope: Scope, params: ParametersHolder -> SelectedCurrencyStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory6 = { scope: Scope, params: ParametersHolder -> PaymentMethodGroupStorage(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory7 = { scope: Scope, params: ParametersHolder -> FavoriteBundlesStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory8 = { scope: Scope, params: ParametersHolder -> FavoriteProductsStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory9 = { scope: Scope, params: ParametersHolder -> ObjectResultHandler(scope.get<AppDispatchers>().secondary) }
    /**
     * Each resolution creates a new CoroutineScope and starts EncryptedPrefsProvider on
     * Dispatchers.IO, off the caller's thread. The caller receives the Deferred and must await it
     * to get the value.
     */
    val factory10 = { scope: Scope, params: ParametersHolder -> CoroutineScope(Dispatchers.IO).async(block = EncryptedPrefsProvider(scope)) }
    val factory11 = { scope: Scope, params: ParametersHolder -> CustomerInfoDataSource(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory12 = { scope: Scope, params: ParametersHolder -> ValueChangeListenerAdapter(scope.get<AppDispatchers>().secondary) }
    val factory13 = { scope: Scope, params: ParametersHolder -> SettingsStateHolder(scope.get<AppDispatchers>().secondary) }
    val factory14 = { scope: Scope, params: ParametersHolder -> OrderCache(scope.get<AppDispatchers>().secondary) }
    val factory15 = { scope: Scope, params: ParametersHolder -> WelcomeFinishedStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory16 = { scope: Scope, params: ParametersHolder -> PushTokenStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    /**
     * Both arguments are resolved from the constructor's parameter types. Unlike most stores here,
     * the second one is not pinned to PublicSharedPreferences.
     */
    val factory17 = { scope: Scope, params: ParametersHolder -> BiometricSettingsDataSource(scope.get(), scope.get()) }
    val factory18 = { scope: Scope, params: ParametersHolder -> SecureCredentialsDataSource(scope.get(), scope.get()) }
    val factory19 = { scope: Scope, params: ParametersHolder -> BiometricsEnabledStore(scope.get(), scope.get()) }
    val factory20 = { scope: Scope, params: ParametersHolder -> RegistrationReminderStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory21 = { scope: Scope, params: ParametersHolder ->
        val context = scope.androidContext()
        val dispatchers = scope.get<AppDispatchers>()
        // Same file that PreferenceManager.getDefaultSharedPreferences opens
        PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)
    }
    val factory22 = { scope: Scope, params: ParametersHolder -> LastAppRatingPromptStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory23 = { scope: Scope, params: ParametersHolder -> SocialPromptStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory24 = { scope: Scope, params: ParametersHolder -> RemoteConfigStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory25 = { scope: Scope, params: ParametersHolder -> PaymentSummaryStorage(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory26 = { scope: Scope, params: ParametersHolder -> PaymentFlowDataSource(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory27 = { scope: Scope, params: ParametersHolder -> PaymentSummarySetting(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory28 = { scope: Scope, params: ParametersHolder -> AnonymousUserRestorer(scope.get(), scope.get<PublicSharedPreferences>()) }
    val factory29 = { scope: Scope, params: ParametersHolder -> FreshchatUserIdStore(scope.get(), scope.get<PublicSharedPreferences>()) }

}

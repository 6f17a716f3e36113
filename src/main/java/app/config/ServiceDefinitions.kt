/*
 * Builds the app's preference stores, data sources and handlers from a dependency scope, each as a
 * lambda of the (Scope, ParametersHolder) shape Koin uses for definitions. No lambda reads its
 * parameters; every dependency is pulled from the scope at call time. Most builders either pass
 * the secondary dispatcher from AppDispatchers or pass a resolved value plus
 * PublicSharedPreferences, so the latter all share whatever PublicSharedPreferences the scope
 * returns. That instance needs an Android context and AppDispatchers in the scope, so both must be
 * registered before any preference-backed store is resolved.
 */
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

import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import kotlinx.coroutines.async

import kotlinx.coroutines.Dispatchers

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As an object its properties are created once, but each lambda builds a new instance on every
 * call, so sharing depends on how the lambda is registered.
 */
object ServiceDefinitions {

    /**
     * Only the secondary dispatcher is passed on, and AppDispatchers is resolved again on each
     * call rather than kept here.
     */
    val contactHandlerDefinition = { scope: Scope, params: ParametersHolder -> ContactHandler(scope.get<AppDispatchers>().secondary) }
    val clearCachedValueActionDefinition = { scope: Scope, params: ParametersHolder -> ClearCachedValueAction(scope.get<AppDispatchers>().secondary) }
    /**
     * The untyped first scope.get() takes its type from the constructor's first parameter, so the
     * scope must hold a binding of that type or resolution fails when this runs.
     */
    val settingSourceDefinition = { scope: Scope, params: ParametersHolder -> CountriesStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val selectedCountryCodeCacheDefinition = { scope: Scope, params: ParametersHolder -> CountryPreferencesDataSource(scope.get(), scope.get<PublicSharedPreferences>()) }
    val clearLanguageSettingDefinition = { scope: Scope, params: ParametersHolder -> ClearLanguageSetting(scope.get<AppDispatchers>().secondary) }
    val secondaryHandlerDefinition = { scope: Scope, params: ParametersHolder -> SelectedCurrencyStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    /**
     * Internal limits this definition to the same Kotlin module, unlike the public ones around it.
     */
    internal val callbackDefinition = { scope: Scope, params: ParametersHolder -> PaymentMethodGroupStorage(scope.get(), scope.get<PublicSharedPreferences>()) }
    val settingStoreDefinition = { scope: Scope, params: ParametersHolder -> FavoriteBundlesStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val settingsStoreDefinition = { scope: Scope, params: ParametersHolder -> FavoriteProductsStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val objectResultHandlerDefinition = { scope: Scope, params: ParametersHolder -> ObjectResultHandler(scope.get<AppDispatchers>().secondary) }
    /**
     * Returns a Deferred at once instead of the preferences: provide() runs on the IO dispatcher
     * in a fresh coroutine scope, so consumers must await the result, and every call of this
     * lambda starts a separate provide().
     */
    val securedPreferencesDefinition = { scope: Scope, params: ParametersHolder -> CoroutineScope(Dispatchers.IO).async { EncryptedPrefsProvider(scope).provide() } }
    val useCaseDefinition = { scope: Scope, params: ParametersHolder -> CustomerInfoDataSource(scope.get(), scope.get<PublicSharedPreferences>()) }
    val valueChangeListenerDefinition = { scope: Scope, params: ParametersHolder -> ValueChangeListenerAdapter(scope.get<AppDispatchers>().secondary) }
    val settingsStateHolderDefinition = { scope: Scope, params: ParametersHolder -> SettingsStateHolder(scope.get<AppDispatchers>().secondary) }
    val orderCacheDefinition = { scope: Scope, params: ParametersHolder -> OrderCache(scope.get<AppDispatchers>().secondary) }
    val firstRunStoreDefinition = { scope: Scope, params: ParametersHolder -> WelcomeFinishedStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val settingHolderDefinition = { scope: Scope, params: ParametersHolder -> PushTokenStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    /**
     * Both arguments here and in the next two builders are resolved by inferred type, with no
     * explicit PublicSharedPreferences, so they depend only on what their constructors ask the
     * scope for.
     */
    val coroutineTaskDefinition = { scope: Scope, params: ParametersHolder -> BiometricSettingsDataSource(scope.get(), scope.get()) }
    val credentialsStoreDefinition = { scope: Scope, params: ParametersHolder -> SecureCredentialsDataSource(scope.get(), scope.get()) }
    internal val serializableSettingDefinition = { scope: Scope, params: ParametersHolder -> BiometricsEnabledStore(scope.get(), scope.get()) }
    val reminderStoreDefinition = { scope: Scope, params: ParametersHolder -> RegistrationReminderStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    /**
     * Calls androidContext(), so the scope must have been started with an Android context; mode 0
     * is Context.MODE_PRIVATE, keeping the file private to this app.
     */
    val publicPreferencesDefinition = { scope: Scope, params: ParametersHolder ->
        val context = scope.androidContext()
        val dispatchers = scope.get<AppDispatchers>()
        // Same file that PreferenceManager.getDefaultSharedPreferences opens
        PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)
    }
    internal val optionSettingDefinition = { scope: Scope, params: ParametersHolder -> LastAppRatingPromptStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val settingProviderDefinition = { scope: Scope, params: ParametersHolder -> SocialPromptStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    val remindersStoreDefinition = { scope: Scope, params: ParametersHolder -> RemoteConfigStore(scope.get(), scope.get<PublicSharedPreferences>()) }
    internal val paymentSettingDefinition = { scope: Scope, params: ParametersHolder -> PaymentSummaryStorage(scope.get(), scope.get<PublicSharedPreferences>()) }
    val handlerDefinition = { scope: Scope, params: ParametersHolder -> PaymentFlowDataSource(scope.get(), scope.get<PublicSharedPreferences>()) }
    val summarySettingDefinition = { scope: Scope, params: ParametersHolder -> PaymentSummarySetting(scope.get(), scope.get<PublicSharedPreferences>()) }
    /**
     * Like the stores above, this restorer gets the shared PublicSharedPreferences as its second
     * argument, so its reads and writes reach the same preferences file.
     */
    val suspendTaskDefinition = { scope: Scope, params: ParametersHolder -> AnonymousUserRestorer(scope.get(), scope.get<PublicSharedPreferences>()) }
    val authStoreDefinition = { scope: Scope, params: ParametersHolder -> FreshchatUserIdStore(scope.get(), scope.get<PublicSharedPreferences>()) }

}

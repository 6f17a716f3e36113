/*
 * Holds the definition lambdas that AppModule pairs with the classes they are keyed under. Each
 * lambda ignores its ParametersHolder, fetches collaborators from the scope by class with no
 * qualifier, and returns the concrete object typed as Any. Most take AppDispatchers and
 * PublicSharedPreferences. storageDefinition takes the secured-preferences Deferred instead, four
 * pass only dispatchers.secondary, and analyticsDefinition takes nothing. The property names do
 * not follow the built class, so the constructor call is what decides the result.
 */
package app.config

import app.core.AppDispatchers
import app.prefs.AuthHeaderSetting
import app.prefs.AuthTokenSetting
import app.prefs.CdpSettingAction
import app.prefs.ClearListSetting
import app.prefs.ClearSettingAction
import app.prefs.DirectPaymentStorage
import app.prefs.LanguageSettingAction
import app.prefs.ListResultHandler
import app.prefs.LongSetting
import app.prefs.OneTapPromptStore
import app.prefs.PaymentChannelInfoStore
import app.prefs.PhoneCallCache
import app.prefs.ProfileStore
import app.prefs.ThemeModeStore
import kotlinx.coroutines.Deferred as SecuredSharedPreferencesProvider
import app.sync.PublicSharedPreferences
import app.sync.SecuredSharedPreferences

/**
 * Singleton definitions used by [AppModule]. Each one resolves its collaborators
 * from the scope and builds the concrete implementation.
 */
object DefinitionFactory {
    /**
     * Builds a ThemeModeStore, which AppModule keys as AbstractCacheSetting.
     */
    val appDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        ThemeModeStore(dispatchers, prefs)
    }

    /**
     * Builds a OneTapPromptStore, which AppModule keys as BaseAbstractHandler.
     */
    val sessionDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        OneTapPromptStore(dispatchers, prefs)
    }

    /**
     * Builds an AuthTokenSetting, which AppModule keys as AbstractTokenSettingBase.
     */
    val userDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        AuthTokenSetting(dispatchers, prefs)
    }

    /**
     * Fetches the entry keyed by kotlinx.coroutines.Deferred and passes the Deferred, unawaited,
     * to DirectPaymentStorage, which is keyed as BaseTertiaryHandler.
     */
    val storageDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val secured: SecuredSharedPreferencesProvider<SecuredSharedPreferences> = scope.get(SecuredSharedPreferencesProvider::class, null, null)
        DirectPaymentStorage(dispatchers, secured)
    }

    /**
     * Builds a CdpSettingAction, which AppModule keys as AbstractSettingBase.
     */
    val networkDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        CdpSettingAction(dispatchers, prefs)
    }

    /**
     * Builds a PaymentChannelInfoStore, which AppModule keys as AbstractTokenSetting.
     */
    val cacheDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        PaymentChannelInfoStore(dispatchers, prefs)
    }

    /**
     * Passes only the secondary member of AppDispatchers, and the result is keyed under
     * ClearSettingAction itself.
     */
    val dispatcherDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        ClearSettingAction(dispatchers.secondary)
    }

    /**
     * Fetches nothing from the scope, and its result is keyed as PhoneCallCacheContract.
     */
    val analyticsDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { _, _ ->
        PhoneCallCache()
    }

    /**
     * Builds a LanguageSettingAction, which AppModule keys as AbstractSettingAction.
     */
    val repositoryDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        LanguageSettingAction(dispatchers, prefs)
    }

    /**
     * Builds an AuthHeaderSetting, which AppModule keys as AbstractAuthSetting.
     */
    val authDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        AuthHeaderSetting(dispatchers, prefs)
    }

    /**
     * Builds a ProfileStore, which AppModule keys as AbstractStringSetting.
     */
    val settingsDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        ProfileStore(dispatchers, prefs)
    }

    /**
     * Passes only dispatchers.secondary, and the result is keyed under ClearListSetting itself.
     */
    val syncDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        ClearListSetting(dispatchers.secondary)
    }

    /**
     * Passes only dispatchers.secondary, and the result is keyed under ListResultHandler itself.
     */
    val notificationDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        ListResultHandler(dispatchers.secondary)
    }

    /**
     * Passes only dispatchers.secondary and is keyed as LongSetting. The AbstractLongSetting key
     * goes to OrderReferenceStore instead.
     */
    val loggerDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        LongSetting(dispatchers.secondary)
    }
}

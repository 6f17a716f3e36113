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
import app.security.SecuredSharedPreferencesProvider
import app.sync.PublicSharedPreferences

/**
 * Singleton definitions used by [AppModule]. Each one resolves its collaborators
 * from the scope and builds the concrete implementation.
 */
object DefinitionFactory {
    /**
     * The return type is Any, so the compiler never checks that the built object fits the class
     * AppModule registers it under. Here ThemeModeStore is bound to AbstractCacheSetting. Every
     * entry ignores the second parameter, so values passed with a lookup never reach the built
     * object.
     */
    val appDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        ThemeModeStore(dispatchers, prefs)
    }

    /**
     * Builds OneTapPromptStore, which AppModule registers under BaseAbstractHandler.
     */
    val sessionDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        OneTapPromptStore(dispatchers, prefs)
    }

    /**
     * Builds AuthTokenSetting, registered under AbstractTokenSettingBase.
     */
    val userDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        AuthTokenSetting(dispatchers, prefs)
    }

    /**
     * This is the only entry here that takes SecuredSharedPreferencesProvider instead of
     * PublicSharedPreferences. DirectPaymentStorage is registered under BaseTertiaryHandler.
     */
    val storageDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val secured: SecuredSharedPreferencesProvider = scope.a(null, SecuredSharedPreferencesProvider::class, null)
        DirectPaymentStorage(dispatchers, secured)
    }

    /**
     * Builds CdpSettingAction, registered under AbstractSettingBase.
     */
    val networkDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        CdpSettingAction(dispatchers, prefs)
    }

    /**
     * Builds PaymentChannelInfoStore, registered under AbstractTokenSetting.
     */
    val cacheDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        PaymentChannelInfoStore(dispatchers, prefs)
    }

    /**
     * Only dispatchers.secondary is passed, so ClearSettingAction gets no preferences from this
     * definition.
     */
    val dispatcherDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        ClearSettingAction(dispatchers.secondary)
    }

    /**
     * Nothing is taken from the scope; PhoneCallCache is built with no arguments.
     */
    val analyticsDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { _, _ ->
        PhoneCallCache()
    }

    /**
     * Builds LanguageSettingAction, registered under AbstractSettingAction.
     */
    val repositoryDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        LanguageSettingAction(dispatchers, prefs)
    }

    /**
     * Builds AuthHeaderSetting, registered under AbstractAuthSetting.
     */
    val authDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        AuthHeaderSetting(dispatchers, prefs)
    }

    /**
     * Builds ProfileStore, registered under AbstractStringSetting.
     */
    val settingsDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        ProfileStore(dispatchers, prefs)
    }

    val syncDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        ClearListSetting(dispatchers.secondary)
    }

    val notificationDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        ListResultHandler(dispatchers.secondary)
    }

    val loggerDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val dispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        LongSetting(dispatchers.secondary)
    }
}

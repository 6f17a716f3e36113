package app.config

import app.core.AppDispatchers
import app.prefs.AbstractAuthSetting
import app.prefs.AbstractCacheSetting
import app.prefs.AbstractEntitySetting
import app.prefs.AbstractLongSetting
import app.prefs.AbstractOptionSetting
import app.prefs.AbstractPaymentSetting
import app.prefs.AbstractSerializableSetting
import app.prefs.AbstractSettingAction
import app.prefs.AbstractSettingBase
import app.prefs.AbstractSettingHolder
import app.prefs.AbstractSettingProvider
import app.prefs.AbstractSettingSource
import app.prefs.AbstractSettingStore
import app.prefs.AbstractStringSetting
import app.prefs.AbstractSummarySetting
import app.prefs.AbstractTokenSetting
import app.prefs.AbstractTokenSettingBase
import app.prefs.BaseAbstractHandler
import app.prefs.BaseAuthStore
import app.prefs.BaseCallbackAbstract
import app.prefs.BaseCoroutineTask
import app.prefs.BaseCredentialsStore
import app.prefs.BaseFirstRunStore
import app.prefs.BaseHandlerAbstract
import app.prefs.BaseReminderStore
import app.prefs.BaseRemindersStore
import app.prefs.BaseSecondaryHandler
import app.prefs.BaseSettingsStore
import app.prefs.BaseSuspendTask
import app.prefs.BaseTertiaryHandler
import app.prefs.BaseUseCaseAbstract
import app.prefs.CdpFtueStore
import app.prefs.ClearCachedValueAction
import app.prefs.ClearLanguageSetting
import app.prefs.ClearListSetting
import app.prefs.ClearSettingAction
import app.prefs.ContactHandler
import app.prefs.ListResultHandler
import app.prefs.LongSetting
import app.prefs.ObjectResultHandler
import app.prefs.OrderCache
import app.prefs.OrderReferenceStore
import app.prefs.PhoneCallCacheContract
import app.prefs.SelectedCountryCodeCache
import app.prefs.SettingsStateHolder
import app.prefs.ValueChangeListenerAdapter
import app.security.SecuredSharedPreferencesProvider
import app.sync.PublicSharedPreferences

/**
 * App-level module: registers the preference stores and settings as singletons of the
 * root scope. Two stores are additionally bound to their base setting types.
 */
val AppModule: rx.a_2.() -> Unit = {
    val rootQualifier = ux.a_2.e
    val createdAtStart = a
    val securedPreferencesFactory = a0.o_2.v(nx.b_2(rootQualifier, SecuredSharedPreferencesProvider::class, null, ServiceDefinitions.securedPreferencesDefinition, 1), this)
    if (createdAtStart) {
        // Every factory in this module is built whether or not createdAtStart holds; only its
        // addition to c depends on that flag. The same test repeats after each registration below.
        c.add(securedPreferencesFactory)
    }
    val publicPreferencesFactory = a0.o_2.v(nx.b_2(rootQualifier, PublicSharedPreferences::class, null, ServiceDefinitions.publicPreferencesDefinition, 1), this)
    if (createdAtStart) {
        // Most DefinitionFactory entries take PublicSharedPreferences, and so do the two
        // definitions written inline at the end of this module.
        c.add(publicPreferencesFactory)
    }
    val tokenSettingBaseFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractTokenSettingBase::class, null, DefinitionFactory.userDefinition, 1), this)
    if (createdAtStart) {
        // AbstractTokenSettingBase is served by userDefinition, which builds AuthTokenSetting. The
        // class given here, not the property name, decides what a lookup by type returns.
        c.add(tokenSettingBaseFactory)
    }
    val settingActionFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractSettingAction::class, null, DefinitionFactory.repositoryDefinition, 1), this)
    if (createdAtStart) {
        // AbstractSettingAction is served by repositoryDefinition, which builds
        // LanguageSettingAction.
        c.add(settingActionFactory)
    }
    val authSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractAuthSetting::class, null, DefinitionFactory.authDefinition, 1), this)
    if (createdAtStart) {
        // AbstractAuthSetting is served by authDefinition, which builds AuthHeaderSetting.
        c.add(authSettingFactory)
    }
    val stringSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractStringSetting::class, null, DefinitionFactory.settingsDefinition, 1), this)
    if (createdAtStart) {
        // AbstractStringSetting is served by settingsDefinition, which builds ProfileStore.
        c.add(stringSettingFactory)
    }
    val clearListSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, ClearListSetting::class, null, DefinitionFactory.syncDefinition, 1), this)
    if (createdAtStart) {
        // ClearListSetting, ListResultHandler and LongSetting are registered under their own
        // concrete classes. Each one is built from dispatchers.secondary alone.
        c.add(clearListSettingFactory)
    }
    val listResultHandlerFactory = a0.o_2.v(nx.b_2(rootQualifier, ListResultHandler::class, null, DefinitionFactory.notificationDefinition, 1), this)
    if (createdAtStart) {
        c.add(listResultHandlerFactory)
    }
    val longSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, LongSetting::class, null, DefinitionFactory.loggerDefinition, 1), this)
    if (createdAtStart) {
        c.add(longSettingFactory)
    }
    val contactHandlerFactory = a0.o_2.v(nx.b_2(rootQualifier, ContactHandler::class, null, ServiceDefinitions.contactHandlerDefinition, 1), this)
    if (createdAtStart) {
        c.add(contactHandlerFactory)
    }
    val clearCachedValueActionFactory = a0.o_2.v(nx.b_2(rootQualifier, ClearCachedValueAction::class, null, ServiceDefinitions.clearCachedValueActionDefinition, 1), this)
    if (createdAtStart) {
        c.add(clearCachedValueActionFactory)
    }
    val settingSourceFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractSettingSource::class, null, ServiceDefinitions.settingSourceDefinition, 1), this)
    if (createdAtStart) {
        c.add(settingSourceFactory)
    }
    val selectedCountryCodeCacheFactory = a0.o_2.v(nx.b_2(rootQualifier, SelectedCountryCodeCache::class, null, ServiceDefinitions.selectedCountryCodeCacheDefinition, 1), this)
    if (createdAtStart) {
        c.add(selectedCountryCodeCacheFactory)
    }
    val clearLanguageSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, ClearLanguageSetting::class, null, ServiceDefinitions.clearLanguageSettingDefinition, 1), this)
    if (createdAtStart) {
        c.add(clearLanguageSettingFactory)
    }
    val secondaryHandlerFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseSecondaryHandler::class, null, ServiceDefinitions.secondaryHandlerDefinition, 1), this)
    if (createdAtStart) {
        c.add(secondaryHandlerFactory)
    }
    val callbackFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseCallbackAbstract::class, null, ServiceDefinitions.callbackDefinition, 1), this)
    if (createdAtStart) {
        c.add(callbackFactory)
    }
    val settingStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractSettingStore::class, null, ServiceDefinitions.settingStoreDefinition, 1), this)
    if (createdAtStart) {
        c.add(settingStoreFactory)
    }
    val settingsStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseSettingsStore::class, null, ServiceDefinitions.settingsStoreDefinition, 1), this)
    if (createdAtStart) {
        c.add(settingsStoreFactory)
    }
    val objectResultHandlerFactory = a0.o_2.v(nx.b_2(rootQualifier, ObjectResultHandler::class, null, ServiceDefinitions.objectResultHandlerDefinition, 1), this)
    if (createdAtStart) {
        c.add(objectResultHandlerFactory)
    }
    val useCaseFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseUseCaseAbstract::class, null, ServiceDefinitions.useCaseDefinition, 1), this)
    if (createdAtStart) {
        c.add(useCaseFactory)
    }
    val valueChangeListenerFactory = a0.o_2.v(nx.b_2(rootQualifier, ValueChangeListenerAdapter::class, null, ServiceDefinitions.valueChangeListenerDefinition, 1), this)
    if (createdAtStart) {
        c.add(valueChangeListenerFactory)
    }
    val settingsStateHolderFactory = a0.o_2.v(nx.b_2(rootQualifier, SettingsStateHolder::class, null, ServiceDefinitions.settingsStateHolderDefinition, 1), this)
    if (createdAtStart) {
        c.add(settingsStateHolderFactory)
    }
    val orderCacheFactory = a0.o_2.v(nx.b_2(rootQualifier, OrderCache::class, null, ServiceDefinitions.orderCacheDefinition, 1), this)
    if (createdAtStart) {
        c.add(orderCacheFactory)
    }
    val firstRunStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseFirstRunStore::class, null, ServiceDefinitions.firstRunStoreDefinition, 1), this)
    if (createdAtStart) {
        c.add(firstRunStoreFactory)
    }
    val settingHolderFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractSettingHolder::class, null, ServiceDefinitions.settingHolderDefinition, 1), this)
    if (createdAtStart) {
        c.add(settingHolderFactory)
    }
    val coroutineTaskFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseCoroutineTask::class, null, ServiceDefinitions.coroutineTaskDefinition, 1), this)
    if (createdAtStart) {
        c.add(coroutineTaskFactory)
    }
    val credentialsStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseCredentialsStore::class, null, ServiceDefinitions.credentialsStoreDefinition, 1), this)
    if (createdAtStart) {
        c.add(credentialsStoreFactory)
    }
    val serializableSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractSerializableSetting::class, null, ServiceDefinitions.serializableSettingDefinition, 1), this)
    if (createdAtStart) {
        c.add(serializableSettingFactory)
    }
    val reminderStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseReminderStore::class, null, ServiceDefinitions.reminderStoreDefinition, 1), this)
    if (createdAtStart) {
        c.add(reminderStoreFactory)
    }
    val optionSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractOptionSetting::class, null, ServiceDefinitions.optionSettingDefinition, 1), this)
    if (createdAtStart) {
        c.add(optionSettingFactory)
    }
    val settingProviderFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractSettingProvider::class, null, ServiceDefinitions.settingProviderDefinition, 1), this)
    if (createdAtStart) {
        c.add(settingProviderFactory)
    }
    val remindersStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseRemindersStore::class, null, ServiceDefinitions.remindersStoreDefinition, 1), this)
    if (createdAtStart) {
        c.add(remindersStoreFactory)
    }
    val paymentSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractPaymentSetting::class, null, ServiceDefinitions.paymentSettingDefinition, 1), this)
    if (createdAtStart) {
        c.add(paymentSettingFactory)
    }
    val handlerFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseHandlerAbstract::class, null, ServiceDefinitions.handlerDefinition, 1), this)
    if (createdAtStart) {
        c.add(handlerFactory)
    }
    val summarySettingFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractSummarySetting::class, null, ServiceDefinitions.summarySettingDefinition, 1), this)
    if (createdAtStart) {
        c.add(summarySettingFactory)
    }
    val suspendTaskFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseSuspendTask::class, null, ServiceDefinitions.suspendTaskDefinition, 1), this)
    if (createdAtStart) {
        c.add(suspendTaskFactory)
    }
    val authStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseAuthStore::class, null, ServiceDefinitions.authStoreDefinition, 1), this)
    if (createdAtStart) {
        c.add(authStoreFactory)
    }
    val cacheSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractCacheSetting::class, null, DefinitionFactory.appDefinition, 1), this)
    if (createdAtStart) {
        // AbstractCacheSetting is served by appDefinition, which builds ThemeModeStore from
        // PublicSharedPreferences.
        c.add(cacheSettingFactory)
    }
    val abstractHandlerFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseAbstractHandler::class, null, DefinitionFactory.sessionDefinition, 1), this)
    if (createdAtStart) {
        // BaseAbstractHandler is served by sessionDefinition, which builds OneTapPromptStore.
        c.add(abstractHandlerFactory)
    }
    val tertiaryHandlerFactory = a0.o_2.v(nx.b_2(rootQualifier, BaseTertiaryHandler::class, null, DefinitionFactory.storageDefinition, 1), this)
    if (createdAtStart) {
        // BaseTertiaryHandler is served by storageDefinition. It builds DirectPaymentStorage and
        // is the one DefinitionFactory entry that needs the SecuredSharedPreferencesProvider
        // registered at the top of this module.
        c.add(tertiaryHandlerFactory)
    }
    val settingBaseFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractSettingBase::class, null, DefinitionFactory.networkDefinition, 1), this)
    if (createdAtStart) {
        // AbstractSettingBase is served by networkDefinition, which builds CdpSettingAction.
        c.add(settingBaseFactory)
    }
    val tokenSettingFactory = a0.o_2.v(nx.b_2(rootQualifier, AbstractTokenSetting::class, null, DefinitionFactory.cacheDefinition, 1), this)
    if (createdAtStart) {
        // AbstractTokenSetting is served by cacheDefinition, which builds PaymentChannelInfoStore.
        c.add(tokenSettingFactory)
    }
    val clearSettingActionFactory = a0.o_2.v(nx.b_2(rootQualifier, ClearSettingAction::class, null, DefinitionFactory.dispatcherDefinition, 1), this)
    if (createdAtStart) {
        // ClearSettingAction is registered under its own class and built from
        // dispatchers.secondary only.
        c.add(clearSettingActionFactory)
    }
    val phoneCallCacheFactory = a0.o_2.v(nx.b_2(rootQualifier, PhoneCallCacheContract::class, null, DefinitionFactory.analyticsDefinition, 1), this)
    if (createdAtStart) {
        // PhoneCallCache is registered under PhoneCallCacheContract, not under its own class, and
        // is built with no collaborators.
        c.add(phoneCallCacheFactory)
    }
    // Registered under its own type and additionally bound to AbstractLongSetting.
    val orderReferenceStoreDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val appDispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        OrderReferenceStore(appDispatchers, prefs)
    }
    val orderReferenceStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, OrderReferenceStore::class, null, orderReferenceStoreDefinition, 1), this)
    if (createdAtStart) {
        // OrderReferenceStore is registered under its own class. The lines that follow append
        // AbstractLongSetting to the f list of this factory's a, then call b with that same
        // factory and true. No second definition is made, so both types go through one factory and
        // one definition lambda. A second OrderReferenceStore definition added for
        // AbstractLongSetting would replace that sharing.
        c.add(orderReferenceStoreFactory)
    }
    val longSettingClass = AbstractLongSetting::class
    val orderReferenceBean = orderReferenceStoreFactory.a
    orderReferenceBean.f = orderReferenceBean.f + longSettingClass
    b(nu.f0_2.a0(longSettingClass, orderReferenceBean.c, orderReferenceBean.a), orderReferenceStoreFactory, true)
    // Registered under its own type and additionally bound to AbstractEntitySetting.
    val cdpFtueStoreDefinition: (vx.b_2, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val appDispatchers: AppDispatchers = scope.a(null, AppDispatchers::class, null)
        val prefs: PublicSharedPreferences = scope.a(null, PublicSharedPreferences::class, null)
        CdpFtueStore(appDispatchers, prefs)
    }
    val cdpFtueStoreFactory = a0.o_2.v(nx.b_2(rootQualifier, CdpFtueStore::class, null, cdpFtueStoreDefinition, 1), this)
    if (createdAtStart) {
        // CdpFtueStore follows the same pattern as OrderReferenceStore above, with
        // AbstractEntitySetting as the extra class. AbstractEntitySetting is appended to f and
        // then passed to b together with cdpFtueStoreFactory itself, so both types go through one
        // factory. Removing either of the two steps would make this binding differ from the one
        // above.
        c.add(cdpFtueStoreFactory)
    }
    val entitySettingClass = AbstractEntitySetting::class
    val cdpFtueBean = cdpFtueStoreFactory.a
    cdpFtueBean.f = cdpFtueBean.f + entitySettingClass
    b(nu.f0_2.a0(entitySettingClass, cdpFtueBean.c, cdpFtueBean.a), cdpFtueStoreFactory, true)
}

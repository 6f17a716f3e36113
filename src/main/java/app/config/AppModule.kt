/*
 * Builds a Koin module body that registers each store and setting as a singleton of the root
 * scope. Each entry wraps a definition lambda from DefinitionFactory, ServiceDefinitions or an
 * inline block in a BeanDefinition keyed by the registered class with no qualifier, then passes it
 * together with the module to a0.o_2.v. When the module's createdAtStart flag is set, each
 * returned factory is also queued in eagerInstances. The lambdas are only stored here, and each
 * calls scope.get for its collaborators when its singleton is first built, so registration order
 * here does not decide resolution order. The file-level suppression lets the code reach Koin
 * members that are not public, such as _createdAtStart, eagerInstances and saveMapping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.coroutines.Deferred as SecuredSharedPreferencesProvider
import app.sync.PublicSharedPreferences
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * App-level module: registers the preference stores and settings as singletons of the
 * root scope. Two stores are additionally bound to their base setting types.
 */
val AppModule: Module.() -> Unit = {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val createdAtStart = _createdAtStart
    val c = eagerInstances
    val securedPreferencesFactory = a0.o_2.v(BeanDefinition(rootQualifier, SecuredSharedPreferencesProvider::class, null, ServiceDefinitions.securedPreferencesDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // Only this queueing depends on the flag, which was read once into createdAtStart, and
        // every entry below repeats the same check. The key class is kotlinx.coroutines.Deferred
        // under the SecuredSharedPreferencesProvider alias. storageDefinition therefore fetches
        // this entry by Deferred::class and receives a Deferred, not the preferences object
        // itself.
        c.add(securedPreferencesFactory)
    }
    val publicPreferencesFactory = a0.o_2.v(BeanDefinition(rootQualifier, PublicSharedPreferences::class, null, ServiceDefinitions.publicPreferencesDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // Most definitions here fetch this PublicSharedPreferences entry together with
        // AppDispatchers. With the flag set, every eager singleton that needs it resolves it while
        // the eager set is being built.
        c.add(publicPreferencesFactory)
    }
    val tokenSettingBaseFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractTokenSettingBase::class, null, DefinitionFactory.userDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // DefinitionFactory.userDefinition builds an AuthTokenSetting, so a lookup of
        // AbstractTokenSettingBase yields that class. Because the lambda returns Any, the compiler
        // does not check that the built object fits the key.
        c.add(tokenSettingBaseFactory)
    }
    val settingActionFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractSettingAction::class, null, DefinitionFactory.repositoryDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // A lookup of AbstractSettingAction yields a LanguageSettingAction built from
        // AppDispatchers and PublicSharedPreferences.
        c.add(settingActionFactory)
    }
    val authSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractAuthSetting::class, null, DefinitionFactory.authDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // A lookup of AbstractAuthSetting yields an AuthHeaderSetting.
        c.add(authSettingFactory)
    }
    val stringSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractStringSetting::class, null, DefinitionFactory.settingsDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // A lookup of AbstractStringSetting yields a ProfileStore.
        c.add(stringSettingFactory)
    }
    val clearListSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, ClearListSetting::class, null, DefinitionFactory.syncDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // ClearListSetting is keyed by its own class, and syncDefinition gives it only
        // dispatchers.secondary and no preferences.
        c.add(clearListSettingFactory)
    }
    val listResultHandlerFactory = a0.o_2.v(BeanDefinition(rootQualifier, ListResultHandler::class, null, DefinitionFactory.notificationDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // ListResultHandler is keyed by its own class and is built only from
        // dispatchers.secondary.
        c.add(listResultHandlerFactory)
    }
    val longSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, LongSetting::class, null, DefinitionFactory.loggerDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // LongSetting is a separate key from AbstractLongSetting, which is bound further down to
        // the OrderReferenceStore factory. A lookup of LongSetting and a lookup of
        // AbstractLongSetting therefore reach different singletons.
        c.add(longSettingFactory)
    }
    val contactHandlerFactory = a0.o_2.v(BeanDefinition(rootQualifier, ContactHandler::class, null, ServiceDefinitions.contactHandlerDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // From here through BaseAuthStore, every definition comes from ServiceDefinitions. Each is
        // still a root-scope singleton with no qualifier, so another unqualified root-scope
        // definition for the same class would share its key.
        c.add(contactHandlerFactory)
    }
    val clearCachedValueActionFactory = a0.o_2.v(BeanDefinition(rootQualifier, ClearCachedValueAction::class, null, ServiceDefinitions.clearCachedValueActionDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(clearCachedValueActionFactory)
    }
    val settingSourceFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractSettingSource::class, null, ServiceDefinitions.settingSourceDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(settingSourceFactory)
    }
    val selectedCountryCodeCacheFactory = a0.o_2.v(BeanDefinition(rootQualifier, SelectedCountryCodeCache::class, null, ServiceDefinitions.selectedCountryCodeCacheDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(selectedCountryCodeCacheFactory)
    }
    val clearLanguageSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, ClearLanguageSetting::class, null, ServiceDefinitions.clearLanguageSettingDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(clearLanguageSettingFactory)
    }
    val secondaryHandlerFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseSecondaryHandler::class, null, ServiceDefinitions.secondaryHandlerDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(secondaryHandlerFactory)
    }
    val callbackFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseCallbackAbstract::class, null, ServiceDefinitions.callbackDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(callbackFactory)
    }
    val settingStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractSettingStore::class, null, ServiceDefinitions.settingStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // AbstractSettingStore here and BaseSettingsStore in the next entry have separate
        // BeanDefinitions, so each gets its own singleton.
        c.add(settingStoreFactory)
    }
    val settingsStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseSettingsStore::class, null, ServiceDefinitions.settingsStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // This is the second of the two settings-store keys and is kept apart from
        // AbstractSettingStore.
        c.add(settingsStoreFactory)
    }
    val objectResultHandlerFactory = a0.o_2.v(BeanDefinition(rootQualifier, ObjectResultHandler::class, null, ServiceDefinitions.objectResultHandlerDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(objectResultHandlerFactory)
    }
    val useCaseFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseUseCaseAbstract::class, null, ServiceDefinitions.useCaseDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(useCaseFactory)
    }
    val valueChangeListenerFactory = a0.o_2.v(BeanDefinition(rootQualifier, ValueChangeListenerAdapter::class, null, ServiceDefinitions.valueChangeListenerDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(valueChangeListenerFactory)
    }
    val settingsStateHolderFactory = a0.o_2.v(BeanDefinition(rootQualifier, SettingsStateHolder::class, null, ServiceDefinitions.settingsStateHolderDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(settingsStateHolderFactory)
    }
    val orderCacheFactory = a0.o_2.v(BeanDefinition(rootQualifier, OrderCache::class, null, ServiceDefinitions.orderCacheDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(orderCacheFactory)
    }
    val firstRunStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseFirstRunStore::class, null, ServiceDefinitions.firstRunStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(firstRunStoreFactory)
    }
    val settingHolderFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractSettingHolder::class, null, ServiceDefinitions.settingHolderDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(settingHolderFactory)
    }
    val coroutineTaskFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseCoroutineTask::class, null, ServiceDefinitions.coroutineTaskDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(coroutineTaskFactory)
    }
    val credentialsStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseCredentialsStore::class, null, ServiceDefinitions.credentialsStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(credentialsStoreFactory)
    }
    val serializableSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractSerializableSetting::class, null, ServiceDefinitions.serializableSettingDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // BaseReminderStore and BaseRemindersStore, two entries below, differ by one letter but
        // are distinct classes, keys and singletons.
        c.add(serializableSettingFactory)
    }
    val reminderStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseReminderStore::class, null, ServiceDefinitions.reminderStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(reminderStoreFactory)
    }
    val optionSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractOptionSetting::class, null, ServiceDefinitions.optionSettingDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(optionSettingFactory)
    }
    val settingProviderFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractSettingProvider::class, null, ServiceDefinitions.settingProviderDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(settingProviderFactory)
    }
    val remindersStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseRemindersStore::class, null, ServiceDefinitions.remindersStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // BaseRemindersStore is distinct from the BaseReminderStore entry above.
        c.add(remindersStoreFactory)
    }
    val paymentSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractPaymentSetting::class, null, ServiceDefinitions.paymentSettingDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(paymentSettingFactory)
    }
    val handlerFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseHandlerAbstract::class, null, ServiceDefinitions.handlerDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(handlerFactory)
    }
    val summarySettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractSummarySetting::class, null, ServiceDefinitions.summarySettingDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(summarySettingFactory)
    }
    val suspendTaskFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseSuspendTask::class, null, ServiceDefinitions.suspendTaskDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(suspendTaskFactory)
    }
    val authStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseAuthStore::class, null, ServiceDefinitions.authStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        c.add(authStoreFactory)
    }
    val cacheSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractCacheSetting::class, null, DefinitionFactory.appDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // From here to PhoneCallCacheContract, the definitions come from DefinitionFactory again.
        // A lookup of AbstractCacheSetting yields a ThemeModeStore.
        c.add(cacheSettingFactory)
    }
    val abstractHandlerFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseAbstractHandler::class, null, DefinitionFactory.sessionDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // A lookup of BaseAbstractHandler yields a OneTapPromptStore.
        c.add(abstractHandlerFactory)
    }
    val tertiaryHandlerFactory = a0.o_2.v(BeanDefinition(rootQualifier, BaseTertiaryHandler::class, null, DefinitionFactory.storageDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // A lookup of BaseTertiaryHandler yields a DirectPaymentStorage. Among the
        // DefinitionFactory entries, it is the only one that fetches the Deferred registered
        // first.
        c.add(tertiaryHandlerFactory)
    }
    val settingBaseFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractSettingBase::class, null, DefinitionFactory.networkDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // A lookup of AbstractSettingBase yields a CdpSettingAction.
        c.add(settingBaseFactory)
    }
    val tokenSettingFactory = a0.o_2.v(BeanDefinition(rootQualifier, AbstractTokenSetting::class, null, DefinitionFactory.cacheDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // A lookup of AbstractTokenSetting yields a PaymentChannelInfoStore. This key is distinct
        // from the AbstractTokenSettingBase key registered near the top.
        c.add(tokenSettingFactory)
    }
    val clearSettingActionFactory = a0.o_2.v(BeanDefinition(rootQualifier, ClearSettingAction::class, null, DefinitionFactory.dispatcherDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // ClearSettingAction is keyed by its own class and is built only from
        // dispatchers.secondary.
        c.add(clearSettingActionFactory)
    }
    val phoneCallCacheFactory = a0.o_2.v(BeanDefinition(rootQualifier, PhoneCallCacheContract::class, null, DefinitionFactory.analyticsDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // A lookup of PhoneCallCacheContract yields a PhoneCallCache, which fetches nothing from
        // the scope. The two stores after this one use inline lambdas, and their secondaryTypes
        // and saveMapping steps sit outside the flag check, so those bindings apply whether or not
        // the module is eager.
        c.add(phoneCallCacheFactory)
    }
    // Registered under its own type and additionally bound to AbstractLongSetting.
    val orderReferenceStoreDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val appDispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        OrderReferenceStore(appDispatchers, prefs)
    }
    val orderReferenceStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, OrderReferenceStore::class, null, orderReferenceStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // OrderReferenceStore is registered under its own class. The lines that follow append
        // AbstractLongSetting to the secondaryTypes of this factory's definition, then call
        // saveMapping with that same factory. No second definition is made, so both types go through one factory and
        // one definition lambda. A second OrderReferenceStore definition added for
        // AbstractLongSetting would replace that sharing.
        c.add(orderReferenceStoreFactory)
    }
    val longSettingClass = AbstractLongSetting::class
    val orderReferenceBean = orderReferenceStoreFactory.beanDefinition
    orderReferenceBean.secondaryTypes = orderReferenceBean.secondaryTypes + longSettingClass
    saveMapping(nu.f0_2.a0(longSettingClass, orderReferenceBean.qualifier, orderReferenceBean.scopeQualifier), orderReferenceStoreFactory)
    // Registered under its own type and additionally bound to AbstractEntitySetting.
    val cdpFtueStoreDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any = { scope, _ ->
        val appDispatchers: AppDispatchers = scope.get(AppDispatchers::class, null, null)
        val prefs: PublicSharedPreferences = scope.get(PublicSharedPreferences::class, null, null)
        CdpFtueStore(appDispatchers, prefs)
    }
    val cdpFtueStoreFactory = a0.o_2.v(BeanDefinition(rootQualifier, CdpFtueStore::class, null, cdpFtueStoreDefinition, Kind.Singleton), this)
    if (createdAtStart) {
        // CdpFtueStore follows the same pattern as OrderReferenceStore above, with
        // AbstractEntitySetting as the extra class. AbstractEntitySetting is appended to secondaryTypes
        // and then passed to saveMapping together with cdpFtueStoreFactory itself, so both types go through one
        // factory. Removing either of the two steps would make this binding differ from the one
        // above.
        c.add(cdpFtueStoreFactory)
    }
    val entitySettingClass = AbstractEntitySetting::class
    val cdpFtueBean = cdpFtueStoreFactory.beanDefinition
    cdpFtueBean.secondaryTypes = cdpFtueBean.secondaryTypes + entitySettingClass
    saveMapping(nu.f0_2.a0(entitySettingClass, cdpFtueBean.qualifier, cdpFtueBean.scopeQualifier), cdpFtueStoreFactory)
}

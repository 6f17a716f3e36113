/*
 * Declares the Koin module lambda that binds each repository and data-source interface to a
 * ModuleFactory constant. Every binding goes through definition, which reinterprets that constant
 * as the Koin definition lambda for the bound type. SettingsRepository is the only single, so one
 * instance is shared for the life of the Koin container. All other types are factories, and each
 * lookup runs the definition again to build a new instance. The lambda has a Module receiver, so
 * nothing is registered until Koin runs it while building a module.
 */
package app.di5

import org.koin.core.module.Module
import app.payments.AuthRepository
import app.payments.CheckoutService
import app.payments.ConfigRepository
import app.payments.ConfigSource
import app.payments.FileStore
import app.payments.LocalSource
import app.payments.NotificationsRepository
import app.payments.PaymentRepository
import app.payments.GemsDataSource
import app.payments.ProfileRepository
import app.payments.ResultHolder
import app.payments.SettingsRepository
import app.repository.CdpRepository
import app.repository.CustomerRepository
import app.repository.DatabaseManagers
import app.repository.FaqRepository
import app.repository.FavoritesRepository
import app.repository.FirstTimeWelcomeChecker
import app.repository.LanguageResolver
import app.repository.NetworkClient
import app.repository.OneTapPromptTracker
import app.repository.OrderRepository
import app.repository.OtpMethodsRepository
import app.repository.PromoCodeRepository
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.repository.SearchHolder
import app.repository.StaticContentLoader
import app.repository.UpdateStatusResolver
import org.koin.core.definition.Definition

/**
 * Each interface is bound exactly once, so the order of these lines does not change which
 * definition Koin resolves for a type. The type argument of definition's cast is erased at
 * runtime. If a constant produces the wrong type, the mismatch shows up only when Koin creates the
 * instance and a caller uses it.
 */
val AppModule: Module.() -> Unit = {
    factory<AuthRepository>(definition = definition(ModuleFactory.factoryTen))
    factory<ConfigRepository>(definition = definition(ModuleFactory.factoryTwentyThree))
    factory<ConfigSource>(definition = definition(ModuleFactory.factoryTwentyFour))
    factory<FileStore>(definition = definition(ModuleFactory.factoryTwentyFive))
    factory<ProfileRepository>(definition = definition(ModuleFactory.factoryTwentyOne))
    single<SettingsRepository>(definition = definition(ModuleFactory.factoryTwentySix))
    factory<ResultHolder>(definition = definition(ModuleFactory.factoryTwentySeven))
    factory<CheckoutService>(definition = definition(ModuleFactory.factoryTwentyEight))
    factory<StaticContentLoader>(definition = definition(ModuleFactory.factoryTwentyNine))
    factory<RegionRepository>(definition = definition(ModuleFactory.factoryZero))
    factory<PaymentRepository>(definition = definition(ModuleFactory.factoryOne))
    factory<GemsDataSource>(definition = definition(ModuleFactory.factoryTwo))
    factory<CustomerRepository>(definition = definition(ModuleFactory.factoryThree))
    factory<OrderRepository>(definition = definition(ModuleFactory.factoryFour))
    factory<DatabaseManagers>(definition = definition(ModuleFactory.factoryFive))
    factory<RemoteConfigHolder>(definition = definition(ModuleFactory.factorySix))
    factory<FaqRepository>(definition = definition(ModuleFactory.factorySeven))
    factory<UpdateStatusResolver>(definition = definition(ModuleFactory.factoryEight))
    factory<PromoCodeRepository>(definition = definition(ModuleFactory.factoryNine))
    factory<FirstTimeWelcomeChecker>(definition = definition(ModuleFactory.factoryEleven))
    factory<NotificationsRepository>(definition = definition(ModuleFactory.factoryTwelve))
    factory<SearchHolder>(definition = definition(ModuleFactory.factoryThirteen))
    factory<LocalSource>(definition = definition(ModuleFactory.factoryFifteen))
    factory<FavoritesRepository>(definition = definition(ModuleFactory.factorySixteen))
    factory<NetworkClient>(definition = definition(ModuleFactory.factorySeventeen))
    factory<LanguageResolver>(definition = definition(ModuleFactory.factoryEighteen))
    factory<OneTapPromptTracker>(definition = definition(ModuleFactory.factoryNineteen))
    factory<CdpRepository>(definition = definition(ModuleFactory.factoryTwenty))
    factory<OtpMethodsRepository>(definition = definition(ModuleFactory.factoryTwentyTwo))
}

// ModuleFactory's instance of the kind as a typed Koin definition.
@Suppress("UNCHECKED_CAST")
private fun <T> definition(kind: ModuleFactory): Definition<T> = kind as Definition<T>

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
import app.payments.ProfileNavigationEvent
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
import app.repository.NoOpCacheListener
import app.repository.OneTapPromptTracker
import app.repository.OrderRepository
import app.repository.OtpMethodsRepository
import app.repository.PromoCodeRepository
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.repository.SearchHolder
import app.repository.StaticContentLoader
import app.repository.UpdateStatusResolver
import org.koin.dsl.module

/**
 * Koin module. Every binding except SettingsRepository is a factory, so each get() or inject()
 * builds a new instance. State held inside those classes is never shared between two callers.
 */
val AppModule: Module.() -> Unit = {
    factory { AuthRepository() }
    factory { ConfigRepository() }
    factory { ConfigSource() }
    factory { FileStore() }
    factory { ProfileRepository() }
    // The only single here: every injection point gets the same SettingsRepository for the life of
    // the Koin context, so its state is shared across the app.
    single { SettingsRepository() }
    factory { ResultHolder() }
    factory { CheckoutService() }
    factory { StaticContentLoader() }
    factory { RegionRepository() }
    factory { PaymentRepository() }
    factory { ProfileNavigationEvent() }
    factory { CustomerRepository() }
    factory { OrderRepository() }
    factory { DatabaseManagers() }
    factory { RemoteConfigHolder() }
    factory { FaqRepository() }
    factory { UpdateStatusResolver() }
    factory { PromoCodeRepository() }
    factory { FirstTimeWelcomeChecker() }
    factory { NotificationsRepository() }
    factory { SearchHolder() }
    factory { NoOpCacheListener() }
    factory { LocalSource() }
    factory { FavoritesRepository() }
    factory { NetworkClient() }
    factory { LanguageResolver() }
    factory { OneTapPromptTracker() }
    factory { CdpRepository() }
    factory { OtpMethodsRepository() }
}

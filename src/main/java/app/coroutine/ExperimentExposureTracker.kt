package app.coroutine

import app.analytics3.ProfileDependencies
import app.payments.SettingsRepository
import app.repository.RemoteConfigHolder

/**
 * The spend-CDP banner experiment use case (CheckoutViewModel holds it as
 * spendCdpBannerExperimentUseCase; built by ServiceDefinition branch 3). Its suspend trackExposure
 * is known only from its compiler frame (ResumeContinuation) and nothing calls it, so only what is
 * built and held is written here.
 */
class ExperimentExposureTracker(
    val remoteConfigHolder: RemoteConfigHolder,
    val settingsRepository: SettingsRepository,
    val profileDependencies: ProfileDependencies,
)

package app.checkout

import app.repository.RemoteConfigHolder

/** Whether the promo countdown is on (remote config flag). */
class IsPromoCountdownEnabledUseCase(val configRepository: RemoteConfigHolder) {
    operator fun invoke(): Boolean = configRepository.getConfig().isPromoCountdownEnabled
}

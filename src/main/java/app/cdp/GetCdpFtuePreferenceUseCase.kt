package app.cdp

import app.repository.CdpRepository

/** The rewards first-use hints the profile asks for (cached unless [forceReload]). */
class GetCdpFtuePreferenceUseCase(private val repository: CdpRepository) {
    suspend operator fun invoke(forceReload: Boolean) = repository.getCdpSettings(forceReload)
}

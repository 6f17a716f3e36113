package app.checkout

import app.model.Country2
import app.repository.RegionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The selected country as a flow (null while none is selected). */
class ObserveSelectedCountryUseCase(private val regionRepository: RegionRepository) {
    operator fun invoke(): Flow<Country2?> = flow { emit(regionRepository.getSelectedCountry()) }

    fun execute(): Flow<Country2?> = invoke()

    fun observe(): Flow<Country2?> = invoke()
}

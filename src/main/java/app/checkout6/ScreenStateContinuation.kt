package app.checkout6

import app.model.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the availability, the label, the variants and the details of a product in parallel
 * and publishes them as the owner's details state.
 */
internal suspend fun CoroutineScope.screenStateContinuation(
    dataSource: Product,
    owner: ProductDetailsViewModel,
) {
    // The four loads run at the same time; the state is published only once all of them have
    // finished.
    val availabilityDeferred = async { checkAvailabilityContinuation(dataSource, owner) }
    val labelDeferred = async { loadLabelContinuation(dataSource, owner) }
    val variantsDeferred = async { loadVariantsContinuation(dataSource, owner) }
    val detailsDeferred = async { loadDetailsContinuation(dataSource, owner) }
    val isAvailable = availabilityDeferred.await()
    val label = labelDeferred.await()
    val variants = variantsDeferred.await()
    val details = detailsDeferred.await()
    // Only whether any variants exist is kept, not the variants themselves.
    owner.detailsState.value = ProductDetailsState(
        dataSource.id,
        label,
        dataSource.title,
        isAvailable,
        variants.isNotEmpty(),
        details,
    )
}

package app.checkout6

import app.checkout4.NonFreePaymentOption
import app.ui.host.ValidationState as LoadingState
import com.seltavan.common.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * Loads the CDP status and publishes it on the owner's state.
 *
 * If the status failed, an empty state is published. Otherwise the product info and the
 * payment options are loaded in parallel, the country is loaded, the payment sections are
 * built and the CDP status is loaded again with the selection result.
 *
 * The resulting state is published and handed to the launched follow-up blocks. On the
 * first load the initial state is also handled before the flag is cleared.
 */
internal suspend fun CoroutineScope.bundleLoadContinuation(
    sourceId: Int,
    dataSource: NonFreePaymentOption,
    owner: SavedPaymentViewModel,
    forceRefresh: Boolean,
) {
    // The status is loaded without the selection result here; the second call below passes true
    // and the real selection flag.
    val savedValue = owner.loadCdpStatus(forceRefresh, dataSource, false, false)
    // The first status is published before the longer loads finish; a null state stays null.
    owner.screenState.update { it?.copy(cdpStatus = savedValue) }
    // A null status counts as not failed, so loading goes on.
    val state = if (savedValue != null && savedValue.isFailed()) {
        SavedPaymentState(LoadingState.InitialOrError, false, false, false, savedValue, emptyList(), emptyList())
    } else {
        val productInfoDeferred = async { loadProductInfoContinuation(owner, dataSource, sourceId) }
        val optionsDeferred = async { loadOptionsContinuation(forceRefresh, owner) }
        val productInfo = productInfoDeferred.await()
        val options = optionsDeferred.await()
        val country = owner.countryRepository.loadCountry()
        val sections = if (savedValue != null && savedValue.isFailed()) {
            PaymentSections(emptyList(), emptyList())
        } else {
            owner.buildSections(options, productInfo, country, owner.cachedOptions, owner.cachedExtras, forceRefresh)
        }
        // The loose items come first, followed by the items of every group.
        val hasSelection = (sections.items + sections.groups.flatMap { it.items }).any { it.isSelected }
        // Any selected item counts, whether loose or inside a group.
        val refreshed = owner.loadCdpStatus(forceRefresh, dataSource, true, hasSelection)
        SavedPaymentState(LoadingState.InitialOrError, false, false, false, refreshed, sections.groups, sections.items)
    }
    owner.screenState.value = state
    owner.scope.launchSafely { trackStateContinuation(state, owner, dataSource) }
    owner.scope.launchSafely { syncStateContinuation(state, owner, dataSource) }
    // Tracking and syncing run on every load; the refresh block and initial state handling run
    // only on the first.
    if (!owner.isFirstLoad) {
        return
    }
    owner.scope.launchSafely { refreshStateContinuation(state, owner, dataSource) }
    owner.handleInitialState(state)
    // The flag is cleared last, so it stays set if handleInitialState throws.
    owner.isFirstLoad = false
}

/*
 * A private suspend extension reads the tracker's current profile and passes it, with the click
 * details, to sendProductClick.
 */
package app.analytics3

import app.analytics.event.EventName
import app.analytics.event.ScreenName

private suspend fun ProductClickTracker.sendProductClickEventWithProfile(
    screenName: ScreenName,
    itemId: String?,
    itemName: String?,
    listName: EventName
) {
    val currentProfile = profileRepository.getProfile()
    sendProductClick(screenName, currentProfile, itemId, itemName, listName)
}

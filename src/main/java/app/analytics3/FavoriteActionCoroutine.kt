/*
 * When invoked, it reads the profile through the owner, then passes it with the stored action to
 * sendBottomNav.
 */
package app.analytics3

import app.analytics.event.EventName

private class FavoriteActionCoroutine(
    private val owner: BottomNavTracker,
    private val action: EventName
) {
    suspend operator fun invoke() {
        val profile = owner.profileRepository.getProfile()
        owner.sendBottomNav(profile, action)
    }
}

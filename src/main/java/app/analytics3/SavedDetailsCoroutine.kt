/*
 * When invoked, it reads the profile from the owner's repository, then calls sendEnterInfo with it
 * and the stored screen.
 */
package app.analytics3

import app.analytics.event.ScreenName

internal class SavedDetailsCoroutine(private val owner: EnterInfoTracker, private val event: ScreenName) {
    suspend operator fun invoke() {
        val profile = owner.profileRepository.getProfile()
        owner.sendEnterInfo(event, profile)
    }
}

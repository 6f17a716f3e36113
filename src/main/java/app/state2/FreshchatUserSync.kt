package app.state2

import app.repository.ProfileApi

object FreshchatUserSync {
    suspend fun run(manager: FreshchatManager) {
        val user = manager.getFreshchat().getUser()
        val freshchatRestoreId = user.getRestoreId()
        val externalId = user.getExternalId()
        val profile = manager.profileRepository.getProfile()
        if (profile != null) {
            // The restore id is saved only when the external id equals the profile's id as text and
            // the profile has no restore id yet.
            if (externalId == "" + profile.id && profile.freshchatRestoreId == null && freshchatRestoreId != null) {
                (manager.profileRepository as ProfileApi).updateChatProfile(freshchatRestoreId)
            }
            return
        }
        val restoreIdCache = manager.restoreIdCache
        // A restore id already in the cache is never overwritten.
        if (restoreIdCache.load() == null) {
            manager.restoreIdCache.setCachedValue(freshchatRestoreId)
        }
    }
}

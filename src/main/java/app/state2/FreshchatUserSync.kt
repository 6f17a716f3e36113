package app.state2

import app.repository.j4_2

import app.model.o5_2

object FreshchatUserSync {
    suspend fun run(manager: FreshchatManager) {
        val user = manager.getFreshchat().getUser()
        val freshchatRestoreId = user.getRestoreId()
        val externalId = user.getExternalId()
        val profile = (manager.profileRepository as j4_2).b.c() as o5_2?
        if (profile != null) {
            // The restore id is saved only when the external id equals profile.a as text and o is
            // null. A null external id throws.
            if (externalId!! == "" + profile.a && profile.o == null) {
                (manager.profileRepository as j4_2).e(freshchatRestoreId!!)
            }
            return
        }
        val restoreIdCache = manager.restoreIdCache
        // A restore id already in the cache is never overwritten.
        if (restoreIdCache.c() == null) {
            manager.restoreIdCache.h(freshchatRestoreId!!)
        }
    }
}

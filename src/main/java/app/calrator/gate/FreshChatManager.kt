package app.calrator.gate

import app.model.Profile

/** Live chat user handling (implemented by app.state2.FreshchatManager). */
interface FreshChatManager {
    fun setPushToken(token: String)

    suspend fun updateUser(profile: Profile)

    suspend fun syncAnonymousUser()
}

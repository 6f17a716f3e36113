package profile

import kotlinx.serialization.Serializable

/** PUT accounts/profile/email: the new email, verified afterwards with a code. */
@Serializable
data class UpdateEmailRequestBodyDto(val email: String)

/** POST accounts/profile/unlink: the sign-in provider to remove from the account. */
@Serializable
data class UnlinkAccountRequestBodyDto(val authProvider: String)

/** PUT accounts/profile/chat: the live-chat (Freshchat) restore id of the customer. */
@Serializable
data class UpdateChatProfileRequestBodyDto(val freshchatRestoreId: String)

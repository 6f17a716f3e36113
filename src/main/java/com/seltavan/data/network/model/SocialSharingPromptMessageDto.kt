/*
 * Deserialized text of one sharing prompt, converted using the prompt type chosen by the caller.
 */
package com.seltavan.data.network.model

import androidx.annotation.Keep
import app.model.SocialSharingPromptMessage
import app.model.SocialSharingPromptType
import mapping.fromMap

@Keep
class SocialSharingPromptMessageDto {
    var description: Map<String, String?>? = null
    var popUpDescription: Map<String, String?>? = null
    var popUpTitle: Map<String, String?>? = null
    var url: Map<String, String?>? = null

    fun toDomainModel(socialSharingPromptType: SocialSharingPromptType): SocialSharingPromptMessage {
        // Arguments are positional: the type, then popUpTitle, popUpDescription, description and
        // url. Each map is converted by fromMap or passed as null when absent, so reordering these
        // lines would swap the texts without any error.
        return SocialSharingPromptMessage(
            socialSharingPromptType,
            this.popUpTitle?.fromMap(),
            this.popUpDescription?.fromMap(),
            this.description?.fromMap(),
            this.url?.fromMap()
        )
    }
}

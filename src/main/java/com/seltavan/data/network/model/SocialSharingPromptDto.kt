/*
 * Collects up to four optional prompt messages and converts each one into the domain prompt,
 * tagging it with its SocialSharingPromptType.
 */
package com.seltavan.data.network.model

import androidx.annotation.Keep
import app.model.SocialSharingPrompt
import app.model.SocialSharingPromptType

@Keep
class SocialSharingPromptDto {
    var case2PromoCode: SocialSharingPromptMessageDto? = null
    var case3Discount: SocialSharingPromptMessageDto? = null
    var case4FreeItem: SocialSharingPromptMessageDto? = null
    var case5General: SocialSharingPromptMessageDto? = null

    fun toDomainModel(): SocialSharingPrompt {
        // Each field is paired with a fixed type, from case2PromoCode with PROMO_CODE through
        // case5General with GENERAL. An absent field gives null in its position, and the arguments
        // are positional, so their order must follow SocialSharingPrompt's parameters.
        return SocialSharingPrompt(
            this.case2PromoCode?.toDomainModel(SocialSharingPromptType.PROMO_CODE),
            this.case3Discount?.toDomainModel(SocialSharingPromptType.DISCOUNT),
            this.case4FreeItem?.toDomainModel(SocialSharingPromptType.FREE_ITEM),
            this.case5General?.toDomainModel(SocialSharingPromptType.GENERAL)
        )
    }
}

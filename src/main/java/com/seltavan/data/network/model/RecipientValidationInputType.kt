/*
 * Defines the sealed family of recipient input kinds read through kotlinx.serialization and maps
 * each one to a domain ValidationInputType.
 */
package com.seltavan.data.network.model

import androidx.annotation.Keep
import app.model.RegexInputValidation
import com.seltavan.domain.model.EmailValidationInputType
import com.seltavan.domain.model.MsisdnValidationInputType
import com.seltavan.domain.model.NoneValidationInputType
import com.seltavan.domain.model.PhoneValidationInputType
import com.seltavan.domain.model.ValidationInputType
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class RecipientValidationInputType {

    /**
     * The when covers the sealed subclasses exhaustively, so adding a subclass without a branch
     * stops compilation. RegexValidationInput is the one branch that copies data, moving its
     * placeholder, regexPattern and errorMessage into a RegexInputValidation.
     */
    fun toValidationInputType(): ValidationInputType {
        return when (this) {
            is NoRecipientInputType -> EmailValidationInputType.EMAIL
            is SingleRecipientInputType -> MsisdnValidationInputType.MSISDN
            is GroupRecipientInputType -> NoneValidationInputType.NONE
            is ContactRecipientInputType -> PhoneValidationInputType.PHONE
            is RegexValidationInput -> RegexInputValidation(placeholder, regexPattern, errorMessage)
        }
    }

    companion object {
    }
}

package com.seltavan.data.network.model

import kotlinx.serialization.Serializable

/**
 * Marker with no fields; toValidationInputType maps it to PHONE.
 */
@Serializable
class ContactRecipientInputType : RecipientValidationInputType()

package com.seltavan.data.network.model

import kotlinx.serialization.Serializable

/**
 * Marker with no fields; toValidationInputType maps it to NONE.
 */
@Serializable
class GroupRecipientInputType : RecipientValidationInputType()

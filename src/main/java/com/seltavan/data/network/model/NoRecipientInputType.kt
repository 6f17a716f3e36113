package com.seltavan.data.network.model

import kotlinx.serialization.Serializable

/**
 * Marker with no fields; toValidationInputType maps it to EMAIL.
 */
@Serializable
class NoRecipientInputType : RecipientValidationInputType()

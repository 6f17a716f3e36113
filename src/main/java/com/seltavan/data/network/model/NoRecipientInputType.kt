/*
 * Marker subtype whose serial name ends in Email and which is mapped to
 * EmailValidationInputType.EMAIL.
 */
package com.seltavan.data.network.model

import kotlinx.serialization.Serializable

@Serializable @kotlinx.serialization.SerialName("com.seltavan.data.network.model.RecipientValidationInputType.Email")
class NoRecipientInputType : RecipientValidationInputType()

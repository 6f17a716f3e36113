package com.seltavan.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The Kotlin form of RegexValidationInput.java (a decompiled subclass of the sealed class, which
// Java cannot extend; that copy stays out): a recipient checked against the product's pattern.
@Serializable
@SerialName("com.seltavan.data.network.model.RecipientValidationInputType.Regex")
data class RegexValidationInput(
    val placeholder: String?,
    val regexPattern: String?,
    val errorMessage: String?,
) : RecipientValidationInputType() {
    override fun toString() = "Regex(placeholder=$placeholder, regexPattern=$regexPattern, errorMessage=$errorMessage)"
}

package com.seltavan.domain.model

/**
 * Replaces data object's generated toString, the type name, with this label.
 */
data object EmailValidationInputType : ValidationInputType() {
    /** The same object under the name its callers use. */
    @JvmField
    val EMAIL: EmailValidationInputType = this

    override fun toString(): String = "Email"
}

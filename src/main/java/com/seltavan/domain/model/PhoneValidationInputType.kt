package com.seltavan.domain.model

/**
 * Replaces data object's generated toString, the type name, with this label.
 */
data object PhoneValidationInputType : ValidationInputType() {
    /** The same object under the name its callers use. */
    @JvmField
    val PHONE: PhoneValidationInputType = this

    override fun toString(): String = "Phone"
}

package com.seltavan.domain.model

/**
 * Replaces data object's generated toString, the type name, with this label.
 */
data object NoneValidationInputType : ValidationInputType() {
    /** The same object under the name its callers use. */
    @JvmField
    val NONE: NoneValidationInputType = this

    override fun toString(): String = "None"
}

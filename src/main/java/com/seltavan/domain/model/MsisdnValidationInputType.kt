package com.seltavan.domain.model

/**
 * Replaces data object's generated toString, the type name, with this label.
 */
data object MsisdnValidationInputType : ValidationInputType() {
    /** The same object under the name its callers use. */
    @JvmField
    val MSISDN: MsisdnValidationInputType = this

    override fun toString(): String = "Msisdn"
}

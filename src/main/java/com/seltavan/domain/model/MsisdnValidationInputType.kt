package com.seltavan.domain.model

/**
 * Replaces data object's generated toString, the type name, with this label.
 */
data object MsisdnValidationInputType : ValidationInputType() {
    override fun toString(): String = "Msisdn"
}

package com.seltavan.domain.model

/**
 * Replaces data object's generated toString, the type name, with this label.
 */
data object NoneValidationInputType : ValidationInputType() {
    override fun toString(): String = "None"
}

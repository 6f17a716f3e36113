package com.seltavan.domain.model

import androidx.annotation.Keep

/**
 * Sealed, so a when over its subtypes is exhaustive without else.
 */
@Keep
sealed class ValidationInputType {
    companion object {}
}

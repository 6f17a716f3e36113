package com.seltavan.domain.model

import androidx.annotation.Keep

/**
 * Abstract rather than sealed: the Java RegexInputValidation extends it too.
 */
@Keep
abstract class ValidationInputType {
    companion object {}
}

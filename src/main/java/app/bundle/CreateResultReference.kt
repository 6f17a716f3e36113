package app.bundle

import app.bundle.state.ProductSection
import app.bundle.state.RecipientSection

/**
 * A constructor reference used as a suspend function type; it never suspends.
 */
object CreateResultReference {
    /** Packs the three combined values into a Triple. */
    val CREATE_RESULT: suspend (ProductSection, RecipientSection, Boolean) -> Triple<ProductSection, RecipientSection, Boolean> =
        ::Triple
}

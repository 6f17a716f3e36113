/*
 * Compose body that either skips its group or calls slot.c and then content with the same
 * composer.
 */
package app.earn

class ContentSlotLambda(
    val slot: s2.f0_2,
    content: w0.b_2,
    val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    val content: (Any?, Any?) -> Any? = content

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            // Kotlin infix and/xor group left to right, so the test is (changed & 0xb) == 2:
            // changed 2 or 6 may skip, while 0 or 3 always runs the body.
            0 -> {
                // Nothing changed: skip this group if the composer allows it
                if ((changed and 0xb xor 2) == 0) {
                    val composerImpl = composer as p0.d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // slot.c runs first and content second, each given a fixed changed value (8, then
                // 6) rather than the incoming bits.
                slot.c(composer, 8)
                content(composer, 6)
            }

            else -> {
                if ((changed and 0xb xor 2) == 0) {
                    val composerImpl = composer as p0.d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                slot.c(composer, 8)
                content(composer, 6)
            }
        }
    }
}

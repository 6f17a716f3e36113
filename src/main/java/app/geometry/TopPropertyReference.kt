package app.geometry

import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor getTop()F declares a getter that returns a float.
 */
object TopPropertyReference : PropertyReference1Impl(Rect::class.java, "top", "getTop()F", 0) {

    /**
     * Throws when the receiver is null or is not a Rect.
     */
    override fun get(`$this`: Any?): Any? = (`$this` as Rect).top
}

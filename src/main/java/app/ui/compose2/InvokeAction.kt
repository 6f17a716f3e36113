/*
 * No-argument action chosen by index: 0 passes each value of the IdentityArraySet target to the
 * observer's onObjectChanged, and any other index invalidates payload through ComposerInvalidator
 * and ignores target.
 */
package app.ui.compose2

import androidx.compose.runtime.collection.IdentityArraySet
import app.ui.auth.ComposerInvalidator
import kotlin.jvm.internal.Lambda

class InvokeAction(private val index: Int, private val target: Any?, private val payload: Any?) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val set = target as IdentityArraySet<*>
                val observer = payload as ApplyObserverRecord
                val values = set.values
                val size = set.size
                // Only the first size entries of values are read, and each is cast to non-null
                // Any.
                for (i in 0 until size) {
                    val value = values[i] as Any
                    observer.onObjectChanged(value)
                }
            }

            else -> {
                val owner = payload
                ComposerInvalidator.invalidate(owner)
            }
        }
    }
}

/*
 * Kind 0 returns the owner's current value; any other kind returns the owner itself.
 */
package lazy

import kotlin.jvm.internal.Lambda

class ValueGetter(
    val kind: Int,
    val owner: SyncRepository
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.currentValue()
            else -> owner
        }
    }
}

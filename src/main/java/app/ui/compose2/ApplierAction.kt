/*
 * Applies one recorded change chosen by index: 0 adds payload to the remember manager's
 * rememberObserver, 1 inserts each node of payload bottom-up in array order, and any other index
 * removes the slot that payload anchors.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda

class ApplierAction(private val payload: Any?, private val index: Int) : Lambda<Unit>(3), kotlin.Function3<Applier<Any?>, SlotTable, RememberManager, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Applier<Any?>, p2: SlotTable, p3: RememberManager) {
        when (index) {
            0 -> {
                val cb = payload as () -> Unit
                p3.rememberObserver.add(cb)
            }

            1 -> {
                val nodes = payload as Array<Any?>
                for (node in nodes) {
                    p1.insertBottomUp(node)
                }
            }

            else -> {
                val anchor = payload as Anchor
                // The anchor is turned into an index only now, against the table as it stands when
                // the action runs.
                p2.remove(p2.anchorIndex(anchor))
            }
        }
    }
}

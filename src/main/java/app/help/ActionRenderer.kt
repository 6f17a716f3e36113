/*
 * Holds a login action's handler, session flow and change mask, and when invoked with a compose
 * context calls the action picked by kind: 0 gives LoginActionMonitored, 1 gives
 * LoginGoogle2Monitored, and any other value gives LoginGoogle1Monitored.
 */
package app.help

import checkout.LoginGoogle2Monitored
import com.bumptech.glide.c_2
import composition.ComposeContext
import flow.LoginActionMonitored
import kotlinx.coroutines.flow.Flow as FlowArray
import widgets.LoginGoogle1Monitored
import kotlin.jvm.internal.Lambda

/**
 * Re-renders the login action selected by [kind].
 */
class ActionRenderer(
    val actionId: ActionHandler,
    val updateSession: FlowArray,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    fun render(composer: ComposeContext, flags: Int) {
        when (kind) {
            // The low bit of changed is set before it reaches c_2.X0, so 4 becomes 5 and 5 stays
            // 5.
            0 -> LoginActionMonitored(actionId, updateSession, composer, c_2.X0(changed or 1))
            1 -> LoginGoogle2Monitored(actionId, updateSession, composer, c_2.X0(changed or 1))
            else -> LoginGoogle1Monitored(actionId, updateSession, composer, c_2.X0(changed or 1))
        }
    }

    override fun invoke(composer: ComposeContext, flags: Int) {
        render(composer, flags)
    }
}

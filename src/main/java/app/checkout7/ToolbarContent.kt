package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import kotlin.jvm.functions.Function2 as Callback
import app.checkout6.PaymentChannelItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

/**
 * Arguments go to d_2.B strictly in constructor order. Many share the type ActionCallback, so
 * swapping two would still compile but bind the wrong slot.
 */
class ToolbarContent(
    @JvmField val modifier: Modifier2,
    @JvmField val state: PaymentChannelItem,
    @JvmField val content: ActionCallback,
    @JvmField val header: ActionCallback,
    @JvmField val footer: ActionCallback,
    @JvmField val onClick: ActionHandler,
    @JvmField val icon: ActionCallback,
    @JvmField val title: ActionCallback,
    @JvmField val subtitle: ActionCallback,
    @JvmField val leading: ActionCallback,
    @JvmField val trailing: ActionCallback,
    @JvmField val actions: ActionCallback,
    @JvmField val onLongClick: ActionHandler,
    @JvmField val onDismiss: ActionHandler,
    @JvmField val extra: ActionCallback,
    @JvmField val extra2: ActionCallback,
    @JvmField val flags: Int,
    @JvmField val flags2: Int
) : Callback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        com.bumptech.glide.d_2.B(
            modifier,
            state,
            content,
            header,
            footer,
            onClick,
            icon,
            title,
            subtitle,
            leading,
            trailing,
            actions,
            onLongClick,
            onDismiss,
            extra,
            extra2,
            composer,
            com.bumptech.glide.c_2.X0(this.flags or 1),
            com.bumptech.glide.c_2.X0(this.flags2),
        )
        return Unit
    }
}

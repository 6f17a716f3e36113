/*
 * Holds nineteen values plus two flag words, and replays them as one call to d_2.O whenever it is
 * invoked with a Composer and an int. The int argument is read but never used, so every call
 * passes the same stored values and flags.
 */
package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import kotlin.jvm.functions.Function2 as Callback
import app.checkout6.PaymentChannelItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

class BoundContent(
    @JvmField val modifier: Modifier2,
    @JvmField val state: PaymentChannelItem,
    @JvmField val header: ActionCallback,
    @JvmField val leading: Callback,
    @JvmField val trailing: Callback,
    @JvmField val onClick: Callback,
    @JvmField val icon: ActionCallback,
    @JvmField val title: Callback,
    @JvmField val subtitle: Callback,
    @JvmField val actions: Callback,
    @JvmField val onLongClick: Callback,
    @JvmField val onDismiss: Callback,
    @JvmField val extra: Callback,
    @JvmField val enabledColors: ActionHandler,
    @JvmField val disabledColors: ActionHandler,
    @JvmField val onSelect: ActionCallback,
    @JvmField val onToggle: ActionCallback,
    @JvmField val content: Callback,
    @JvmField val footer: Callback,
    @JvmField val flags: Int,
    @JvmField val flags2: Int
) : Callback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A p1 that is not a Composer, or a p2 that is not a Number, throws ClassCastException
        // before anything is forwarded.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Argument order must match d_2.O exactly, because most parameters share a function type
        // and a swap would still compile. The lowest bit of flags is always set before it passes
        // through X0, while flags2 passes through X0 as stored.
        com.bumptech.glide.d_2.O(
            modifier,
            state,
            header,
            leading,
            trailing,
            onClick,
            icon,
            title,
            subtitle,
            actions,
            onLongClick,
            onDismiss,
            extra,
            enabledColors,
            disabledColors,
            onSelect,
            onToggle,
            content,
            footer,
            composer,
            com.bumptech.glide.c_2.X0(this.flags or 1),
            com.bumptech.glide.c_2.X0(this.flags2),
        )
        return Unit
    }
}

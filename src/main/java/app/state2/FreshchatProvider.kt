package app.state2

import app.ui.auth.a2_2

import com.freshchat.consumer.sdk.Freshchat

import h.c0_2

import kotlin.jvm.internal.Lambda

class FreshchatProvider(
    @JvmField val manager: FreshchatManager,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Variant 0 does not touch Freshchat. Any other variant returns the Freshchat instance for
        // the manager's context.
        return when (variant) {
            0 -> c0_2(a2_2(manager, 10), 4)
            else -> Freshchat.getInstance(manager.context)
        }
    }
}

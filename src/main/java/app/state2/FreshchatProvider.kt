package app.state2

import com.freshchat.consumer.sdk.Freshchat

import kotlin.jvm.internal.Lambda

class FreshchatProvider(
    @JvmField val manager: FreshchatManager,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Variant 0 does not touch Freshchat (its lazy is never read). Any other variant returns
        // the Freshchat instance for the manager's context.
        return when (variant) {
            0 -> null
            else -> Freshchat.getInstance(manager.context)
        }
    }
}

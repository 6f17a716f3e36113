package options

import app.payment.BaseOption
import app.payment.Channel
import app.payment.GemsChannel
import app.payment.GroupOption
import app.payment.PaymentOption
import app.model.PaymentStatus

/** The payment options' shared getters (the default bodies of BaseOption's display status and description). */
object Components {
    /** A channel's or saved credential's own status; a group has none and shows as active. */
    @JvmStatic
    fun displayStatusOf(option: BaseOption): PaymentStatus = when (option) {
        is PaymentOption -> option.status
        is Channel -> option.status
        is GemsChannel -> option.status
        else -> PaymentStatus.Active
    }

    /** The channel (or group) an option stands for, as the payment events name it. */
    @JvmStatic
    fun descriptionOf(option: BaseOption): String = when (option) {
        is PaymentOption -> option.channelId
        is Channel -> option.channelId
        is GemsChannel -> option.channelId
        is GroupOption -> option.groupId
        else -> option.id
    }
}

/*
 * Adapts a single callback to several two-argument event shapes and picks one by i. Values 0 and 1
 * wrap an email and redirection target in Login or Register, 2 forwards customer info, 3 and 4
 * forward a toggle, and any other value forwards a new channel text value.
 */
package app.auth2

import app.model.CustomerInfo
import app.account.CustomerInfoSource
import app.checkout6.PaymentChannelItem
import app.checkout6.PaymentChannelItemChangeRequestData
import app.help.Login
import app.help.Register
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget

class ResultCallback(
    @JvmField val i: Int,
    @JvmField val callback: (Any?) -> Any?
) : (Any?, Any?) -> Unit {

    fun onChannelValueChanged(channelItem: PaymentChannelItem, newValue: String) {
        // Both channel helpers build PaymentChannelItemChangeRequestData with null as the middle
        // argument and differ only in the type of the value.
        callback.invoke(PaymentChannelItemChangeRequestData(channelItem, null, newValue))
    }

    fun onChannelToggled(channelItem: PaymentChannelItem, checked: Boolean) {
        callback.invoke(PaymentChannelItemChangeRequestData(channelItem, null, checked))
    }

    override fun invoke(target: Any?, item: Any?) {
        when (i) {
            3, 4 -> onChannelToggled(target as PaymentChannelItem, item as Boolean)
            2 -> {
                val customerInfo = target as CustomerInfo
                item as CustomerInfoSource
                callback.invoke(customerInfo)
            }

            0, 1 -> {
                onSuccessRedirect(target as String, item as SuccessRedirectionTarget)
            }
            else -> onChannelValueChanged(target as PaymentChannelItem, item as String)
        }
    }

    fun onSuccessRedirect(
        email: String,
        successRedirectionTarget: SuccessRedirectionTarget,
    ) {
        // Any i other than 0 produces Register, including values that invoke never routes here.
        when (i) {
            0 -> callback.invoke(
                Login(
                    email,
                    successRedirectionTarget
                )
            )
            else -> callback.invoke(
                Register(
                    email,
                    successRedirectionTarget
                )
            )
        }
    }
}

/*
 * Pairs a navigation event with an action id so that each call sends one item on that event's
 * effects channel.
 */
package app.payment.result

class ResultActionRef(
    private val target: ProfileNavigationEvent,
    private val actionId: Int,
) : () -> Unit {

    override fun invoke() {
        // 0: done, else: send more
        when (actionId) {
            0 -> {
                target.effectsChannel.send(ChannelDto.Done)
            }
            else -> {
                // Every nonzero id, negative ones included, lands here.
                target.effectsChannel.send(ChannelDto.SendMore)
            }
        }
    }

}

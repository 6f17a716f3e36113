/*
 * Turns a two-argument handler into a one-argument callback by binding the stored receiver entry.
 */
package app.forms

import app.analytics.event.BackStackEntry

class ResultForwarder(
    private val handler: (BackStackEntry, String) -> Unit,
    private val receiver: BackStackEntry,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        handler(receiver, value)
    }
}

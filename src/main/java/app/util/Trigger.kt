package app.util

import kotlinx.coroutines.channels.SendChannel

/** Sends one Unit signal into a view model's event channel without suspending (app.events.send, app.event.trigger). */
fun SendChannel<*>.trigger() = wj.EventBus.send(this)

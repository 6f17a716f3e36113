/*
 * Item listener that takes a RedirectionHolder, ignores it and does nothing.
 */
package app.cart

import app.help.RedirectionHolder

val NoOpItemListener: (RedirectionHolder) -> Unit = { it: RedirectionHolder -> }

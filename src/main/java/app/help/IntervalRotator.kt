/*
 * Steps the indicator each interval; with m() of 3, index 2 wraps to 0.
 */
package app.help

import kotlinx.coroutines.delay

internal suspend fun rotateIndicator(intervalMillis: Long, indicator: e0.i0_2) {
    while (true) {
        delay(intervalMillis)
        var next = indicator.i() + 1
        if (next >= indicator.m()) next = 0
        indicator.g(next)
    }
}

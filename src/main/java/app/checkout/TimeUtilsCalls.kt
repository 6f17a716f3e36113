package app.checkout

import app.data.TimeUtils
import java.time.ZonedDateTime

/*
 * TimeUtils' clock as the use cases call it, on the instance injected as their date-time provider
 * (the class keeps the functions static).
 */
fun TimeUtils.now(): ZonedDateTime = TimeUtils.now()

fun TimeUtils.fromEpochMillis(epochMillis: Long): ZonedDateTime = TimeUtils.fromEpochMillis(epochMillis)

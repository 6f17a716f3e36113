package com.seltavan.common

/** Error mappers for awaiting a Play services Task; DEFAULT passes the task's failure on unchanged. */
object TaskAwait {
    @JvmField
    val DEFAULT: (Throwable) -> Throwable = { it }
}

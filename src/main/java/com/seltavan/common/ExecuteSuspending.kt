package com.seltavan.common

/** Runs a suspending block and returns its result. */
suspend fun <T> executeSuspending(block: suspend () -> T): T = block()

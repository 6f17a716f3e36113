package app.logging

import timber.log.Timber

/** The invented name of timber.log.Timber.Forest: each member logs the throwable as an error. */
object CrashLogger {
    @JvmStatic
    fun d(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun log(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun logError(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun logException(t: Throwable) = Timber.e(t)

    /** Logs [t] under [tag] (the selvodor session steps). */
    @JvmStatic
    fun logError(tag: String, t: Throwable) = Timber.tag(tag).e(t)

    @JvmStatic
    fun reportError(tag: String, t: Throwable) = Timber.tag(tag).e(t)
}

package logging

import timber.log.Timber

/**
 * The app's error log: every call goes to Timber (whose planted tree reports to Crashlytics).
 * Callers spell the one-throwable call several ways.
 */
object CrashLogger {
    @JvmField
    val instance: Timber.Tree = Timber.Forest

    @JvmField
    val logger: Timber.Tree = Timber.Forest

    @JvmStatic
    fun d(throwable: Throwable) = Timber.d(throwable)

    @JvmStatic
    fun e(tag: String, throwable: Throwable) = Timber.tag(tag).e(throwable)

    @JvmStatic
    fun log(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = Timber.e(throwable)

    /** Logs [throwable] under [tag] (the selvodor session steps). */
    @JvmStatic
    fun logError(tag: String, throwable: Throwable) = Timber.tag(tag).e(throwable)

    @JvmStatic
    fun report(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun reportError(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun reportError(tag: String, throwable: Throwable) = Timber.tag(tag).e(throwable)
}

package app.logging

/** The app's error log under its other import name: the one object is logging.CrashLogger. */
typealias CrashLogger = logging.CrashLogger

package app.checkout

/** The start's initialize use case, held by the splash screen under this name. */
typealias AnalyticsSession = AppInitializer

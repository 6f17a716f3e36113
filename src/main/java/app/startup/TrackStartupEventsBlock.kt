package app.startup

/**
 * What AppStartup.trackStartupEvents hands to the application scope as its fire-and-forget step.
 * The first commit keeps only its construction there (the block's body is not in the tree), so it
 * holds the start-up it belongs to and nothing more.
 */
class TrackStartupEventsBlock(val appStartup: AppStartup)

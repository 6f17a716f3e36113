/*
 * Returns the stored theme mode, or AUTOMATIC when none is stored.
 */
package data.manager

import app.model.ThemeMode

suspend fun ThemeRepositoryImpl.loadDefaultMode() =
    themeModeCache.load() ?: ThemeMode.AUTOMATIC

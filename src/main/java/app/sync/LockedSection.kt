package app.sync

import app.sync.PreferencesAccess as SessionRepository

/**
 * Runs an action while holding the owner's mutex.
 */
class LockedSection(
    private val owner: SessionRepository,
    private val action: suspend () -> Any?) {

	public suspend fun run(): Any? {
		val mutex = owner.mutex

		// Locked before try, so a cancelled wait never reaches unlock.
		mutex.lock()
		try {
			return action.invoke()
		} finally {
			mutex.unlock()
		}
	}
}

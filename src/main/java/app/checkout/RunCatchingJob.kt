/*
 * Syncs the profile, whose failures propagate, then runs the biometrics clear, logging and
 * returning only that second step's failure as a Result.
 */
package app.checkout

import logging.CrashLogger

class RunCatchingJob(private val owner: BiometricsDependencies) {
    suspend fun run(): Result<Unit> {
        owner.profileRepository.sync()
        val result = runCatching {
            owner.biometricsManager.clearBiometricsIfAccountChanged(null)
        }
        result.exceptionOrNull()?.let {
            CrashLogger.logError(it)
        }
        return result
    }
}

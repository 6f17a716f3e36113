/*
 * Asks the version service about the app's version for a fixed platform code, then maps the
 * reported status text to a result: Optional or Force carrying the server's upgrade message, or
 * NoUpdate.
 */
package app.repository

import api.AppVersionApi
import app.model.Force
import app.model.NoUpdate
import app.model.Optional
import app.model.UpdateStatus
import appinfo.AppInfoProvider

class UpdateStatusResolver(
  private val appVersionService: AppVersionApi,
  private val appInfoProvider: AppInfoProvider,
) {
  suspend fun resolveUpdateStatus(): Any {
    val dto = appVersionService.getAppVersions(
      versionName = appInfoProvider.getSdkVersion(),
      platform = "AND"
    )
    // Any status string other than the three listed, including a different spelling, becomes
    // UNKNOWN and therefore NoUpdate.
    val updateStatus = when (dto.status) {
      "OPTIONAL_UPGRADE" -> UpdateStatus.OPTIONAL_UPGRADE
      "FORCED_UPGRADE" -> UpdateStatus.FORCED_UPGRADE
      "CURRENT" -> UpdateStatus.CURRENT
      else -> UpdateStatus.UNKNOWN
    }
    val message = dto.upgradeMessage
    return when (updateStatus) {
      UpdateStatus.OPTIONAL_UPGRADE -> Optional(message)
      UpdateStatus.FORCED_UPGRADE -> Force(message)
      UpdateStatus.CURRENT, UpdateStatus.UNKNOWN -> NoUpdate
    }
  }
}

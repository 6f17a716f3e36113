/*
 * Checks how UpdateStatusResolver turns the server's app-version status string into an update
 * kind. It uses hand-written objects for the version API and the app info, so no network or
 * Robolectric is needed. Each resolver answers one fixed status, and the DTO's message is carried
 * into Force and Optional.
 */
package app.repository

import api.AppVersionApi
import app.model.Force
import app.model.NoUpdate
import app.model.Optional
import app.network.dto.AppVersionStatusDto
import appinfo.AppInfoProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app-version status from the server decides between a forced, an optional and no update. */
class UpdateStatusResolverTest {
    /**
     * Every call returns the same DTO with the given status; the number and the message are fixed,
     * and none of the assertions depend on the SDK version or the ids.
     */
    private fun resolverAnswering(status: String) = UpdateStatusResolver(
        object : AppVersionApi {
            override suspend fun getAppVersions(versionName: String, platform: String): AppVersionStatusDto {
                return AppVersionStatusDto(3, status, "Please update")
            }
        },
        object : AppInfoProvider {
            override fun getSdkVersion() = "1.41.2"
            override suspend fun getAdvertisingId(): String? = null
            override suspend fun getAppSetId(): String? = null
        },
    )

    @Test
    fun statusesMapToTheirUpdateKind() = runBlocking {
        assertEquals(Force("Please update"), resolverAnswering("FORCED_UPGRADE").resolveUpdateStatus())
        assertEquals(Optional("Please update"), resolverAnswering("OPTIONAL_UPGRADE").resolveUpdateStatus())
        assertEquals(NoUpdate, resolverAnswering("CURRENT").resolveUpdateStatus())
        // An unknown (or miscased) status means no update.
        assertEquals(NoUpdate, resolverAnswering("forced_upgrade").resolveUpdateStatus())
    }
}

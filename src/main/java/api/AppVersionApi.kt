/*
 * Declares a Retrofit call that asks the server about an app version, sending the version name and
 * platform as query parameters.
 */
package api

import app.network.dto.AppVersionStatusDto
import marks.AppVersionsEndpoint
import marks.PublicEndpoint
import retrofit2.http.GET
import retrofit2.http.Query

interface AppVersionApi {
    @GET("app-versions")
    @AppVersionsEndpoint
    @PublicEndpoint
    suspend fun getAppVersions(
        @Query("name") versionName: String,
        @Query("platform") platform: String
    ): AppVersionStatusDto
}

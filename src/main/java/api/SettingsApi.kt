/*
 * Retrofit endpoint returning settings, filtered by name only when name is non-null.
 */
package api

import app.settings.SettingsResponseBodyDto
import network.SettingsService
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsApi {

    @SettingsService
    @GET("settings")
    suspend fun getSettings(@Query("name") name: String?): SettingsResponseBodyDto
}

/*
 * Returns the holder's profile flow directly; initializeSession hands it to onProfileFlowLoaded.
 */
package app.checkout12

import app.model.Profile
import kotlinx.coroutines.flow.Flow

internal suspend fun ProductBundleViewModel.fetchConfig(): Flow<Profile?> = profileFlowHolder.getProfileFlow()

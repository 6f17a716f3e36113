package app.checkout

import app.payments.ProfileRepository

/* The profile reads of the use cases, under the names they call. */

/** The stored profile, null when signed out. */
suspend fun ProfileRepository.getUserProfile() = getProfile()

/** Loads the profile from the server again. */
suspend fun ProfileRepository.sync() {
    fetchProfile()
}

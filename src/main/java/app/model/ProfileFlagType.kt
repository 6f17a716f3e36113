package app.model

/** The profile actions that ask for a one-time password (the mfa type sent to the server). */
enum class ProfileFlagType {
    GEM_TRANSFER,
}

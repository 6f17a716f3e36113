package checkout

/** What the App Check token fetch gave before a Realtime Database read (reported by FirebaseRepository). */
enum class AppCheckTokenState {
    SUCCESS,
    NULL_TOKEN,
    EMPTY_TOKEN,
}

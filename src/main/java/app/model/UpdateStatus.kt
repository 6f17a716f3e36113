package app.model

/** The server's answer to the app-version check (AppVersionStatusDto.status). */
enum class UpdateStatus {
    OPTIONAL_UPGRADE,
    FORCED_UPGRADE,
    CURRENT,
    UNKNOWN,
}

/** The installed version is current: no update is offered. */
object NoUpdate : ErrorBase()

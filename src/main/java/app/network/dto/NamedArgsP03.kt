package app.network.dto

/*
 * Kotlin callers build these Java model classes with named arguments; these functions take the
 * arguments by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun UpdatePushTokenRequestBodyDto(pushToken: String?, vararg unused: Unit): app.network.dto.UpdatePushTokenRequestBodyDto =
    app.network.dto.UpdatePushTokenRequestBodyDto(pushToken)

package network.profile.dto

/*
 * Kotlin callers build these Java DTOs with named arguments; these functions take the arguments
 * by name and call the constructor. The trailing vararg only tells each apart from the
 * constructor.
 */

fun UpdateProfilePreferenceRequestBodyDto(key: String, value: Boolean, vararg unused: Unit): UpdateProfilePreferenceRequestBodyDto =
    UpdateProfilePreferenceRequestBodyDto(key, value)

package app.ui.compose2

import app.network.dto.OtpMethodDto

/** The order the OTP methods are offered in: by the server's priority, lowest first. */
object FilterPredicate {
    @JvmField
    val OtpMethodIsActive: Comparator<OtpMethodDto> = compareBy { it.priority }
}

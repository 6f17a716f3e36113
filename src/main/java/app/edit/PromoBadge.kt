package app.edit

import kotlinx.serialization.Serializable

/** The edit sheet's data (its "EXTRA_DATA" argument): [config] is the step its edit_root_route shows: profile, email, phone or password. */
@Serializable
data class PromoBadge(val config: String)

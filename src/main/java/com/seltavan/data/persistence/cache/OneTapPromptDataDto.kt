/*
 * Serializable record of how many prompts were shown and when last shown.
 */
package com.seltavan.data.persistence.cache

import kotlinx.serialization.Serializable

@Serializable
data class OneTapPromptDataDto(
    val promptsShownCount: Int,
    val lastShownTimestamp: Long,
)

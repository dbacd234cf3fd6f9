package com.cynelio.waterer.operator.model.warn

/**
 * One alarm message; sid grows with each new message, so it marks what has been read or cleared.
 */
data class Warn(
    val sid: Long,
    val message: String,
    val createTime: Long,
    val userMobile: String?
)

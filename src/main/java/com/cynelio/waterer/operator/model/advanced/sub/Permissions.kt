package com.cynelio.waterer.operator.model.advanced.sub

/**
 * The permissions that may be given to a sub-account of one type, as a CSV of permission codes.
 */
data class Permissions(
    val permission: String
)

/*
 * Reply model carrying a single version string from the server.
 */
package com.cynelio.waterer.operator.model

data class AppVersionResult(
    val version: String
)

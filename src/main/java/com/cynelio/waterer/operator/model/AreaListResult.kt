package com.cynelio.waterer.operator.model

import java.io.Serializable

/**
 * The whole area list with its version; kept in ACache so that it is asked for again only when the
 * server has a newer version.
 */
data class AreaListResult(
    val version: Int,
    val list: List<Area>
) : Serializable

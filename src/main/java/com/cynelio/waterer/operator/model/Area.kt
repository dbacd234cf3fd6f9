package com.cynelio.waterer.operator.model

import java.io.Serializable

/**
 * One row of the area list: provinces have parentId 0, cities point at a province, districts at a
 * city.
 */
data class Area(
    val id: Int,
    val parentId: Int,
    val areaName: String
) : Serializable {
    /**
     * Returns only the name, so pickers that render items through toString show the area's name.
     */
    override fun toString(): String {
        return areaName
    }
}

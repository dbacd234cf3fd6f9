/*
 * Describes a group by id and title, with its operator and counts of devices, cards, e-cards and
 * option types, which default to zero or empty.
 */
package com.cynelio.waterer.operator.model.group

import java.io.Serializable

data class Group (
    var id: Int,
    var title: String,
    val operatorId: Int = 0,
    val operatorName: String = "",
    val deviceCount: Int = 0,
    val cardCount: Int = 0,
    val ecardCount: Int = 0,
    val cardChargeOptionCount: Int = 0,
    val cardTimeChargeOptionCount: Int = 0,
    val ecardChargeOptionCount: Int = 0,
    val ecardTimeChargeOptionCount: Int = 0,
    val scanOptionCount: Int = 0,
    val ecardOptionSep: Int = 0,
    val ecardTimeOptionSep: Int = 0
): Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false

    /**
     * Yields only the title, so anything displaying a group through toString shows that.
     */
    override fun toString(): String {
        return title
    }

    companion object {
        const val DEFAULT_GROUP = 0
    }
}

/*
 * Bank record holding an id, a name and a creation time.
 */
package com.cynelio.waterer.operator.model.wallet

data class Bank(
    val id: Int,
    val name: String,
    val createTime: Long
) {
    /**
     * Renders only the name.
     */
    override fun toString(): String {
        return name
    }
}

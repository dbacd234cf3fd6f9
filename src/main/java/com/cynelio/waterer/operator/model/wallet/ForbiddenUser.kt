/*
 * Holds a forbidden user's id, member id, name, phone and remark.
 */
package com.cynelio.waterer.operator.model.wallet

data class ForbiddenUser (
        val id: Int,
        val memberId: Int,
        val name: String,
        val phone: String,
        val remark: String
)

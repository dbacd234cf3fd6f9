/*
 * Immutable value for one credit entry: integer amounts, two text fields and two Long times.
 */
package com.cynelio.waterer.operator.model.account

data class Credit(
    val id: Int,
    val type: Int,
    val score: Int,
    val balance: Int,
    val valid: Int,
    val remark: String,
    val contents: String,
    val createTime: Long,
    val expireDate: Long)

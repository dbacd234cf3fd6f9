/*
 * Immutable record of one card binding: two card numbers, three Int balances, bind type and
 * creator.
 */
package com.cynelio.waterer.operator.model.advanced

data class CardBindLog(
    val cardNo: String,
    val ecardNo: String,
    val cardBalance: Int,
    val realBalance: Int,
    val ecardBalance: Int,
    val bindType: Int,
    val createTime: Long,
    val createrName: String)

/*
 * Holds a member's credit account under an operator; it is Serializable, and only nickname, remark
 * and creditBalance can be changed in place.
 */
package com.cynelio.waterer.operator.model.memberCredit

import java.io.Serializable

data class MemberCreditAccount(
        val id: Int,
        val operatorId: Int,
        val operatorName: String,
        var nickname: String,
        val mobile: String,
        var remark: String,
        var creditBalance: Int,
        val createTime: Long
) : Serializable

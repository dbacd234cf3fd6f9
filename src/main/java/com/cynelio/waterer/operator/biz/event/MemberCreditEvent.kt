/*
 * Nests two member credit event payloads: one holds a nullable account, the other a boolean flag.
 */
package com.cynelio.waterer.operator.biz.event

import com.cynelio.waterer.operator.model.memberCredit.MemberCreditAccount

/**
 * <br/>ClassName:会员信用相关事件
 */
class MemberCreditEvent {

    data class EditAccount(val memberCreditAccount: MemberCreditAccount?)

    data class Association(val isAssociation: Boolean)
}

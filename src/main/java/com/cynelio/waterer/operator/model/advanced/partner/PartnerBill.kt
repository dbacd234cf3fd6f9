/*
 * Describes one profit-share payout to a partner; reviewStatus is the only mutable field and holds
 * one of the REVIEW_ codes below.
 */
package com.cynelio.waterer.operator.model.advanced.partner

data class PartnerBill(
    val id: Int,
    val uid: Int,//uid
    val nickname: String,//分润对象名称
    val mobile: String,//分润对象手机号
    val money: Int,//分润金额
    var reviewStatus: Int,//1=通过,2=拒绝,0=待审核, 3=审核中
    val createTime: Long
) {
    companion object {
        const val REVIEW_PASS = 1
        const val REVIEW_REJECT = 2
        const val REVIEW_PRE = 0
        const val REVIEW_CHECKING = 3
    }
}

/*
 * Mutable credit settings; being Serializable, the whole object can be written with Java
 * serialization.
 */
package com.cynelio.waterer.operator.model.account

import java.io.Serializable

data class OperatorCreditConfig(
    /**
     * 是否启用会员账户差额，0-未启用，1-已启用
     */
    var enableMemberCredit:Int,
    /**占用阈值设置 2:金额  3:比例**/
    var usageThresholdCash:Int,
    var usageThresholdRatio:Int,
    /**抵扣设置**/
    var deductionRatio:Int) : Serializable

package com.cynelio.waterer.operator.model.statistics

/**
 * 补卡统计
 */

data class ReportCardReissue(
    val cardNum        : Int , // 	补卡次数
    val newCash        : Long, // 	补卡本金
    val newPresentCash  : Long  // 	赠送金额

)

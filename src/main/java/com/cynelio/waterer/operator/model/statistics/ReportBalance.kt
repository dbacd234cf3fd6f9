package com.cynelio.waterer.operator.model.statistics

/**
 * 结余汇总
 */

class ReportBalance(
    val cardBalance  : Long , // 	卡类型汇总
    val ecardBalance : Long ,
    val unsyncCash   : Long

)
